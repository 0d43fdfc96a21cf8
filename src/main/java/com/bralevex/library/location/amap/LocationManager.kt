package com.bralevex.library.location.amap

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.os.Build
import android.os.Bundle
import android.os.Looper
import androidx.annotation.Keep
import com.bralevex.library.location.common.data.LocationResultCode
import com.bralevex.library.location.common.data.MapType
import com.bralevex.library.location.common.entity.VenusLocation
import com.bralevex.library.location.common.util.LocationUtil
import android.location.LocationManager as PlatformLocationManager

/**
 * 定位入口: continuous location for the app, reported as (code, location) with the codes of
 * LocationResultCode (0 a fix; -1 location switched off; -2 permission missing; 1 other failure).
 *
 * The AMap location SDK is not part of this build, so fixes come from the platform location service
 * (GPS and network providers, WGS-84, mapType NATIVE). One request is live at a time: a new
 * request replaces the previous one, stopLocation ends it.
 */
@Keep
class LocationManager private constructor() {

    companion object {
        /** A GPS fix less precise than this (metres) is flagged gpsAccuracyBad. */
        private const val GOOD_ACCURACY_M = 50f

        private val INSTANCE by lazy { LocationManager() }

        @JvmStatic
        fun getInstance(): LocationManager = INSTANCE
    }

    class ResultBuilder {
        internal var mLocationChangedAction: ((Int, VenusLocation?) -> Unit)? = null

        fun onLocationChanged(action: (Int, VenusLocation?) -> Unit) {
            mLocationChangedAction = action
        }
    }

    private var mockEnable = false
    private var platform: PlatformLocationManager? = null
    private var listener: LocationListener? = null

    /** Whether fixes from a mock provider are accepted. */
    fun mockEnable(enable: Boolean): LocationManager {
        mockEnable = enable
        return this
    }

    @SuppressLint("MissingPermission")
    @Synchronized
    fun requestLocationInterval(context: Context, interval: Long, callback: ResultBuilder.() -> Unit) {
        val result = ResultBuilder().apply(callback)
        val report: (Int, VenusLocation?) -> Unit = { code, loc -> result.mLocationChangedAction?.invoke(code, loc) }
        stopLocation()
        if (!LocationUtil.gpsIsOpen(context)) {
            report(LocationResultCode.PERMISSION_GPS_NOT_OPEN, null)
            return
        }
        val granted = LocationUtil.setupPermissions(false).any {
            context.checkCallingOrSelfPermission(it) == PackageManager.PERMISSION_GRANTED
        }
        if (!granted) {
            report(LocationResultCode.PERMISSION_DENIED, null)
            return
        }
        val manager = context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as? PlatformLocationManager
        if (manager == null) {
            report(LocationResultCode.ERROR_OTHER, null)
            return
        }
        val newListener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                if (!mockEnable && isMock(location)) {
                    report(LocationResultCode.ERROR_OTHER, null)
                    return
                }
                report(LocationResultCode.SUCCESS, toVenusLocation(location))
            }

            override fun onProviderDisabled(provider: String) {
                if (!LocationUtil.gpsIsOpen(context)) {
                    report(LocationResultCode.PERMISSION_GPS_NOT_OPEN, null)
                }
            }

            override fun onProviderEnabled(provider: String) {
            }

            @Deprecated("Deprecated in Java")
            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
            }
        }
        try {
            var requested = false
            for (provider in listOf(PlatformLocationManager.GPS_PROVIDER, PlatformLocationManager.NETWORK_PROVIDER)) {
                if (manager.isProviderEnabled(provider)) {
                    manager.requestLocationUpdates(provider, interval, 0f, newListener, Looper.getMainLooper())
                    requested = true
                }
            }
            if (!requested) {
                report(LocationResultCode.PERMISSION_GPS_NOT_OPEN, null)
                return
            }
        } catch (e: SecurityException) {
            report(LocationResultCode.PERMISSION_DENIED, null)
            return
        } catch (e: Exception) {
            report(LocationResultCode.ERROR_OTHER, null)
            return
        }
        platform = manager
        listener = newListener
    }

    @Synchronized
    fun stopLocation() {
        val l = listener ?: return
        try {
            platform?.removeUpdates(l)
        } catch (e: Exception) {
        }
        listener = null
        platform = null
    }

    private fun isMock(location: Location): Boolean {
        return if (Build.VERSION.SDK_INT >= 31) location.isMock else @Suppress("DEPRECATION") location.isFromMockProvider
    }

    private fun toVenusLocation(location: Location): VenusLocation {
        val gps = location.provider == PlatformLocationManager.GPS_PROVIDER
        return VenusLocation.Builder()
            .mapType(MapType.NATIVE.type)
            .provider(location.provider)
            .locationType(if (gps) 1 else 2)
            .locationTime(location.time)
            .latitude(location.latitude)
            .longitude(location.longitude)
            .bearing(location.bearing)
            .speed(location.speed)
            .altitude(location.altitude)
            .accuracy(location.accuracy)
            .gpsAccuracyBad(!location.hasAccuracy() || location.accuracy > GOOD_ACCURACY_M)
            .build()
    }
}
