/*
 * Opens system pickers for images or videos with startActivityForResult, choosing the intent from
 * the request code. Codes 4 and 5 use the gallery intent and 6 and 7 the document intent. Any
 * other code, or a gallery intent that no app can handle, falls back to the document intent. The
 * picker sends its result back to the activity under the same requestCode.
 */
package com.bralevex.library.takephoto.util

import android.app.Activity
import android.content.Intent

object PickUtil {
    /**
     * 拿取图片
     */
    fun pickPicture(activity: Activity, requestCode: Int) {
        var intent: Intent? = null
        when (requestCode) {
            // 从相册选取
            4, 5 -> intent =
                IntentUtil.pickIntentWithGallery
            // 从文档选取
            6, 7 -> intent =
                IntentUtil.pickIntentWithDocuments
        }
        // A failed launch, such as ActivityNotFoundException, is tried once more with the document
        // intent, and a second failure is ignored, so the caller gets no sign that nothing opened.
        try {
            if (intent == null || intent.resolveActivity(activity.packageManager) == null) {
                activity.startActivityForResult(
                    IntentUtil.pickIntentWithDocuments,
                    requestCode
                )
            } else {
                activity.startActivityForResult(intent, requestCode)
            }
        } catch (e: Exception) {
            // 启动失败时改用文档选择
            try {
                activity.startActivityForResult(
                    IntentUtil.pickIntentWithDocuments,
                    requestCode
                )
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Chooses the intent the same way as pickPicture but makes no second attempt; a failed launch
     * is swallowed.
     */
    fun pickPicture1(activity: Activity, requestCode: Int) {
        var intent: Intent? = null
        when (requestCode) {
            // 从相册选取
            4, 5 -> intent =
                IntentUtil.pickIntentWithGallery
            // 从文档选取
            6, 7 -> intent =
                IntentUtil.pickIntentWithDocuments
        }
        try {
            if (intent == null || intent.resolveActivity(activity.packageManager) == null) {
                activity.startActivityForResult(
                    IntentUtil.pickIntentWithDocuments,
                    requestCode
                )
            } else {
                activity.startActivityForResult(intent, requestCode)
            }
        } catch (e: Exception) {
            // 启动失败时忽略
        }
    }

    /**
     * 拿取视频
     */
    fun pickVideo(activity: Activity, requestCode: Int) {
        var intent: Intent? = null
        // Only code 8 selects the video intent, yet every other code also falls back to it, so
        // each path launches pickIntentWithVideo; a failed launch is tried once more with that
        // same intent.
        when (requestCode) {
            8 -> intent = IntentUtil.pickIntentWithVideo
        }
        try {
            if (intent == null || intent.resolveActivity(activity.packageManager) == null) {
                activity.startActivityForResult(
                    IntentUtil.pickIntentWithVideo,
                    requestCode
                )
            } else {
                activity.startActivityForResult(intent, requestCode)
            }
        } catch (e: Exception) {
            // 启动失败时重试一次
            try {
                activity.startActivityForResult(IntentUtil.pickIntentWithVideo, requestCode)
            } catch (ignored: Exception) {
            }
        }
    }
}
