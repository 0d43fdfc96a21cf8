/*
 * A process-wide singleton that starts video capture or album selection and hands the resulting
 * string back through a callback. Call init first so the short-video environment is set up before
 * any capture starts. Each take method builds a ResultBuilder from the caller's lambda, stores it,
 * and then launches TakeVideoActivity with a mode constant. Later, updateResult passes a string to
 * whichever builder is stored at that moment, and onDestroy drops the builder so that nothing
 * further is delivered.
 */
package com.bralevex.library.takephoto.camera.record.utils

import android.app.Activity
import android.content.Context
import com.qiniu.pili.droid.shortvideo.PLShortVideoEnv
import com.bralevex.library.takephoto.camera.record.activity.TakeVideoActivity

class TakeVideoHelp private constructor() {
    companion object {
        const val TAKE_VIDEO_WITH_BACK_CAMERA = 0 //后置摄像头拍摄
        const val TAKE_VIDEO_WITH_PHOTO = 1 //本地相册选择

        /**
         * Makes init run the environment setup at most once for as long as this flag stays set.
         */
        private var isInit = false

        val instance: TakeVideoHelp by lazy {
            TakeVideoHelp()
        }
    }

    /**
     * Holds only the latest request, so a new take call replaces the earlier caller's callback.
     */
    private var mListener: ResultBuilder? = null

    fun init(context: Context) {
        if (!isInit) {
            PLShortVideoEnv.init(context.applicationContext)
            isInit = true
        }
    }

    fun onDestroy() {
        mListener = null
    }

    /**
     * params resultBuilder 拍照处理完成后响应
     */
    fun takeVideoFromBackCamera(activity: Activity, resultBuilder: ResultBuilder.() -> Unit) {
        val builder = ResultBuilder()
        builder.resultBuilder()
        // Stored before the activity starts, so the callback already exists when a result comes
        // back.
        mListener = builder
        TakeVideoActivity.start(activity, TAKE_VIDEO_WITH_BACK_CAMERA)
    }

    fun takeVideoFromPhoto(activity: Activity, resultBuilder: ResultBuilder.() -> Unit) {
        val builder = ResultBuilder()
        builder.resultBuilder()
        mListener = builder
        TakeVideoActivity.start(activity, TAKE_VIDEO_WITH_PHOTO)
    }

    /**
     * Does nothing if no builder is stored or if onTakeVideo was never called on it.
     */
    internal fun updateResult(data: String) {
        mListener?.let {
            it.mTakePhotoAction?.invoke(data)
        }
    }

    class ResultBuilder {
        internal var mTakePhotoAction: (String.() -> Unit)? = null

        fun onTakeVideo(action: String.() -> Unit) {
            mTakePhotoAction = action
        }

    }
}
