/*
 * Supplies the FileProvider authority, which is the package name plus ".fileprovider", and an
 * images path name.
 */
package com.bralevex.library.fileprovider

import android.content.Context

object FileProviderUtil {

    fun getFileProviderName(context: Context): String {
        return context.packageName + ".fileprovider"
    }

    const val IMAGES_PATH: String = "tp_images"
}
