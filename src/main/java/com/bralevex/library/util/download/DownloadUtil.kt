/*
 * Downloads a URL into a file with OkHttp and reports progress, success or failure to a listener
 * on the main thread. download stores the listener and enqueues an asynchronous call. The callback
 * runs on an OkHttp worker thread, streams the body into the file and posts Messages tagged with
 * the DOWNLOAD_* codes to MyHandler. MyHandler runs on the main looper and forwards each message
 * to the listener. The listener is a single field per instance, so starting a second download
 * replaces it, and both calls then report to the new listener.
 */
package com.bralevex.library.util.download

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.bralevex.library.log.LogUtil
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class DownloadUtil {

    private var okHttpClient: OkHttpClient = OkHttpClient()

    /**
     * 下载到本地后的监听
     */
    interface OnDownloadListener {
        /**
         * 下载成功
         */
        fun onDownloadSuccess(path: String)

        /**
         * @param progress
         * 下载进度
         */
        fun onDownloading(progress: Int)

        /**
         * 下载失败
         */
        fun onDownloadFailed()
    }

    var mOnDownloadListener: OnDownloadListener? = null

    /**
     * The handler holds this instance only weakly, so it can deliver results without keeping the
     * object alive.
     */
    private var mHandler: MyHandler = MyHandler(this)

    /**
     * 下载
     */
    fun download(url: String, filePath: String, onDownloadListener: OnDownloadListener) {
        mOnDownloadListener = onDownloadListener
        val request = Request.Builder().url(url).build()
        okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mHandler.sendEmptyMessage(DOWNLOAD_FAIL)
            }

            override fun onResponse(call: Call, response: Response) {
                // Any status other than 200, including other 2xx codes such as 206, is reported as
                // a failure.
                if (response.code != 200) {
                    mHandler.sendEmptyMessage(DOWNLOAD_FAIL)
                    return
                }

                // With no body the callback returns without posting anything, so the listener gets
                // no result.
                val responseBody = response.body ?: return
                var inputStream: InputStream? = responseBody.byteStream()
                // contentLength is -1 when unknown; then no progress is posted and any non-empty
                // body counts as complete.
                val total = responseBody.contentLength()
                var fos: FileOutputStream? = null
                try {
                    var sum: Long = 0
                    // 下载的文件存放的完整路径
                    val file = File(filePath)
                    // Opening the stream truncates an existing file; a missing parent directory
                    // throws an IOException, which ends in DOWNLOAD_FAIL.
                    fos = FileOutputStream(file)
                    // Reads go through a 1 MiB buffer, and each chunk read posts one progress
                    // message.
                    val buf = ByteArray(1024 * 1024)
                    var len: Int
                    while (inputStream!!.read(buf).also { len = it } != -1) {
                        fos.write(buf, 0, len)
                        sum += len.toLong()
                        if (total > 0) {
                            val msg = Message.obtain()
                            msg.what = DOWNLOAD_PROGRESS
                            // Percent complete, truncated: with total 2,000,000 and sum 1,048,576,
                            // 104,857,600 / 2,000,000 = 52.4, posted as 52.
                            msg.obj = (sum * 100.0f / total).toInt()
                            mHandler.sendMessage(msg)
                        }
                    }
                    // Success needs a non-empty body whose byte count matches the declared length
                    // exactly when one is declared; a short read is a failure.
                    if (0L != sum && (total < 0 || sum == total)) {
                        val msg = Message.obtain()
                        msg.what = DOWNLOAD_SUCCESS
                        msg.obj = filePath
                        mHandler.sendMessage(msg)
                    } else {
                        mHandler.sendEmptyMessage(DOWNLOAD_FAIL)
                    }
                } catch (e: IOException) {
                    // Errors while opening, reading or writing land here; whatever bytes were
                    // already written stay in the file.
                    println("===e===" + e.message)
                    mHandler.sendEmptyMessage(DOWNLOAD_FAIL)
                } finally {
                    // Close errors are only logged; the success or failure already posted stands.
                    try {
                        fos?.flush()
                        fos?.close()
                        inputStream?.close()
                    } catch (e: IOException) {
                        LogUtil.e(e)
                    }
                }
            }
        })
    }

    companion object {
        /**
         * Message.what codes shared by the worker-thread callback and MyHandler.
         */
        const val DOWNLOAD_FAIL: Int = 0
        const val DOWNLOAD_PROGRESS: Int = 1
        const val DOWNLOAD_SUCCESS: Int = 2

        /**
         * Bound to the main looper, so handleMessage runs on the UI thread whichever thread posted
         * the message.
         */
        class MyHandler(downloadUtil: DownloadUtil) : Handler(Looper.getMainLooper()) {
            // Weak reference so the handler does not keep the DownloadUtil alive
            private val weakReference: WeakReference<DownloadUtil> =
                WeakReference<DownloadUtil>(downloadUtil)

            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // If the DownloadUtil has been garbage-collected, messages are silently dropped.
                val downloadUtil = weakReference.get()
                when (msg.what) {
                    DOWNLOAD_FAIL -> downloadUtil?.mOnDownloadListener?.onDownloadFailed()
                    DOWNLOAD_PROGRESS -> {
                        // The casts match what onResponse stores in obj: an Int percent for
                        // progress and the String path for success.
                        val progress = msg.obj as Int
                        downloadUtil?.mOnDownloadListener?.onDownloading(progress)
                    }
                    DOWNLOAD_SUCCESS -> {
                        val path = msg.obj as String
                        downloadUtil?.mOnDownloadListener?.onDownloadSuccess(path)
                    }
                }
            }
        }
    }
}
