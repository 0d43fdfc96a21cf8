package com.bralevex.library.baselibrary.crash

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.bralevex.library.baselibrary.base.BaseApplication
import com.bralevex.library.baselibrary.cache.BuildInfoCacheModel
import com.bralevex.library.baselibrary.config.EnvConfigManager
import com.bralevex.library.baselibrary.oss.OssServiceManager
import com.bralevex.library.baselibrary.oss.UploadFileCallback
import com.bralevex.library.baselibrary.utils.DeviceInfoUtil
import com.bralevex.library.http.extens.bindLifecycle
import com.bralevex.library.http.util.VenusTimeManager
import com.bralevex.library.log.LogUtil

import io.reactivex.Single

import java.io.File
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * 崩溃和FDS信息的本地存储与上传
 */
object CrashUtil {

    /**
     * These values are used both as folder names and as OSS key prefixes.
     */
    internal const val TYPE_CRASH = "crash"
    internal const val TYPE_FDS = "fds"
    var canUpload = true

    /**
     * Only the timing depends on the owner; the upload itself uses BaseApplication.appContext.
     */
    fun uploadCrash(lifecycleOwner: LifecycleOwner) {
        // The upload is delayed five seconds and is bound to ON_DESTROY of the owner, so it may
        // never run if the owner is destroyed first.
        val single = Single.just(1)
            .delay(5, TimeUnit.SECONDS)
            .bindLifecycle(lifecycleOwner, Lifecycle.Event.ON_DESTROY)
        single.subscribe({
            // The crash files are uploaded one at a time; each is deleted only after its upload
            // succeeds.
            upload(BaseApplication.appContext, TYPE_CRASH)
        }, {})
    }

    /******************************************************FDS********************************************************/
    fun readFDsFromFile(context: Context, callback: (File) -> Unit) {
        readFromFile(context, TYPE_FDS, callback)
    }

    fun saveFDsToFile(context: Context, message: String): String {
        return saveToFile(context, message, TYPE_FDS)
    }

    fun uploadFDs(context: Context) {
        upload(context, TYPE_FDS)
    }

    fun uploadFDsDetail(f: File) {
        uploadDetail(TYPE_FDS, f)
    }


    /******************************************************Crash********************************************************/
    fun saveCrashToFile(context: Context, message: String): String {
        return saveToFile(context, message, TYPE_CRASH)
    }

    /******************************************************公共********************************************************/
    fun upload(context: Context, type: String) {
        // listFiles returns null on an I/O error, and then nothing is uploaded; any thrown error
        // is logged and swallowed.
        try {
            if (context.externalCacheDir == null) {
                return
            }
            val basePath = context.externalCacheDir!!.absolutePath + File.separator + type + File.separator
            val fdDir = File(basePath)
            if (!fdDir.exists()) {
                return
            }
            fdDir.listFiles()?.forEach { file -> uploadDetail(type, file) }
        } catch (throwable: Throwable) {
            LogUtil.e(throwable)
        }
    }

    fun uploadDetail(type: String, f: File) {
        try {
            // If createOssService returns null, the file is skipped without any log. Calling
            // upload twice before a success sends the same file twice under the same key.
            OssServiceManager.getInstance().createOssService()?.apply {
                uploadSingleFile(
                    EnvConfigManager.ossBucketName,
                    type + "/" + f.name,
                    f.absolutePath,
                    object : UploadFileCallback {
                        // Failure and progress are ignored, so only a success changes local state.
                        override fun failure(code: Int, errorMsg: String?) {
                        }

                        override fun progress(currentSize: Long, totalSize: Long) {
                        }

                        override fun success() {
                            f.delete()
                        }
                    }
                )
            }
        } catch (throwable: Throwable) {
            LogUtil.e(throwable)
        }
    }

    /**
     * Hands each file to the callback without deleting it, unlike the internal overload below.
     */
    fun readFromFile(context: Context, type: String, callback: (File) -> Unit) {
        try {
            if (context.externalCacheDir == null) {
                return
            }
            val fdPath =
                context.externalCacheDir!!.absolutePath + File.separator + type + File.separator
            val fdDir = File(fdPath)
            if (!fdDir.exists()) {
                return
            }
            fdDir.listFiles()?.forEach(callback)
        } catch (throwable: Throwable) {
            LogUtil.e(throwable)
        }
    }

    fun saveToFile(context: Context, message: String, type: String): String {
        try {
            if (context.externalCacheDir == null) {
                return "failed"
            }
            // The timestamp comes from VenusTimeManager's server time, not the device clock.
            val format = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault())
                .format(VenusTimeManager.INSTANCE.serverTime)
            val fdPath =
                context.externalCacheDir!!.absolutePath + File.separator + type + File.separator
            val fdDir = File(fdPath)
            if (!fdDir.exists()) {
                fdDir.mkdirs()
            }
            // The name is brand_version_timestamp.txt, built from the cached build info.
            val f = File(
                fdDir,
                BuildInfoCacheModel.instance.getBrandNameByBugly() + "_" + BuildInfoCacheModel.instance.getAppVersionByBugly() + "_" + format + ".txt"
            )
            // Device info is written before the message, and any existing file with the same name
            // is overwritten.
            f.writeText(
                DeviceInfoUtil.getBaseInfo { it } + message,
                charset = StandardCharsets.UTF_8
            )
            // Only the timestamp is returned, not the file name or path.
            return format
        } catch (throwable: Throwable) {
            LogUtil.e(throwable)
            return "failed"
        }
    }

    /**
     * Returns null when the crash folder is missing or cannot be listed, and an empty list when it
     * holds no files. This overload has no try and uses externalCacheDir!!, so errors reach the
     * caller.
     */
    internal fun readFromFile(context: Context): ArrayList<String>? {
        val path =
            context.externalCacheDir!!.absolutePath + File.separator + "crash" + File.separator
        val f = File(path)
        if (!f.exists()) {
            return null
        }
        val files = f.listFiles() ?: return null
        val list = ArrayList<String>()
        files.forEach { file ->
            list.add(file.readText(StandardCharsets.UTF_8))
            // Each file is deleted right after it is read, so each report is returned once. If
            // readText throws, the rest of the files stay on disk.
            file.delete()
        }
        return list
    }
}
