/*
 * Defines a three-level log sink and a factory backing it with android.util.Log: log goes to info,
 * warn to warning and error to error level, all under the tag given to create, which builds a new
 * logger object on every call.
 */
package com.fenrano.api

/**
 * Log sink of the map layer.
 */
interface MapLogger {
    fun log(msg: String)
    fun warn(msg: String)
    fun error(msg: String)
}

/**
 * Anything that hands out a MapLogger.
 */
interface LoggerOwner {
    fun getLogger(): MapLogger?
}

/**
 * Makes MapLoggers that write to the Android log under a tag.
 */
object MapLoggerFactory {
    @JvmStatic
    fun create(tag: String): MapLogger = object : MapLogger {
        override fun log(msg: String) {
            android.util.Log.i(tag, msg)
        }

        override fun warn(msg: String) {
            android.util.Log.w(tag, msg)
        }

        override fun error(msg: String) {
            android.util.Log.e(tag, msg)
        }
    }
}
