/*
 * Deletes cached photos from the configured photo folder under the app's image directory, and
 * reports whether external storage is mounted, which is true only for MEDIA_MOUNTED.
 */
package com.bralevex.library.takephoto.util

import android.content.Context
import android.os.Environment

import com.bralevex.library.fileprovider.FileUtil
import com.bralevex.library.log.LogUtil
import com.bralevex.library.takephoto.TakePhotoConfig

import java.io.File

/**
 * @des
 * 关于照片处理的工具类
 */
object StorageUtil {
    /** 删除缓存文件  */
    fun deleteCache(context: Context) {
        val photoDirectoryName: String =
 TakePhotoConfig.getPhotoDirectoryName()
        val imageDir: File? =
            context.let { FileUtil.getImageDir(it) }
        try {
            val file = File(imageDir,photoDirectoryName)
            if (!file.exists() || !file.isDirectory) {
                return
            }
            // Only the folder's direct entries are removed; File.delete fails on a non-empty
            // subdirectory, so such entries stay, and so does the folder itself.
            file.list()?.let { fs ->
                for (i in fs.indices) {
                    File(file, fs[i]).delete()
                }
            }
        } catch (e: Exception) {
            LogUtil.e(e)
        }
    }

    /** 是否有外部内存卡  */
    val isExternalStorageEnable: Boolean
        get() = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
}
