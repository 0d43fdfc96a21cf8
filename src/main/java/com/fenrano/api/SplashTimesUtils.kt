/*
 * Keeps named marks taken from SystemClock.elapsedRealtime, which counts from boot, includes deep
 * sleep and is not moved by changes to the wall clock.
 */
package com.fenrano.api

import android.os.SystemClock
import java.util.concurrent.ConcurrentHashMap

/**
 * desc: start-up timing. record(key) marks a moment; getTime(key) is the time in ms since that
 * mark (0 when the key was never marked). cold_start holds the cold start duration measured by
 * the splash screen.
 */
object SplashTimesUtils {

    /**
     * A ConcurrentHashMap, so marks can be recorded and read from different threads.
     */
    private val marks = ConcurrentHashMap<String, Long>()

    @JvmStatic
    var cold_start: Long = 0L

    @JvmStatic
    fun record(key: String) {
        // Marking the same key again replaces its earlier mark.
        marks[key] = SystemClock.elapsedRealtime()
    }

    @JvmStatic
    fun getTime(key: String): Long {
        val mark = marks[key] ?: return 0L
        return SystemClock.elapsedRealtime() - mark
    }
}
