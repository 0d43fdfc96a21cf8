/*
 * Location helpers that build the runtime permission list to request and check whether any
 * location provider is switched on.
 */
package com.bralevex.library.location.common.util

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.os.Build
import androidx.annotation.Keep

/**
 * @Description 定位工具类
 */
@Keep
object LocationUtil {

    /**
     * 定位权限
     */
    fun setupPermissions(backgroundLocation: Boolean): Array<String> {


        // Background location is a separate permission only from Android 10 (Q) on. It is added
        // only there and only when asked for. Below Q, or with false, just fine and coarse
        // location are returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && backgroundLocation) {
            return arrayListOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            ).toTypedArray()
        }
        return arrayListOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        ).toTypedArray()
    }

    /**
     * GPS是否打开
     */
    fun gpsIsOpen(context: Context): Boolean {
        try {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            // Either provider counts as on, so a device with only network location enabled still
            // returns true.
            if (gps || network) {
                return true
            }
            return false
        } catch (ignored: Exception) {
            ignored.printStackTrace()
            return false
        }
    }

}
