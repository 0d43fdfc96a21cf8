/*
 * Chooses how a file is exposed to other apps: a plain file Uri below Android N or when the
 * provider lookup fails, otherwise a content Uri. Callers must accept either form.
 */
package com.bralevex.library.fileprovider

import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.bralevex.library.log.LogUtil
import java.io.File

object UriUtil {

    /**
     * A content:// Uri for file through the app's FileProvider (authority from FileProviderUtil),
     * so the file can be handed to other apps. Before Android N, or when the provider does not
     * cover the file, the plain file:// Uri is returned; null only for a null file.
     */
    @JvmStatic
    fun getUriForFile(context: Context, file: File?): Uri? {
        if (file == null) return null
        // N is API 24; below it, file Uris are passed to other apps without a provider.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return Uri.fromFile(file)
        }
        return try {
            FileProvider.getUriForFile(context, FileProviderUtil.getFileProviderName(context), file)
        } catch (e: Exception) {
            // No provider registered under the authority, or the file lies outside its paths.
            LogUtil.e("UriUtil", "FileProvider can not serve ${file.absolutePath}", e)
            Uri.fromFile(file)
        }
    }
}
