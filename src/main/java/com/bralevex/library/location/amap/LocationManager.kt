/*
 * Holds at most one continuous location request and guards it with a generation counter. Each new
 * request first stops the old one, which bumps requestId. The permission answer arrives later and
 * starts the platform only if no stop or newer request came in between. Results from every stage
 * go to the caller's onLocationChanged action, and all state changes run under the instance's
 * lock.
 */
package com.bralevex.library.location.amap

import android.content.Context
import androidx.annotation.Keep
import com.bralevex.library.location.common.LocationCallback
import com.bralevex.library.location.common.PermissionManager
import com.bralevex.library.location.common.data.LocationResultCode
import com.bralevex.library.location.common.entity.VenusLocation
import com.bralevex.library.location.common.util.LocationUtil

/**
 * 定位入口: continuous location for the app, reported as (code, location) with the codes of
 * LocationResultCode (0 a fix; -1 location switched off; -2 permission denied; -3 denied for good)
 * or the location SDK's own error code.
 *
 * The permission comes through location.common.PermissionManager (an Activity context asks the
 * user through PermissionActivity), the fixes through AMapLocationPlatform. One request is live at
 * a time: a new request replaces the previous one, stopLocation ends it.
 */
@Keep
class LocationManager private constructor() {

    companion object {
        /** The tag of this entry's interval request on the platform. */
        private const val TARGET = "LocationManager"

        private val INSTANCE by lazy { LocationManager() }

        @JvmStatic
        fun getInstance(): LocationManager = INSTANCE
    }

    /**
     * Collects the caller's action through the DSL block; if the block sets none, every result is
     * dropped.
     */
    class ResultBuilder {
        internal var mLocationChangedAction: ((Int, VenusLocation?) -> Unit)? = null

        fun onLocationChanged(action: (Int, VenusLocation?) -> Unit) {
            mLocationChangedAction = action
        }
    }

    private var mockEnable = false
    private var platform: AMapLocationPlatform? = null
    /**
     * Bumped on every stop; a pending permission answer compares the value it captured with this
     * one to know whether it is still wanted.
     */
    private var requestId = 0

    /** Whether fixes from a mock provider are accepted. */
    fun mockEnable(enable: Boolean): LocationManager {
        mockEnable = enable
        return this
    }

    @Synchronized
    fun requestLocationInterval(context: Context, interval: Long, callback: ResultBuilder.() -> Unit) {
        val result = ResultBuilder().apply(callback)
        val report: (Int, VenusLocation?) -> Unit = { code, loc -> result.mLocationChangedAction?.invoke(code, loc) }
        // Stopping first also bumps requestId, so even when the GPS check below fails, the
        // previous request is already over.
        stopLocation()
        val id = requestId
        if (!LocationUtil.gpsIsOpen(context)) {
            report(LocationResultCode.PERMISSION_GPS_NOT_OPEN, null)
            return
        }
        PermissionManager.instance.requestPermission(context, false) {
            onResult { code ->
                if (code != LocationResultCode.SUCCESS) {
                    report(code, null)
                } else {
                    synchronized(this@LocationManager) {
                        // Example: request A captures id 3. Before its permission answer comes,
                        // stopLocation makes requestId 4, so A's answer starts nothing.
                        if (id == requestId) startInterval(context, interval, report)
                    }
                }
            }
        }
    }

    @Synchronized
    private fun startInterval(context: Context, interval: Long, report: (Int, VenusLocation?) -> Unit) {
        val locationPlatform = AMapLocationPlatform.getInstance(context)
        // The mock flag is copied when the request starts, so calling mockEnable later affects
        // only the next request.
        locationPlatform.mockEnable = mockEnable
        locationPlatform.requestLocationInterval(interval, -1, null, TARGET, object : LocationCallback {
            override fun onLocationChanged(location: VenusLocation) {
                report(LocationResultCode.SUCCESS, location)
            }

            override fun onFail(code: Int) {
                report(code, null)
            }
        })
        platform = locationPlatform
    }

    @Synchronized
    fun stopLocation() {
        requestId++
        platform?.stopIntervalLocation(TARGET)
        platform = null
    }
}
