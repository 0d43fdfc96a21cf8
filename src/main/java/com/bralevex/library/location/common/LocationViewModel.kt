/*
 * ViewModel form of the location contract. Subclasses implement the key, one-shot, interval and
 * stop operations, and callers observe results through a LiveData of code/location pairs.
 * locationMode and mockEnable are plain shared state that start as NONE and false.
 */
package com.bralevex.library.location.common

import android.app.Notification

import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bralevex.library.location.common.data.LocationMode
import com.bralevex.library.location.common.entity.VenusLocation

/**
 * 注意： 子类一定要 @Keep 该类
 */
@Keep
abstract class LocationViewModel : ViewModel() {

    /**
     * The location half of the pair may be null, so observers must handle a pair that carries only
     * a code.
     */
    var locationChangedLiveData: MutableLiveData<Pair<Int, VenusLocation?>> = MutableLiveData()

    var locationMode: LocationMode = LocationMode.NONE

    var mockEnable: Boolean = false

    abstract fun setApiKey(apiKey: String)

    abstract fun requestLocationOnce()

    abstract fun requestLocationInterval(interval: Long, notificationId: Int, notification: Notification?)

    abstract fun stopIntervalLocation()
}
