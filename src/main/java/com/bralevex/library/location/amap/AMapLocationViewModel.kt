/*
 * Drives the AMap location client and publishes each result as a (code, location) pair on
 * locationChangedLiveData. locationMode gates requests: interval tracking starts only when the
 * mode is not already INTERVAL, and it uses the cached client. A one-shot fix runs only from NONE
 * and uses its own throwaway client. stopIntervalLocation tears down the cached client and resets
 * the mode to NONE. The single instance comes from getInstance, which records privacy consent
 * before creating it.
 */
package com.bralevex.library.location.amap

import android.app.Notification
import android.content.Context
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.bralevex.library.location.amap.util.AMapLocationUtil
import com.bralevex.library.location.common.LocationViewModel
import com.bralevex.library.location.common.data.LocationMode
import kotlin.Pair

class AMapLocationViewModel(private var context: Context) :
    LocationViewModel() {

    companion object {

        @Volatile
        private var INSTANCE: AMapLocationViewModel? = null

        fun getInstance(context: Context): AMapLocationViewModel {
            return INSTANCE ?: synchronized(this) {
                // Consent is recorded each time the lock is entered, which happens only while no
                // instance exists, and always before any client is created.
                AMapLocationClient.updatePrivacyShow(context, true, true)
                AMapLocationClient.updatePrivacyAgree(context, true)
                INSTANCE ?: AMapLocationViewModel(context.applicationContext).also {
                    INSTANCE = it
                }
            }
        }

    }

    /**
     * Cached client used only for interval tracking. getClient creates it and stopIntervalLocation
     * releases it; one-shot requests never touch it.
     */
    private var mLocationClient: AMapLocationClient? = null


    /**
     * create amap location option
     */
    private fun createOption(): AMapLocationClientOption = AMapLocationClientOption().apply {
        locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        isGpsFirst = true
        isWifiScan = true
        isNeedAddress = true
        // whether mock locations are accepted
        isMockEnable = mockEnable
        // 30 * 1000 gives a network timeout of 30000 ms.
        httpTimeOut = 30 * 1000L
        // enable location cache
        isLocationCacheEnable = true
        // Called on the option class rather than on this instance, so the protocol applies beyond
        // the option being built.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS)
    }

    private fun getClient(): AMapLocationClient =
        mLocationClient ?: AMapLocationClient(context.applicationContext).also {
            mLocationClient = it
        }

    override fun setApiKey(apiKey: String) {
        AMapLocationClient.setApiKey(apiKey)
    }

    override fun requestLocationInterval(
        interval: Long,
        notificationId: Int,
        notification: Notification?
    ) {
        // While already INTERVAL, a new request is dropped, including its interval value, until
        // stopIntervalLocation resets the mode.
        if (locationMode != LocationMode.INTERVAL) {
            val options = createOption().apply {
                this.interval = interval
            }
            getClient().apply {
                setLocationOption(options)
                setLocationListener(AMapLocationListener {
                    if (it.errorCode == AMapLocation.LOCATION_SUCCESS) {
                        // A successful fix at exactly (0.0, 0.0) posts nothing, so observers get
                        // neither a location nor a failure for it.
                        if (it.latitude != 0.0 || it.longitude != 0.0) {
                            // postValue lets the listener run on any thread; if several posts
                            // arrive before the main thread runs, observers may see only the last
                            // one.
                            locationChangedLiveData.postValue(
                                Pair(
                                    AMapLocation.LOCATION_SUCCESS,
                                    AMapLocationUtil.transformLocation(it)
                                )
                            )
                        }
                    } else {
                        locationChangedLiveData.postValue(
                            Pair(it.errorCode, null)
                        )
                    }
                })
                if (notification != null) {
                    // Background location is enabled only when a notification is supplied, while
                    // stopIntervalLocation always disables it.
                    enableBackgroundLocation(notificationId, notification)
                }
                startLocation()
            }
            locationMode = LocationMode.INTERVAL
        }
    }

    /**
     * 单次定位
     */
    override fun requestLocationOnce() {
        // In INTERVAL or ONCE mode the call does nothing and no client is started.
        when (locationMode) {
            LocationMode.NONE -> {
                val options = createOption().apply {
                    locationPurpose = AMapLocationClientOption.AMapLocationPurpose.SignIn
                    isOnceLocation = true
                    // 由于开启缓存, 需要使用最新定位需要调用此方法
                    isOnceLocationLatest = true
                }
                // Uses a fresh client rather than mLocationClient, so a one-shot fix leaves the
                // interval client alone and its own listener disposes of it.
                AMapLocationClient(context.applicationContext).apply {
                    setLocationOption(options)
                    setLocationListener(AMapLocationListener {
                        if (it.errorCode == AMapLocation.LOCATION_SUCCESS) {
                            locationChangedLiveData.postValue(
                                Pair(
                                    AMapLocation.LOCATION_SUCCESS,
                                    AMapLocationUtil.transformLocation(it)
                                )
                            )
                        } else {
                            locationChangedLiveData.postValue(
                                Pair(it.errorCode, null)
                            )
                        }
                        // After posting, the client stops and destroys itself inside its own
                        // callback, and the mode returns to NONE so the next one-shot request can
                        // run.
                        stopLocation()
                        onDestroy()
                        locationMode = LocationMode.NONE
                    })
                    startLocation()
                }
                locationMode = LocationMode.ONCE
            }

            else -> {}
        }
    }

    override fun stopIntervalLocation() {
        // With no cached client these calls do nothing, and only the mode is reset.
        mLocationClient?.disableBackgroundLocation(true)
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
        // Cleared so that the next interval request builds a new client through getClient.
        mLocationClient = null
        locationMode = LocationMode.NONE
    }

    private fun parseErrorCode(): Int {
        return 1
    }

}
