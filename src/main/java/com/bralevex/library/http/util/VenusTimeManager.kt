/*
 * Keeps a clock tied to a server: updateServerTime stores the offset between a server timestamp
 * and elapsed time since boot, and serverTime then adds that offset to elapsed realtime; until
 * then it returns device wall-clock time.
 */
package com.bralevex.library.http.util

import android.os.SystemClock

class VenusTimeManager private constructor() {

    private var diffTime = 0L

    private var isServerTime = false

    companion object {
        val INSTANCE: VenusTimeManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            VenusTimeManager()
        }
    }

    val serverTime: Long
        get() = if (isServerTime) {
            diffTime + SystemClock.elapsedRealtime()
        } else System.currentTimeMillis()


    internal fun updateServerTime(lastServerTime: Long) {
        diffTime = lastServerTime - SystemClock.elapsedRealtime()
        isServerTime = true
    }
}
