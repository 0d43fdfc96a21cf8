/*
 * Public entry points that start a photo request and get its Uri back. Each entry runs the
 * caller's lambda on a new ResultBuilder so that onTakePhoto can record the action. The builder is
 * stored as mListener before TakePhotoActivity.start is called, so the listener is in place before
 * any result can arrive. Results come back later through updateResult, which calls whatever
 * listener is stored at that moment. onDestroy clears the listener so that no callback runs after
 * it.
 */
package com.bralevex.library.takephoto

import android.app.Activity
import android.net.Uri
import com.bralevex.library.takephoto.util.CropOptions

/**
 * Singleton that holds the one pending result callback; each new request replaces the previous
 * one. The work is done by TakePhotoActivity with the system camera, gallery and crop intents.
 */
class TakePhotoHelper private constructor() {

    companion object {
        /**
         * The instance is created lazily on the first getInstance call, and every caller shares it
         * afterwards.
         */
        private val INSTANCE: TakePhotoHelper by lazy { TakePhotoHelper() }

        @JvmStatic
        fun getInstance(): TakePhotoHelper = INSTANCE
    }

    /**
     * This is the only state the class keeps. It is written by start and takeOcrPhoto, read by
     * updateResult and cleared by onDestroy.
     */
    private var mListener: ResultBuilder? = null

    fun onDestroy() {
        mListener = null
    }

    /** 拍照 */
    fun takePhoto(activity: Activity, resultBuilder: ResultBuilder.() -> Unit) {
        start(activity, TakePhotoActivity.TYPE_TAKE_PHOTO, null, resultBuilder)
    }

    /** 拍照并裁剪为 width x height */
    fun takePhotoWithCrop(activity: Activity, width: Int, height: Int, resultBuilder: ResultBuilder.() -> Unit) {
        start(activity, TakePhotoActivity.TYPE_TAKE_PHOTO, cropOptions(width, height), resultBuilder)
    }

    /** 从相册选择 */
    fun pickPictureFromGallery(activity: Activity, resultBuilder: ResultBuilder.() -> Unit) {
        start(activity, TakePhotoActivity.TYPE_PICK_GALLERY, null, resultBuilder)
    }

    /** 从相册选择并裁剪为 width x height */
    fun pickPictureFromGalleryWithCrop(activity: Activity, width: Int, height: Int, resultBuilder: ResultBuilder.() -> Unit) {
        start(activity, TakePhotoActivity.TYPE_PICK_GALLERY, cropOptions(width, height), resultBuilder)
    }

    /** 前置摄像头拍照 */
    fun openFrontCamera(activity: Activity, resultBuilder: ResultBuilder.() -> Unit) {
        start(activity, TakePhotoActivity.TYPE_FRONT_CAMERA, null, resultBuilder)
    }

    /** 证件拍照，ocrType 为 OcrType 的 type */
    fun takeOcrPhoto(activity: Activity, ocrType: Int, resultBuilder: ResultBuilder.() -> Unit) {
        // These steps match start, except that the OCR type is passed on and no crop options are
        // given.
        val builder = ResultBuilder()
        builder.resultBuilder()
        mListener = builder
        TakePhotoActivity.start(activity, TakePhotoActivity.TYPE_OCR, null, ocrType)
    }

    /**
     * The same numbers are used as both the aspect ratio and the output size. For example, 300 x
     * 200 gives an aspect of 300:200 and an output of 300 x 200.
     */
    private fun cropOptions(width: Int, height: Int): CropOptions =
        CropOptions.Builder()
            .setAspectX(width)
            .setAspectY(height)
            .setOutputX(width)
            .setOutputY(height)
            .create()

    private fun start(activity: Activity, type: Int, cropOptions: CropOptions?, resultBuilder: ResultBuilder.() -> Unit) {
        val builder = ResultBuilder()
        builder.resultBuilder()
        // The listener is set before the activity is started, so a result is never delivered to
        // the builder of a previous request.
        mListener = builder
        TakePhotoActivity.start(activity, type, cropOptions)
    }

    /**
     * Does nothing if no request is pending or onDestroy has already cleared the listener.
     */
    internal fun updateResult(uri: Uri) {
        // The listener is not cleared here, so every later updateResult call reaches the same
        // action until a new request or onDestroy replaces it.
        mListener?.mTakePhotoAction?.invoke(uri)
    }

    class ResultBuilder {
        /**
         * This stays null when the caller's lambda never calls onTakePhoto, and then results are
         * dropped.
         */
        internal var mTakePhotoAction: ((Uri) -> Unit)? = null

        fun onTakePhoto(action: (Uri) -> Unit) {
            mTakePhotoAction = action
        }
    }
}
