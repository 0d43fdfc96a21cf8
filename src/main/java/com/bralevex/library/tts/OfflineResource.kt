/*
 * Copies two speech model files from the app's assets into a private directory and exposes their
 * local paths for an offline synthesizer. The constructor first swaps the context for the
 * application context. It then creates a marsTTs directory under internal storage, falling back to
 * the external files directory. Finally, setOfflineVoiceType copies the text and voice model
 * assets into that directory and stores the resulting paths in textFilename and modelFilename.
 * Files already present are not copied again, so later instances reuse earlier copies.
 */
package com.bralevex.library.tts

import android.content.Context
import android.content.res.AssetManager
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * 离线资源文件管理器
 */
class OfflineResource(var context: Context) {
    /**
     * Target directory for copied assets. It is set in init before any copy runs.
     */
    private var destPath: String
    var textFilename: String? = null
    var modelFilename: String? = null

    /**
     * Order matters here: destPath must be assigned before setOfflineVoiceType, because each copy
     * builds its target path from destPath.
     */
    init {
        context = context.applicationContext
        val tmpPath = createTmpDir(context)
        destPath = tmpPath ?: ""
        setOfflineVoiceType()
    }

    /**
     * Returns destPath/sourceFilename whether or not a copy happened; for example, "a.dat" yields
     * ".../marsTTs/a.dat".
     */
    private fun copyAssetsFile(sourceFilename: String): String {
        val desFile: String =
                destPath + "/" + sourceFilename
        // 文件不存在时才覆盖写入
        val isCover: Boolean = !isFileExists(desFile)
        val assets = context.applicationContext.assets
        copyFromAssets(
                assets,
                sourceFilename,
                desFile,
                isCover
        )
        return desFile
    }


    /**
     * Null or blank paths count as absent without touching the filesystem.
     */
    fun isFileExists(filePath: String?): Boolean {
        return if (filePath == null || filePath.isBlank()) {
            false
        } else {
            val f = File(filePath)
            isFileExists(f)
        }
    }

    fun isFileExists(file: File?): Boolean {
        return file != null && file.exists()
    }

    //设定离线声音模型
    fun setOfflineVoiceType() {

        //基础文本模型
        textFilename = copyAssetsFile("bd_etts_common_text_txt_all_mand_eng_middle_big_v3.4.2_20190710.dat")

        //声音模型
        modelFilename = copyAssetsFile("bd_etts_common_speech_f7_mand_eng_high_am-mgc_v3.6.0_20190117.dat")

    }

    companion object {


        @Throws(IOException::class)
        fun copyFromAssets(
                assets: AssetManager,
                source: String?,
                dest: String,
                isCover: Boolean
        ) {
            val file = File(dest)
            // With isCover false, an existing dest is left unchanged, while a missing one is still
            // written.
            if (isCover || !file.exists()) {
                var `is`: InputStream? = null
                var fos: FileOutputStream? = null
                try {
                    // Any failure to open, read or write removes the partly written dest and is
                    // passed on to the caller.
                    `is` = assets.open(source!!)
                    fos = FileOutputStream(
                            dest
                    )
                    val buffer = ByteArray(1024)
                    var size = 0
                    // read returns -1 at end of stream, which ends the loop; each chunk of up to
                    // 1024 bytes is written as soon as it is read.
                    while (`is`.read(buffer, 0, 1024).also { size = it } >= 0) {
                        fos.write(buffer, 0, size)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    file.delete()
                    throw e
                } finally {
                    // The nested finally ensures the input stream is still closed even if closing
                    // the output throws.
                    try {
                        fos?.close()
                    } finally {
                        `is`?.close()
                    }
                }
            }
        }

        /**
         * 创建临时目录
         */
        fun createTmpDir(context: Context): String? {
            val sampleDir: String =
                    "marsTTs"
            var tmpPath: String? = context.filesDir.toString() + "/" + sampleDir
            // If the internal directory can't be made, the app-specific external directory is
            // tried; if both fail, it throws with the last path tried.
            if (!makeDir(tmpPath!!)) {
                tmpPath = context.getExternalFilesDir(sampleDir)?.absolutePath
                if (tmpPath == null || !makeDir(tmpPath)) {
                    throw RuntimeException("create model resources dir failed :$tmpPath")
                }
            }
            return tmpPath
        }

        /**
         * 判断文件是否可读
         */
        fun fileCanRead(filename: String): Boolean {
            val file = File(filename)
            return file.canRead()
        }

        /**
         * 通过raw 获取文本信息
         */
        fun getResourceText(context: Context, textId: Int): String? {
            val inputStream: InputStream
            var content: String? = null
            inputStream = context.resources.openRawResource(textId)

            try {
                // Reads the whole resource into one buffer sized by available() and decodes it as
                // UTF-8. An IOException is rethrown wrapped in RuntimeException.
                val buffer = ByteArray(inputStream.available())
                inputStream.read(buffer)
                content = String(buffer, Charsets.UTF_8)
            } catch (e: IOException) {
                e.printStackTrace()
                throw RuntimeException(e)
            }
            return content
        }

        /**
         * 创建文件夹
         */
        fun makeDir(dirPath: String): Boolean {
            val file = File(dirPath)
            // An existing path returns true without creating anything; otherwise mkdirs also
            // creates any missing parent directories.
            return if (!file.exists()) {
                file.mkdirs()
            } else true
        }
    }
}
