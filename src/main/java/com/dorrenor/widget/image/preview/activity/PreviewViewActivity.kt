/*
 * Shows an image preview whose image is loaded by a lambda from the caller. `start` stores the
 * lambda in a companion field and launches the activity, and `onCreate` passes it the preview
 * view. The background fades in after the first layout pass. A tap starts a fade-out, and the
 * activity closes when that fade ends. One animator field holds both fades.
 */
package com.dorrenor.widget.image.preview.activity

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.fenrano.api.StatusBarUtils
import com.dorrenor.widget.R
import com.dorrenor.widget.image.preview.PreviewImageView

/**
 * 预览图像
 */
class PreviewViewActivity : Activity() {

    companion object {

        private const val PROPERTY_ALPHA = "alpha"

        private const val ANIMATION_DURATION = 200L

        private var loader: ((PreviewImageView) -> Unit)? = null

        @JvmStatic
        fun start (context: Context, load: (PreviewImageView) -> Unit) {
            // The lambda is kept in a static field, so a second call made before `onCreate`
            // replaces the first one.
            loader = load
            context.startActivity(Intent(context, PreviewViewActivity::class.java))
        }
    }

    private var animator: ObjectAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.immersive(this, true, false)
        setContentView(R.layout.activity_preview_layout)
        // If no loader has been stored, the view is shown without loading anything.
        loader?.invoke(findView<PreviewImageView>(R.id.preview_image))
        findView<PreviewImageView>(R.id.preview_image).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {
                finish()
            }
        })
        val previewImage = findView<PreviewImageView>(R.id.preview_image)
        // Posting delays the fade-in until the view has been attached and laid out.
        previewImage.post(object : Runnable {
            override fun run() {
                previewImage.alpha = 1f
                animator = ObjectAnimator.ofFloat(previewImage.background, PROPERTY_ALPHA, 0f, 1f).apply {
                    duration = ANIMATION_DURATION
                    start()
                }
            }
        })
    }

    override fun finish() {
        animator?.apply {
            // While either fade is running, the finish request is dropped, so repeated taps close
            // the activity only once.
            if (isRunning) return
        }
        animator = ObjectAnimator.ofFloat(findView<View>(R.id.background), PROPERTY_ALPHA, findView<View>(R.id.background).alpha, 0f).apply {
            duration = ANIMATION_DURATION
            addListener(object : Animator.AnimatorListener{
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // The real `Activity.finish` runs only after the fade-out ends; passing zeros
                    // suppresses the default exit transition.
                    super@PreviewViewActivity.finish()
                    overridePendingTransition(0, 0)
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
            start()
        }
    }

    /**
     * View 缓存
     */
    private var viewCache: HashMap<Int, View>? = null

    /**
     * Calls `findViewById` only on the first request for an id and returns the cached view after
     * that.
     */
    fun <T : View> findView(resourceId: Int): T {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        @Suppress("UNCHECKED_CAST")
        var view = viewCache!![resourceId] as? T
        if (view == null) {
            @Suppress("UNCHECKED_CAST")
            view = findViewById<View>(resourceId) as T
            viewCache!![resourceId] = view
        }
        return view
    }

    /**
     * The next `findView` call for each id looks the view up again.
     */
    fun clearViewCache() {
        viewCache?.clear()
    }

}
