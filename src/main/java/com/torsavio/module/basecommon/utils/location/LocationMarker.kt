/*
 * Chooses the quality mark for one fix from its two timestamps and the locator's accuracy flag.
 */
package com.torsavio.module.basecommon.utils.location

import com.bralevex.library.location.common.entity.VenusLocation

/**
 * 定位标识: the quality mark sent with every reported fix (the "mark" column of the TCP location
 * records). 100 is a normal fix; a fix whose own time lags the device clock by more than
 * [STALE_MS] is [MARK_STALE]; a fix the locator flagged for bad GPS accuracy is [MARK_BAD_ACCURACY].
 */
object LocationMarker {

    const val MARK_NORMAL = 100
    const val MARK_BAD_ACCURACY = 101
    const val MARK_STALE = 102

    private const val STALE_MS = 30_000L

    @JvmStatic
    fun mark(loc: VenusLocation): Int {
        // Both times must be set. For example, deviceTime 100_000 and locationTime 60_000 differ
        // by 40_000, which is over 30_000, so the fix is stale. Staleness is checked first, so it
        // wins over bad accuracy; a gap of exactly 30_000 is not stale.
        if (loc.locationTime > 0 && loc.deviceTime > 0 && loc.deviceTime - loc.locationTime > STALE_MS) {
            return MARK_STALE
        }
        if (loc.gpsAccuracyBad) {
            return MARK_BAD_ACCURACY
        }
        return MARK_NORMAL
    }
}
