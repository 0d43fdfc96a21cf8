/*
 * A single shared collector for the heat map card. loadHeatData starts a round by clearing the
 * stored parts, keeping the new callback and restarting the ten-second timer on the main handler.
 * Each setDisplayState stores a part and, once all three are present, ends the round. Whichever
 * comes first, completion or the timer, clears callback, so the other then has no one to tell. The
 * getters read the stored parts directly and fall back to 0 or null while a part is missing.
 */
package com.fenrano.api

import android.app.Activity
import com.bralevex.library.baselibrary.utils.GlobalTool
import com.torsavio.library.map.entity.LatLon
import java.lang.ref.WeakReference

/**
 * Gathers what the heat map's card shows for a chosen point: its heat level (part 1), the distance
 * in metres and time in seconds to it (part 2) and its address (part 4). Each part arrives through
 * [setDisplayState], with no values when it could not be found; once all three are in, the callback
 * of the last [loadHeatData] hears the outcome on the main thread, or [Callback.onTimeout] when they
 * do not all come within [TIMEOUT_MS].
 */
object HeatDataManager {
    const val PART_LEVEL = 1
    const val PART_ROUTE = 2
    const val PART_ADDRESS = 4
    private const val TIMEOUT_MS = 10_000L

    /**
     * Keyed by part code; storing a part again replaces its values, and an empty values list
     * counts as present but gives null from value(part, 0).
     */
    private val parts = HashMap<Int, List<Any?>>()
    private var callback: Callback? = null

    /**
     * Clears callback before delivering, so a part that arrives after the timeout finds no
     * callback and stops there.
     */
    private val timeout = Runnable {
        val cb = callback
        callback = null
        cb?.deliver { it.onTimeout() }
    }

    fun loadHeatData(center: LatLon, callback: Callback) {
        parts.clear()
        this.callback = callback
        // Removing first keeps just one pending timeout when loadHeatData is called again before
        // the last round ended.
        GlobalTool.mainHandler.removeCallbacks(timeout)
        GlobalTool.mainHandler.postDelayed(timeout, TIMEOUT_MS)
    }

    fun setDisplayState(part: Int, vararg values: Any?) {
        // Stored even when no round is waiting, so the getters can still read it.
        parts[part] = values.toList()
        val cb = callback ?: return
        // Waits until every part has reported at least once, whatever its values.
        if (!parts.keys.containsAll(listOf(PART_LEVEL, PART_ROUTE, PART_ADDRESS))) return
        callback = null
        GlobalTool.mainHandler.removeCallbacks(timeout)
        // Checks route, then address, then level, and reports the code of the first part whose
        // first value is null. Example: level (3), route with no values and address ("x") give
        // onFailed(2).
        val failed = listOf(PART_ROUTE, PART_ADDRESS, PART_LEVEL).firstOrNull { value(it, 0) == null }
        if (failed == null) cb.deliver { it.onSuccess() } else cb.deliver { it.onFailed(failed) }
    }

    /**
     * Unlike the completion check, this also needs each part's first value to be non-null.
     */
    fun isReady(): Boolean = listOf(PART_LEVEL, PART_ROUTE, PART_ADDRESS).all { value(it, 0) != null }

    fun distanceMeters(): Long = (value(PART_ROUTE, 0) as? Number)?.toLong() ?: 0L

    /** The route time in whole minutes, a started minute counting as one. */
    fun travelMinutes(): Int = (((value(PART_ROUTE, 1) as? Number)?.toInt() ?: 0) + 59) / 60

    fun currentLocation(): String? = value(PART_ADDRESS, 0) as? String

    fun heatLevel(): Int = (value(PART_LEVEL, 0) as? Number)?.toInt() ?: 0

    /**
     * Null for an absent part or an index past its values.
     */
    private fun value(part: Int, index: Int): Any? = parts[part]?.getOrNull(index)

    /** Told once per [loadHeatData]; nothing is told once [activity] is finishing or gone. */
    abstract class Callback(activity: Activity) {
        // Weak, so this shared object does not keep the activity alive.
        private val activityRef = WeakReference(activity)

        abstract fun onSuccess()
        abstract fun onTimeout()
        abstract fun onFailed(code: Int)

        internal fun deliver(block: (Callback) -> Unit) {
            // The activity is checked when the posted block runs, not when delivery was asked for.
            GlobalTool.mainHandler.post {
                val activity = activityRef.get()
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) block(this)
            }
        }
    }
}
