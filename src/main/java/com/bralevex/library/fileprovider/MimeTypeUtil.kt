/*
 * Works out a file extension for a Uri by trying up to three sources in turn: the MIME type from
 * the ContentResolver, the extension in the Uri's path, and the name of the File that FileUtil
 * resolves. Content-scheme Uris ask the resolver first and other schemes read the path first. Any
 * exception is logged and the method returns null.
 */
package com.bralevex.library.fileprovider

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.webkit.MimeTypeMap
import com.bralevex.library.log.LogUtil
import java.io.File

object MimeTypeUtil {

    /**
     * Takes everything from the first dot to the end, dot included: "a.tar.gz" gives ".tar.gz".
     * With no dot, indexOf returns -1 and substring throws.
     */
    private fun getExtensionFromFileName(fileName: String): String {
        return fileName.substring(fileName.indexOf("."), fileName.length)
    }

    fun getExtension(context: Context, uri: Uri): String? {
        try {
            var extension: String?
            if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
                extension = MimeTypeMap.getSingleton()
                    .getExtensionFromMimeType(context.contentResolver.getType(uri))
                if (TextUtils.isEmpty(extension)) {
                    extension = MimeTypeMap.getFileExtensionFromUrl(
                        Uri.fromFile(File(uri.path)).toString()
                    )
                }
            } else {
                extension = MimeTypeMap.getFileExtensionFromUrl(
                    Uri.fromFile(File(uri.path)).toString()
                )
                if (TextUtils.isEmpty(extension)) {
                    extension = MimeTypeMap.getSingleton()
                        .getExtensionFromMimeType(context.contentResolver.getType(uri))
                }
            }
            if (TextUtils.isEmpty(extension)) {
                // last method to know the type
                val file = FileUtil.getFileWithUri(context, uri)
                // A null file throws here, and the catch below then makes the method return null.
                val path = file!!.name
                extension = getExtensionFromFileName(path)
            }
            return extension
        } catch (e: Exception) {
            LogUtil.e(e)
        }
        return null
    }
}
