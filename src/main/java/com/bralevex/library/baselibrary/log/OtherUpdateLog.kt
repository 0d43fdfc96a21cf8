/*
 * Builds a NORMAL-level, Other-type log entry that records a class name, a message, and the cached
 * user's phone and driverNo.
 */
package com.bralevex.library.baselibrary.log

import com.aliyun.sls.android.producer.Log
import com.bralevex.venus.logserver.LogEntry
import com.bralevex.library.baselibrary.cache.UserCacheModel
import com.bralevex.venus.logserver.constant.LogLevel
import com.bralevex.venus.logserver.constant.LogType

open class OtherUpdateLog(private val className: String, private val msg: String) :
    LogEntry {

    override fun logLevel(): LogLevel {
        return LogLevel.NORMAL
    }

    override fun logType(): LogType {
        return LogType.Other
    }

    override fun writeTo(log: Log) {
        log.putContent("className", className)
        log.putContent("msg", msg)
        // Each user field is read in its own try, so one failure does not hide the other; a null
        // gives phoneNull or uidNull, and an exception gives phoneError or uidError.
        val phone = try {
            UserCacheModel.getInstance().user.phone ?: "phoneNull"
        } catch (e: Exception) {
            "phoneError"
        }
        log.putContent("phone", phone)
        val driverNo = try {
            UserCacheModel.getInstance().user.driverNo ?: "uidNull"
        } catch (e: Exception) {
            "uidError"
        }
        // The driverNo value is stored under the key uid.
        log.putContent("uid", driverNo)
    }
}
