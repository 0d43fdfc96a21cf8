package com.bralevex.library.takephoto.camera.utils

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import com.bralevex.library.fileprovider.FileUtil
import com.bralevex.library.log.LogUtil
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream

object CameraUtil {
    /**
     * 获取本地视频第一帧图片
     * */
    fun getLocalVideoImage(context: Context, videoPath: String): String? {
        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(videoPath)
        var result: String? = null
        val bitmap: Bitmap? =
            retriever.getFrameAtTime(1L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
        // If the cache directory is null, nothing is written and the method returns null.
        FileUtil.getCacheDir(context)?.let {
            val outFile =
                File(it, System.currentTimeMillis().toString() + ".jpg")
            val out = BufferedOutputStream(FileOutputStream(outFile))
            // A null bitmap still leaves an empty file, and its URI is still returned.
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.close()
            result = "file://" + outFile.absolutePath
        }
        return result
    }

    fun getVideoRotate(videoPath: String): String {
        try {
            val metadataRetriever = MediaMetadataRetriever()
            metadataRetriever.setDataSource(videoPath)

            val extractMetadata = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
            // This is the rotation in degrees as text, such as "90"; when the key is missing, the
            // result is "0".
            return extractMetadata ?: "0"
        } catch (e: Exception) {
            // Failures such as an unreadable path are logged here and fall through to "0".
            LogUtil.e(e)
        }

        return "0"
    }
}
