// Stand-in for the LogEntry interface of the outside "venus logserver" remote-log library (not
// served by any registry). One record for LogServer: its level, its type and its fields.
package com.bralevex.venus.logserver

import com.aliyun.sls.android.producer.Log
import com.bralevex.venus.logserver.constant.LogLevel
import com.bralevex.venus.logserver.constant.LogType

interface LogEntry {

    fun logLevel(): LogLevel

    fun logType(): LogType

    /** Puts this entry's fields into the outgoing log record. */
    fun writeTo(log: Log)
}
