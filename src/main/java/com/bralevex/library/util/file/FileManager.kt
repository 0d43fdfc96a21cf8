/*
 * Singleton entry point for saving a bitmap. saveToGallery records the caller's callback and then
 * launches FileOperationActivity, which reports the chosen document Uri back through updateResult,
 * or null on cancel. Only one listener is held, so a newer save replaces an older callback, and
 * onDestroy drops it.
 */
package com.bralevex.library.util.file

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri

class FileManager private constructor() {

    companion object {
        val instance: FileManager by lazy { FileManager() }
    }

    private var mListener: ResultBuilder? = null

    fun onDestroy() {
        mListener = null
    }

    fun saveToGallery(activity: Activity, bitmap: Bitmap, fileName: String?, resultBuilder: ResultBuilder.() -> Unit) {
        val builder = ResultBuilder()
        // The configuring lambda runs at once, so onSaveToGallery must be called inside it or no
        // result is delivered.
        resultBuilder(builder)
        mListener = builder
        FileOperationActivity.saveToGallery(activity, bitmap, fileName)
    }

    internal fun updateResult(data: Uri?) {
        mListener?.mFileAction?.invoke(data)
    }

    inner class ResultBuilder() {
        internal var mFileAction: ((Uri?) -> Unit)? = null

        fun onSaveToGallery(action: (Uri?) -> Unit) {
            mFileAction = action
        }
    }
}
