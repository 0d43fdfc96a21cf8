/*
 * Stateless scan callback shared by every capture; it only logs the Uri the media scanner reports,
 * which may be null.
 */
package com.bralevex.library.takephoto.camera.fragments

import android.media.MediaScannerConnection
import android.net.Uri
import com.bralevex.library.log.LogUtil

internal object MediaScanCompletedListener : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
        LogUtil.d("CameraXBasic", "Image capture scanned into media store: $uri")
    }
}
