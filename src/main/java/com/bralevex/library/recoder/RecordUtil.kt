/*
 * Builds local paths for recordings under the app's files directory, with one subfolder per order
 * id, and builds the object key used when a recording is uploaded.
 */
package com.bralevex.library.recoder

import com.bralevex.library.baselibrary.base.BaseApplication
import com.bralevex.library.util.file.FileHelper
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object RecordUtil {

    //阿里oss文件夹分类名
    private val categoryName = "sound_record/"

    /**
     * 获取录音所在文件夹
     */
    fun getDirByOrderId(orderId: String?): File {
        val file = if (orderId == null) getRecordFileDir() else File(getRecordFileDir(), orderId)
        // A plain file sitting at the folder path is deleted so mkdirs can create the directory in
        // its place.
        if (file.exists() && !file.isDirectory) {
            FileHelper.deleteFile(file)
        }
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    /**
     * 得到oss传输的文件名
     */
    fun getOssObj(mSrcFile: File, mOrderId: String): String {
        // Example: order "A1" and file "x.aac" give "sound_record/A1/A1-x.aac".
        return categoryName + mOrderId + "/" + mOrderId + "-" + mSrcFile.name
    }

    fun getRecordFileDir(): File {
        return File(BaseApplication.appContext.filesDir.toString(), "record")
    }

    /**
     * 获取新的文件
     */
    fun newRecordFile(orderId: String?): File {
        val dir = getDirByOrderId(orderId)
        // Names have one-second resolution, so two files created in the same second for the same
        // folder get the same name.
        return File(
            dir, SimpleDateFormat(
                "yyyyMMddHHmmss",
                Locale.getDefault()
            ).format(Date()) + ".aac"
        )
    }
}
