/*
 * Writes each message to the Android log under one fixed tag: debug logs at debug level, and both
 * error and e log at error level.
 */
package com.torsavio.library.dmap

import android.util.Log

/**
 * Log of the map and navigation layer, under one tag.
 */
object NaviLogger {
    private const val TAG = "DDNavi"

    @JvmStatic
    fun debug(msg: String) {
        Log.d(TAG, msg)
    }

    @JvmStatic
    fun error(msg: String) {
        Log.e(TAG, msg)
    }

    @JvmStatic
    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}
