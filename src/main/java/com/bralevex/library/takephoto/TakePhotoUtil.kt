/*
 * Converts a picked or captured Uri into what callers need: a file path, through FileUtil, or a
 * decoded Bitmap read through the ContentResolver.
 */
package com.bralevex.library.takephoto

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.bralevex.library.fileprovider.FileUtil
import com.bralevex.library.log.LogUtil

object TakePhotoUtil {

    /**
     * The file path behind uri (file:// or content://); a content Uri without a readable path is
     * copied into the cache first. Null when it can not be read.
     */
    @JvmStatic
    fun uri2FilePath(context: Context, uri: Uri): String? =
        FileUtil.getFilePathWithUri(context, uri)

    /** The picture behind uri decoded, or null when it can not be read or decoded. */
    @JvmStatic
    fun uri2Bitmap(context: Context, uri: Uri): Bitmap? {
        return try {
            // openInputStream can return null, and decodeStream returns null for data it cannot
            // decode; both cases give null. The use block closes the stream either way.
            context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            // Read failures, such as a missing file or a denied permission, are logged and turned
            // into null.
            LogUtil.e(e)
            null
        }
    }
}
