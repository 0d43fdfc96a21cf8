/*
 * Runs the OCR capture screen for ID cards and similar certificates. start() opens it for a result
 * with an OcrConfig extra, and onCreate hands that config to a navigation graph that begins at the
 * guide fragment. getFragment finds which child fragment is showing. The back key and the back
 * button both use it to choose between finishing, asking first or ignoring the press. The back
 * button sits below a translucent status bar and is hidden while the activity is paused.
 */
package com.bralevex.library.takephoto.camera.ocr

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.fenrano.api.DensityUtils
import com.fenrano.api.DialogManager
import com.fenrano.api.StatusBarUtils
import com.bralevex.library.takephoto.camera.R
import com.bralevex.library.takephoto.camera.findNavController
import com.bralevex.library.takephoto.camera.ocr.bean.OcrConfig
import com.bralevex.library.takephoto.camera.ocr.fragment.OcrCameraFragment
import com.bralevex.library.takephoto.camera.ocr.fragment.OcrGuideFragment

/**
 * 证件 ocr 拍照页面，顶部带返回按钮
 */
class IDCardOcrActivity : AppCompatActivity() {
    companion object {
        const val CONFIG_EXTRA = "config"

        const val PHOTO_URI = "photo_uri"

        @JvmStatic
        fun start(context: Activity, config: OcrConfig, requestCode: Int) {
            Intent(context, IDCardOcrActivity::class.java).apply {
                putExtra(CONFIG_EXTRA, config)
            }.also {
                context.startActivityForResult(it, requestCode)
            }
        }
    }

    /**
     * Looks only one level deep: the child fragments of the last fragment in the activity's
     * manager. It returns the first one whose class is fragmentClass or a subclass, using an
     * unchecked cast.
     */
    fun <F> getFragment(fragmentClass: Class<F>): F? {
        try {
            val fragments = supportFragmentManager.fragments
            // last() throws on an empty list, and the catch below turns that into a null result.
            val fragment = fragments.last()
            val subFragments = fragment.childFragmentManager.fragments
            subFragments.forEach {
                if (fragmentClass.isAssignableFrom(it::class.java)) {
                    return it as F
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * The back key is ignored unless an OcrGuideFragment is currently among the child fragments.
     */
    override fun onBackPressed() {
        getFragment(OcrGuideFragment::class.java)?.let {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar becomes translucent, so the layout draws under it and the back button has
        // to make room for it.
        StatusBarUtils.setTranslucent(this, true, false)
        setContentView(R.layout.activity_id_card_ocr_layout)

        val statusBarHeight: Int = StatusBarUtils.getStatusBarHeight(this)
        // The height is 48dp plus the status bar height. For example, at density 3 with a 72px
        // status bar, the height is 144 + 72 = 216px.
        findViewById<FrameLayout>(R.id.back_btn).layoutParams.height =
            DensityUtils.dp2px(this, 48f) + statusBarHeight;
        val px = DensityUtils.dp2px(this, 23f)
        // The top padding equals the status bar height, so the tappable content starts just below
        // the status bar.
        findViewById<FrameLayout>(R.id.back_btn).setPadding(px, statusBarHeight, px, 0)
        findViewById<FrameLayout>(R.id.back_btn).setOnClickListener {
            // While the camera fragment is showing, the user must confirm before leaving. On any
            // other screen the activity finishes at once.
            this@IDCardOcrActivity.getFragment<OcrCameraFragment>(OcrCameraFragment::class.java)?.let {
                DialogManager.showSkioConfirm(
                    this,
                    "很快就要完成上传了，确认退出吗？",
                    "确认退出",
                    "继续拍摄",
                    {
                        // Only the confirm button finishes the activity. The "continue" button
                        // just closes the dialog.
                        this@IDCardOcrActivity.finish()
                    },
                    {
                    }
                );
            } ?: kotlin.run {
                this@IDCardOcrActivity.finish()
            }
        }

        // Then set the graph with the arguments
        findNavController(R.id.fragment_container)?.apply {
            navInflater.inflate(R.xml.nav_graph_ocr).also {
                // The graph always opens on the guide fragment, whatever start destination the XML
                // declares.
                it.startDestination = R.id.ocrGuideFragment

                setGraph(it, Bundle().apply {
                    // The graph gets the config that start() put, else one built from the
                    // "ocr_type" int extra. If that is missing too, type 0 is used.
                    putParcelable(CONFIG_EXTRA, intent.getParcelableExtra<OcrConfig>(CONFIG_EXTRA)
                            ?: OcrConfig.Builder().build(intent.getIntExtra("ocr_type", 0)))
                })
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The back button is hidden while the activity is paused and shown again in onResume.
        findViewById<FrameLayout>(R.id.back_btn).visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        findViewById<FrameLayout>(R.id.back_btn).visibility = View.VISIBLE
    }
}
