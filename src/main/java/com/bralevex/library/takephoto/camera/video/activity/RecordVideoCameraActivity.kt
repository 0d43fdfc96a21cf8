/*
 * An activity that hosts RecordVideoCameraView, configures it in onCreate and passes the resume,
 * pause and destroy events on to it. Each exit path sets RESULT_OK. The video path goes under
 * "video_path_key" only when recording gives a non-empty URL. Cancel, audio permission failure,
 * unknown errors and empty recordings all finish without that extra, so callers must check for the
 * extra rather than the result code. Still captures are ignored.
 */
package com.bralevex.library.takephoto.camera.video.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.dorrenor.widget.toast.ToastManager
import com.bralevex.library.takephoto.camera.R
import com.bralevex.library.takephoto.camera.video.camera.listener.ClickListener
import com.bralevex.library.takephoto.camera.video.camera.listener.ErrorListener
import com.bralevex.library.takephoto.camera.video.camera.listener.RecordVideoCameraListener
import com.bralevex.library.takephoto.camera.video.camera.view.RecordVideoCameraView

class RecordVideoCameraActivity : AppCompatActivity(),
    RecordVideoCameraListener, ErrorListener {
    override fun captureSuccess(bitmap: Bitmap?) {
    }

    override fun recordSuccess(url: String?, firstFrame: Bitmap?) {
        // A null or empty URL counts as a failed recording: a toast asks the user to record again,
        // and no path is returned.
        if (TextUtils.isEmpty(url)) {
            setResult(RESULT_OK)
            ToastManager.showInfo("录制失败请重新录制")
        } else {
            val intent = Intent()
            intent.putExtra("video_path_key", url)
            setResult(RESULT_OK, intent)
        }
        finish()
    }

    override fun AudioPermissionError() {
        ToastManager.showInfo("请先完成授权")
        setResult(RESULT_OK)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_record_vide_camera)
        val view = findViewById<RecordVideoCameraView>(R.id.record_video_view)

        view.setFeatures(258)
        view.setMediaQuality(1600000)
        view.setTip("点击拍摄")
        // Recordings go to the app's cache directory.
        view.setSaveVideoPath(this.applicationContext.cacheDir.absolutePath)
        view.setRecordVideoCameraListener(this)
        view.setErrorLisenter(this)
        // The left button cancels, closing with RESULT_OK and no data.
        view.setLeftClickListener(object : ClickListener {
            override fun onClick() {
                this@RecordVideoCameraActivity.setResult(RESULT_OK)
                this@RecordVideoCameraActivity.finish()
            }

        })
    }

    @SuppressLint("WrongConstant")
    override fun onResume() {
        super.onResume()
        // The immersive flags are applied 1000 ms after resume. IMMERSIVE_STICKY lets a swipe show
        // the system bars briefly before they hide again.
        findViewById<RecordVideoCameraView>(R.id.record_video_view).postDelayed(Runnable {
            findViewById<FrameLayout>(R.id.record_video_view)?.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LOW_PROFILE
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }, 1000L)
        // Each lifecycle event is passed to the view so it can manage its camera along with the
        // activity.
        findViewById<RecordVideoCameraView>(R.id.record_video_view).onResume()
    }

    override fun onError() {
        ToastManager.showInfo("未知错误")
        setResult(RESULT_OK)
        finish()
    }

    override fun onPause() {
        super.onPause()
        findViewById<RecordVideoCameraView>(R.id.record_video_view).onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        findViewById<RecordVideoCameraView>(R.id.record_video_view).onDestory()
    }
}
