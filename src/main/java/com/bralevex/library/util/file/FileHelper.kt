package com.bralevex.library.util.file

import com.bralevex.library.log.LogUtil
import java.io.File

object FileHelper {

    private const val TAG = "FileHelper"

    /** Deletes a plain file; true when it is gone afterwards. Directories are left alone. */
    @JvmStatic
    fun deleteFile(file: File?): Boolean {
        if (file == null || !file.exists()) return true
        if (file.isDirectory) {
            LogUtil.w(TAG, "deleteFile: ${file.absolutePath} is a directory")
            return false
        }
        return file.delete()
    }

    /** Deletes a file, or a directory with everything in it; true when it is gone afterwards. */
    @JvmStatic
    fun deleteDirOrFile(file: File?): Boolean {
        if (file == null || !file.exists()) return true
        return file.deleteRecursively()
    }

    /** Whether file is an existing directory. */
    @JvmStatic
    fun checkDir(file: File?): Boolean = file != null && file.exists() && file.isDirectory

    /** Whether file is an existing, readable plain file. */
    @JvmStatic
    fun checkFile(file: File?): Boolean = file != null && file.exists() && file.isFile && file.canRead()
}
