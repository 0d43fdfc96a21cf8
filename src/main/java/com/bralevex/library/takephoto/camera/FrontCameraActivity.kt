/*
 * Hosts the camera fragments in a layout whose fragment_container frame also receives the
 * fullscreen flags on each resume. Volume-down presses are consumed and rebroadcast as
 * KEY_EVENT_ACTION, with the key code under KEY_EVENT_EXTRA, for a receiver on the same
 * LocalBroadcastManager. Other keys get the default handling. The companion holds the shared
 * intent keys and the photo file extension.
 */
package com.bralevex.library.takephoto.camera

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import kotlin.jvm.JvmStatic

/** Activity几乎不需要使用，用于处理必须作用于Activity的事件 */
class FrontCameraActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate, which the lifecycle runs before onResume reads it.
     */
    private lateinit var container: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_front_camera)
        container = findViewById(R.id.fragment_container)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(KEY_EVENT_ACTION).apply {
                    putExtra(KEY_EVENT_EXTRA, keyCode)
                })
                // Returning true consumes the event, so the default volume handling does not run.
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the fullscreen flags are set again after returning to the
        // activity; the 1000 ms delay goes through the container's message queue.
        container.postDelayed(object : Runnable {
            override fun run() {
                container.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LOW_PROFILE or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            }
        }, 1000)
    }

    companion object {
        const val PHOTO_URL = "photo_url"
        const val KEY_EVENT_ACTION = "key_event_action"
        const val KEY_EVENT_EXTRA = "key_event_extra"

        /**
         * A var, so callers can change the extension used for new photo files.
         */
        var PHOTO_EXTENSION = "jpg"

        @JvmStatic
        fun start(context: Activity, requestCode: Int) = apply {
            context.startActivityForResult(Intent(context, FrontCameraActivity::class.java), requestCode)
        }
    }
}
