/*
 * Builds a text report about the current process: file-descriptor and thread limits, the process
 * status file, the open descriptors, the thread listing and every thread's stack trace. execSync
 * builds it on the calling thread by running shell commands through exec and joining the results
 * as labelled sections. execAsync hands the pid and the callback to AsyncSystemReportBlock on the
 * IO dispatcher. exec does not throw; a failed command comes back as a text message, so the other
 * sections still appear.
 */
package com.bralevex.library.baselibrary.utils

import com.blankj.utilcode.util.AppUtils
import com.bralevex.library.log.LogUtil
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object SystemInfo {
    private const val TAG = "SystemInfo"

    fun execAsync(nextOperation: (String) -> Unit) {
        val pid = android.os.Process.myPid()
        LogUtil.e(TAG, "$pid ${AppUtils.getAppPackageName()}")
        // The job runs in GlobalScope, so it is not cancelled along with any caller's lifecycle.
        GlobalScope.launch(Dispatchers.IO, block = AsyncSystemReportBlock(pid, nextOperation))
    }

    fun execSync(): String {
        val pid = android.os.Process.myPid()
        LogUtil.e(TAG, "$pid ${AppUtils.getAppPackageName()}")
        // Each command runs in turn and blocks until its output is read, so calling this on the
        // main thread can stall it.
        val fdLimit = exec("ulimit -n")
        val threadLimit = exec("cat /proc/sys/kernel/threads-max")
        val vmInfo = exec("cat /proc/$pid/status")
        val fdInfo = exec("ls -la /proc/$pid/fd")
        val threadInfo = exec("ps -t $pid")
        return "===>fdInfoFromFile = ${FDUtil.getFDInfo()}" +
                "\n\n===>fdLimit = $fdLimit" +
                "\n\n===>threadLimit = $threadLimit" +
                "\n\n===>vmInfo = $vmInfo" +
                "\n\n===>fdInfo = $fdInfo" +
                "\n\n===>threadInfo = $threadInfo" +
                "\n\n===>threadAllStackTraces = ${getThreadAllStackTraces()}"
    }

    /**
     * Runs [cmd] and returns its line count and output; on failure returns a description
     * of the failure instead of throwing.
     */
    fun exec(
        cmd: String
    ): String {
        var p: Process? = null
        val outputStr = try {
            p = Runtime.getRuntime().exec(cmd)
            InputStreamReader(p.inputStream).use { streamReader ->
                BufferedReader(streamReader).use { reader ->
                    var line = reader.readLine()
                    val output = StringBuilder()
                    var lines = 0
                    while (line != null) {
                        lines++
                        output.append("\n").append(line)
                        line = reader.readLine()
                    }
                    "lines: $lines , output = $output"
                }
            }
        } catch (e: Throwable) {
            // exStr stays empty unless destroy itself throws, so the returned text carries only a
            // destroy failure; the original exception goes only to the log.
            var exStr = ""
            try {
                LogUtil.e(e)
            } finally {
                // the process is released even if logging fails
                try {
                    p?.destroy()
                } catch (t: Throwable) {
                    exStr = t.toString()
                    LogUtil.e(t)
                }
            }
            // Returning here skips the destroy call after the try, which the finally block above
            // has already made.
            return "execSync $cmd failed , exStr = $exStr"
        }
        p?.destroy()
        return outputStr
    }

    fun getThreadAllStackTraces(): String {
        val allStackTraces = Thread.getAllStackTraces()
        if (allStackTraces.isNullOrEmpty()) {
            return "threadAllStackTraces is empty"
        }
        val builder = StringBuilder()
        // Each thread's name goes on its own line, followed by one "--->" line per frame. A thread
        // with no frames shows only its name.
        for ((t, stackTrace) in allStackTraces) {
            builder.append("\n")
            builder.append(t.name)
            if (!stackTrace.isNullOrEmpty()) {
                for (element in stackTrace) {
                    builder.append("\n")
                    builder.append("--->")
                    builder.append(element.toString())
                }
            }
        }
        return builder.toString()
    }
}
