/*
 * Turns Uris from other apps into readable local files. A file Uri maps straight to a path, and a
 * content Uri first tries MediaStore's data column. Otherwise the content is streamed into a
 * uri_files folder under the cache dir. The directory helpers share ensureDir, which creates
 * folders on demand and yields null when that fails, so every caller must handle a null result.
 */
package com.bralevex.library.fileprovider

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import com.bralevex.library.log.LogUtil
import java.io.File
import java.io.FileOutputStream

object FileUtil {

    private const val TAG = "FileUtil"

    /** Folder under the cache dir that holds copies of content Uris without a readable path. */
    private const val URI_COPY_DIR = "uri_files"

    /**
     * The file behind uri: a file:// Uri gives its path; a content:// Uri gives the MediaStore
     * file when its path is readable, else a copy of the content in the app's cache. Null when
     * the content can not be read.
     */
    @JvmStatic
    fun getFileWithUri(context: Context, uri: Uri?): File? {
        if (uri == null) return null
        val scheme = uri.scheme
        // A Uri with no scheme is treated as a bare path, so "/sdcard/a.jpg" gives that file;
        // nothing checks that it exists.
        if (scheme == null || ContentResolver.SCHEME_FILE == scheme) {
            return uri.path?.let { File(it) }
        }
        // Other schemes, such as http, give null.
        if (ContentResolver.SCHEME_CONTENT != scheme) return null
        queryDataColumn(context, uri)?.let { path ->
            val file = File(path)
            // A path that is present but missing or unreadable falls through to the copy.
            if (file.exists() && file.canRead()) return file
        }
        return copyToCache(context, uri)
    }

    @JvmStatic
    fun getFilePathWithUri(context: Context, uri: Uri?): String? =
        getFileWithUri(context, uri)?.absolutePath

    /**
     * Same as getFilePathWithUri; a picked video is looked up in MediaStore's video table first.
     */
    @JvmStatic
    fun getVideoFilePathWithUri(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
            // On failure this falls back to getFilePathWithUri, which repeats the general
            // data-column query before copying.
            queryDataColumn(context, uri, MediaStore.Video.Media.DATA)?.let { path ->
                val file = File(path)
                if (file.exists() && file.canRead()) return file.absolutePath
            }
        }
        return getFilePathWithUri(context, uri)
    }

    /**
     * The app's picture folder (external files "Pictures", or files/Pictures when there is no
     * external storage), created when missing.
     */
    @JvmStatic
    fun getImageDir(context: Context): File? {
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            ?: File(context.filesDir, Environment.DIRECTORY_PICTURES)
        return ensureDir(dir)
    }

    /** The external cache dir, or the internal one when there is no external storage. */
    @JvmStatic
    fun getCacheDir(context: Context): File? =
        ensureDir(context.externalCacheDir ?: context.cacheDir)

    private fun ensureDir(dir: File?): File? {
        if (dir == null) return null
        // An existing directory passes even if it is not writable; only a failed create is treated
        // as an error.
        if (!dir.exists() && !dir.mkdirs()) {
            LogUtil.e(TAG, "can not create ${dir.absolutePath}")
            return null
        }
        return dir
    }

    private fun queryDataColumn(
        context: Context,
        uri: Uri,
        column: String = MediaStore.MediaColumns.DATA
    ): String? {
        var cursor: Cursor? = null
        return try {
            cursor = context.contentResolver.query(uri, arrayOf(column), null, null, null)
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndex gives -1 when the provider did not return the column, and that
                // yields null instead of an error.
                val index = cursor.getColumnIndex(column)
                if (index >= 0) cursor.getString(index) else null
            } else null
        } catch (e: Exception) {
            // Providers without a _data column (documents, FileProvider) throw here.
            null
        } finally {
            cursor?.close()
        }
    }

    private fun displayName(context: Context, uri: Uri): String? {
        var cursor: Cursor? = null
        return try {
            cursor = context.contentResolver.query(
                uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null
            )
            // Column 0 is DISPLAY_NAME, the only column requested.
            if (cursor != null && cursor.moveToFirst()) cursor.getString(0) else null
        } catch (e: Exception) {
            null
        } finally {
            cursor?.close()
        }
    }

    private fun copyToCache(context: Context, uri: Uri): File? {
        // The copy folder sits under getCacheDir, so the external cache is used when it is
        // available.
        val dir = getCacheDir(context)?.let { ensureDir(File(it, URI_COPY_DIR)) } ?: return null
        // Separators are replaced so the file stays in the copy folder, and "a/b.jpg" becomes
        // "a_b.jpg". With no name and no path segment, the current millis are used. A copy with
        // the same name overwrites the earlier one.
        val name = displayName(context, uri)?.replace(File.separatorChar, '_')
            ?: uri.lastPathSegment?.replace(File.separatorChar, '_')
            ?: System.currentTimeMillis().toString()
        val target = File(dir, name)
        return try {
            // When openInputStream returns null, this returns null before any target file is
            // created.
            val input = context.contentResolver.openInputStream(uri) ?: return null
            input.use { stream ->
                FileOutputStream(target).use { out -> stream.copyTo(out) }
            }
            target
        } catch (e: Exception) {
            LogUtil.e(TAG, "can not read $uri", e)
            // Removes a partly written copy so no truncated file is left behind.
            target.delete()
            null
        }
    }
}
