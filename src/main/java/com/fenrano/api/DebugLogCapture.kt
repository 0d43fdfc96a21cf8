/*
 * Dumps this process's logcat on a background IO thread, prefixed with the capture type. It saves
 * the result through CrashUtil under TYPE_DEBUG_LOG and, when asked, uploads that folder. Callers
 * return at once; success or failure shows only in the log.
 */
package com.fenrano.api

import android.os.Process
import com.bralevex.library.baselibrary.base.BaseApplication
import com.bralevex.library.baselibrary.crash.CrashUtil
import com.bralevex.library.log.LogUtil
import com.bralevex.library.util.concurrent.GlobalExecutor

/**
 * Captures this process's log on request (a push with showRegion -1 names the capture type) into
 * the crash store's "debuglog" folder, and uploads that folder when asked.
 */
object DebugLogCapture {

    private const val TAG = "DebugLogCapture"
    const val TYPE_DEBUG_LOG = "debuglog"

    @JvmStatic
    fun capture(type: Int?, upload: Boolean) {
        // Running logcat and writing the file both block, so the work stays off the caller's
        // thread.
        GlobalExecutor.getIOExecutor(TAG).execute {
            val context = BaseApplication.appContext
            // The header line records which capture type produced this file; a null type prints as
            // "null".
            val saved = CrashUtil.saveToFile(context, "\ncapture type: $type\n" + readProcessLog(), TYPE_DEBUG_LOG)
            LogUtil.d(TAG, "log captured: $saved")
            // A failed save leaves nothing new to upload; older captures wait for the next request.
            if (upload && saved != "failed") {
                CrashUtil.upload(context, TYPE_DEBUG_LOG)
            }
        }
    }

    /** The log lines of this process that logcat still holds; "" when logcat can not be run. */
    private fun readProcessLog(): String {
        return try {
            // -d dumps the buffer and exits, so readText below ends. --pid limits output to this
            // process, and threadtime adds thread ids and timestamps.
            val process = Runtime.getRuntime().exec(
                arrayOf("logcat", "-d", "-v", "threadtime", "--pid", Process.myPid().toString())
            )
            process.inputStream.bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            LogUtil.e(TAG, "logcat not readable", e)
            ""
        }
    }
}
