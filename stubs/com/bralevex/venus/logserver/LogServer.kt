// Stand-in for LogServer of the outside "venus logserver" library, which ships entries to a remote
// log service (Aliyun SLS). No remote service here: each entry is turned into its record exactly as
// the real library would (level, type and the entry's own fields) and written to the app log.
package com.bralevex.venus.logserver

import com.aliyun.sls.android.producer.Log
import com.bralevex.library.log.LogUtil
import com.bralevex.venus.logserver.constant.LogLevel

object LogServer {

    private const val TAG = "LogServer"

    @JvmStatic
    fun log(entry: LogEntry) {
        val record = Log()
        try {
            record.putContent("level", entry.logLevel().name)
            record.putContent("type", entry.logType().name)
            entry.writeTo(record)
        } catch (e: Exception) {
            // An entry that fails while writing its fields is reported and dropped, as the remote
            // library does; it never reaches the caller.
            LogUtil.e(TAG, "entry could not be written", e)
            return
        }
        when (entry.logLevel()) {
            LogLevel.ERROR -> LogUtil.e(TAG, record)
            LogLevel.WARN, LogLevel.WARNING -> LogUtil.w(TAG, record)
            else -> LogUtil.i(TAG, record)
        }
    }
}
