/*
 * Every report is built as one text block and passed to send, which picks where it goes from the
 * debug flag; until init(true) runs, reports go to UmengUtil.generateCustomLog. Crashes are tagged
 * crash and everything else report, including reportGenerateMsg, since it goes through reportMsg.
 */
package com.bralevex.library.baselibrary.crash.report

import com.bralevex.library.baselibrary.utils.DeviceInfoUtil
import com.bralevex.library.baselibrary.utils.UmengUtil
import com.bralevex.library.log.LogUtil

/**
 * Sends crash and anomaly reports as custom logs of the analytics crash service. In debug mode
 * reports are only written to the local log.
 */
object ReportUtil {

    private const val TYPE_CRASH = "crash"
    private const val TYPE_MSG = "report"

    /**
     * Volatile so that a value set by init on one thread is seen by send on any other.
     */
    @Volatile
    private var debug = false

    @JvmStatic
    fun init(debug: Boolean) {
        this.debug = debug
    }

    /**
     * Reports a crash; [msg] is the readable stack trace.
     */
    @JvmStatic
    fun reportThrowable(msg: String) {
        send("$msg\n\n${DeviceInfoUtil.getBaseInfo { it }}", TYPE_CRASH)
    }

    /**
     * Reports a message with a title line.
     */
    @JvmStatic
    fun reportMsg(title: String, msg: String) {
        send("$title\n$msg", TYPE_MSG)
    }

    /**
     * Reports [title] with one line per item of [lines], followed by the device and session info.
     */
    @JvmStatic
    fun reportGenerateMsg(title: String, lines: List<String>) {
        val body = StringBuilder()
        // An empty list still yields the title, a blank line and the device info.
        lines.forEach { body.append(it).append("\n") }
        body.append("\n").append(DeviceInfoUtil.getBaseInfo { it })
        reportMsg(title, body.toString())
    }

    private fun send(text: String, type: String) {
        if (debug) {
            LogUtil.e("ReportUtil-$type", text)
            return
        }
        UmengUtil.generateCustomLog(text, type)
    }
}
