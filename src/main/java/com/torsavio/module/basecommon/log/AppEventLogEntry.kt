/*
 * Wraps an app event as a log entry for the log server, with a normal level and the type
 * AUDIO_RECORD. On writeTo, the event and the extra fields are serialized into one JSON string
 * under "content", together with the server time.
 */
package com.torsavio.module.basecommon.log

import com.aliyun.sls.android.producer.Log
import com.bralevex.venus.logserver.LogEntry
import com.fenrano.api.SessionHolder
import com.torsavio.module.basecommon.request.AppEventRequest
import com.bralevex.venus.logserver.constant.LogLevel
import com.bralevex.venus.logserver.constant.LogType
import org.json.JSONObject

/**
 * 封装服务端
 */
class AppEventLogEntry(val event: AppEventRequest) : LogEntry {

    var serverTime: String? = null
    var page: String? = null
    /**
     * Defaults to true, so an entry counts as a background event unless the caller sets this to
     * false.
     */
    var background: Boolean = true//是否在后台事件

    override fun logLevel(): LogLevel = LogLevel.NORMAL

    override fun logType(): LogType = LogType.AUDIO_RECORD

    override fun toString(): String {
        val content = JSONObject()
        content.put("background", background)
        // The user id is read from the session when the entry is serialized, not when it is built.
        content.put("uid", SessionHolder.getInstance().user.uid)
        content.put("page", page)
        content.put("orderNo", event.orderNo)
        content.put("eventTime", event.eventTime)
        content.put("eventDesc", event.eventDesc)
        return content.toString()
    }

    override fun writeTo(log: Log) {
        // serverTime may still be null here if the caller never set it.
        log.putContent("content", toString())
        log.putContent("serverTime", serverTime)
    }
}
