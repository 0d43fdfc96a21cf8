/*
 * Abstract contract for a map-provider backend. It takes an API key, serves one-shot or repeating
 * location requests through a LocationCallback, stops repeating requests, and turns mock locations
 * on or off.
 */
package com.bralevex.library.location.common

import android.app.Notification

import androidx.annotation.Keep

/**
 * 注意： 子类一定要 @Keep 该类
 */
@Keep
abstract class LocationPlatform {
    abstract fun setApiKey(apiKey: String)
    abstract fun requestLocationOnce(
        locationCallback: LocationCallback
    )
    abstract fun requestLocationInterval(
        interval: Long,
        notificationId: Int,
        notification: Notification?,
        target: String? = null,
        locationCallback: LocationCallback
    )
    abstract fun stopIntervalLocation(target: String? = null)
    abstract var mockEnable: Boolean
}
