/*
 * A WARNING-level log entry of type AUDIO_RECORD that carries a message and an order number to the
 * log service.
 */
package com.bralevex.library.recoder.entity

import com.aliyun.sls.android.producer.Log
import com.bralevex.venus.logserver.LogEntry
import com.bralevex.venus.logserver.constant.LogLevel
import com.bralevex.venus.logserver.constant.LogType
import org.json.JSONObject

class UploadAudioLog(
    private val msg: String,
    private val orderNo: String
) : LogEntry {
    override fun logLevel(): LogLevel {
        return LogLevel.WARNING
    }

    override fun logType(): LogType {
        return LogType.AUDIO_RECORD
    }

    override fun toString(): String {
        // Serialises to a JSON object with "desc" and "orderNo" keys.
        val json = JSONObject()
        json.put("desc", msg)
        json.put("orderNo", orderNo)
        return json.toString()
    }

    override fun writeTo(log: Log) {
        // The whole JSON string is stored under the single "content" field.
        log.putContent("content", toString())
    }
}
