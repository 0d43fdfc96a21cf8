/*
 * Connects the shared AMap location view model to the LocationPlatform API, as one instance per
 * process built on the application context. Interval requests register one forever-observer per
 * tag on the view model's location LiveData and keep it in mObserveMap so it can be removed later.
 * Each observer calls onLocationChanged when the pair's code is 0 and a location is present;
 * otherwise it calls onFail with the code. One-shot requests attach a single-use observer and then
 * ask for a fix. Stopping removes one tagged observer or all of them, and halts the underlying
 * interval updates only when no tag remains.
 */
package com.bralevex.library.location.amap

import android.app.Notification
import android.content.Context
import android.util.ArrayMap
import androidx.lifecycle.Observer
import com.bralevex.library.location.common.LocationCallback
import com.bralevex.library.location.common.LocationPlatform
import com.bralevex.library.location.common.LocationViewModel
import com.bralevex.library.location.common.entity.VenusLocation
import com.bralevex.library.location.common.extens.observeOnce
import kotlin.Pair

class AMapLocationPlatform(context: Context) : LocationPlatform() {

    private val mLocationViewModel: LocationViewModel = AMapLocationViewModel.getInstance(context)
    /**
     * Maps each caller tag to the observer registered for it, because that exact observer instance
     * is needed to unregister it from the LiveData.
     */
    private var mObserveMap = ArrayMap<String, Observer<Pair<Int, VenusLocation?>>>()

    companion object {
        @Volatile
        private var INSTANCE: AMapLocationPlatform? = null

        fun getInstance(context: Context): AMapLocationPlatform {
            // Double-checked locking: the volatile read skips the lock once the instance exists,
            // and the second null check inside the lock stops two racing callers from both
            // creating one.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: AMapLocationPlatform(context.applicationContext).also {
                    INSTANCE = it
                }
            }
        }
    }


    /**
     * 获取是否允许模拟定位
     */
    override var mockEnable: Boolean
        get() = mLocationViewModel.mockEnable
        set(value) {
            mLocationViewModel.mockEnable = value
        }

    override fun requestLocationInterval(
        interval: Long,
        notificationId: Int,
        notification: Notification?,
        target: String?,
        locationCallback: LocationCallback
    ) {
        var tag = target
        if (tag == null) {
            // A null target gets the current millisecond time as its tag, and the tag is not
            // returned, so such a listener is removed only by stopIntervalLocation(null).
            tag = System.currentTimeMillis().toString()
        }
        // A repeated tag is ignored entirely, so no second observer is added and the view model
        // gets no new request.
        if (!mObserveMap.containsKey(tag)) {
            val observer = object : Observer<Pair<Int, VenusLocation?>> {
                override fun onChanged(it: Pair<Int, VenusLocation?>) {
                    if (it.first == 0 && it.second != null) {
                        it.second?.let { location -> locationCallback.onLocationChanged(location) }
                    } else {
                        locationCallback.onFail(it.first)
                    }
                }
            }
            mLocationViewModel.locationChangedLiveData.observeForever(observer)
            mObserveMap[tag] = observer

            // Is also reached when the view model is already in interval mode, where the request
            // is ignored, so a different interval from a later tag does not take effect.
            mLocationViewModel.requestLocationInterval(interval, notificationId, notification)
        }
    }

    /**
     * 请求单次定位
     */
    override fun requestLocationOnce(
        locationCallback: LocationCallback
    ) {
        // The observer is attached before requestLocationOnce so that it is already listening when
        // the result is posted.
        mLocationViewModel.locationChangedLiveData
            .observeOnce(object : Observer<Pair<Int, VenusLocation?>> {
                override fun onChanged(it: Pair<Int, VenusLocation?>) {
                    if (it.first == 0 && it.second != null) {
                        it.second?.let { location -> locationCallback.onLocationChanged(location) }
                    } else {
                        locationCallback.onFail(it.first)
                    }
                }
            })
        mLocationViewModel.requestLocationOnce()
    }

    override fun setApiKey(apiKey: String) {
        mLocationViewModel.setApiKey(apiKey)
    }


    /**
     * 停止定位, target为空取消所有监听, target有值取消一条监听
     */
    override fun stopIntervalLocation(target: String?) {
        if (target != null) {
            mObserveMap.remove(target)?.let {
                mLocationViewModel.locationChangedLiveData.removeObserver(it)
            }
        } else {
            mObserveMap.values.forEach {
                mLocationViewModel.locationChangedLiveData.removeObserver(it)
            }
            mObserveMap.clear()
        }
        // Runs after either branch, so stopping an unknown tag while others remain changes
        // nothing, and whenever the map ends up empty the view model is told to stop.
        if (mObserveMap.isEmpty()) {
            mLocationViewModel.stopIntervalLocation()
        }
    }



}
