/*
 * Keeps one process-wide location session running. startLocating checks GPS and runtime
 * permissions, then asks LocationManager for fixes every LOCATION_INTERVAL_MS, and each callback
 * either shows a settings dialog, counts a failure or passes the fix to handleLocationUpdate.
 * Accepted fixes are saved to SessionHolder, reported through TcpUtil, announced by broadcast and
 * posted to LocationStore.location. Three watchdogs call restartLocationAfterDelay: too many
 * failures in a row, too many identical fixes in a row, and a saved fix older than a minute. The
 * locating flag, the two counters and the saved session location are the state these paths share.
 */
package com.torsavio.module.basecommon.utils.location

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.fenrano.api.DialogManager
import com.fenrano.api.HuaweiHelper
import com.fenrano.api.SessionHolder
import com.torsavio.module.basecommon.R
import com.torsavio.module.basecommon.tcp.TcpUtil
import com.bralevex.library.baselibrary.base.BaseApplication
import com.bralevex.library.http.extens.async
import com.bralevex.library.http.extens.bindLifecycle
import com.bralevex.library.http.util.VenusTimeManager
import com.bralevex.library.location.amap.LocationManager
import com.bralevex.library.location.common.entity.VenusLocation
import com.bralevex.library.location.common.util.LocationUtil
import com.bralevex.library.log.LogUtil
import com.bralevex.library.permission.PermissionManager
import com.bralevex.library.permission.utils.ManuallyPermission
import com.bralevex.library.util.app.ActivityLifecycleManager
import com.bralevex.library.util.device.RomUtil
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Acts as its own LifecycleOwner so the RxJava timers can be bound to it; only destroy() moves it
 * past ON_CREATE.
 */
class LocationHelper : LifecycleOwner {

    private val tag = "LocationHelper"

    /**
     * Set by startLocating and cleared by the GPS, permission and error-code exits; while true, a
     * startLocating call with alwaysSucceed false returns at once.
     */
    private var locating = false
    /**
     * Counts consecutive fixes whose latitude, longitude and locationTime all equal the saved fix.
     */
    private var sameLocationCount = 0
    /**
     * Consecutive failed callbacks; any fix with code 0 resets it to 0.
     */
    private var failCount = 0
    /**
     * Kept so each startLocating disposes the previous minute timer instead of stacking another
     * one.
     */
    private var staleCheck: Disposable? = null

    private val lifecycleRegistry = LifecycleRegistry(this)


    companion object {
        const val LOCATION_INTERVAL_MS = 3000L
        private const val MIN_LOCATION_GAP_MS: Long = 2000L
        // The limits must be exceeded, not just reached: the 61st identical fix or the 21st
        // failure in a row triggers a restart.
        private const val MAX_SAME_LOCATION_COUNT = 60
        private const val MAX_FAIL_COUNT = 20
        private const val STALE_LOCATION_MS = 60000 //过期位置时间

        @JvmStatic
        val instance by lazy {
            LocationHelper()
        }
    }


    /**
     * Because the instance is a lazy singleton, this observer is registered once; each posted
     * value becomes alwaysSucceed, so true forces a new request even while locating.
     */
    init {
        LocationStore.instance.locationEnabled.observeForever {
            startLocating(it)
        }
        startLifecycle()
    }


    fun startLifecycle() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    @Synchronized
    fun startLocating(alwaysSucceed: Boolean = false) {
        if (locating && !alwaysSucceed) return
        locating = true
        requestLocationUpdates(alwaysSucceed)
        //检测过期位置
        scheduleStaleCheck()
    }

    fun destroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        stopLocationManager()
        locating = false
    }

    private fun scheduleStaleCheck() {
        staleCheck?.dispose()
        // Runs once a minute for as long as this owner lives; the ON_DESTROY binding lets
        // destroy() end it.
        staleCheck = Observable.interval(1, TimeUnit.MINUTES).async().bindLifecycle(this, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                restartIfLocationStale()
            }
    }

    private fun restartIfLocationStale() {
        //超过一分钟 无新位置 重启定位
        val lastLoc = SessionHolder.instance.location ?: return
        // Example: a fix with deviceTime 10,000 checked at server time 75,000 is 65,000 ms old,
        // above 60,000, so location restarts.
        if (VenusTimeManager.INSTANCE.serverTime - lastLoc.deviceTime > STALE_LOCATION_MS) {
            restartLocationAfterDelay()
        }
    }



    private fun requestLocationUpdates(alwaysSucceed: Boolean) {
        // With alwaysSucceed the application context is used; otherwise the foreground activity is
        // used, falling back to the application context when there is none.
        val context = if (alwaysSucceed) BaseApplication.appContext else ActivityLifecycleManager.foregroundActivity
            ?: BaseApplication.appContext
        val appContext = context.applicationContext
        val gpsIsOpen = LocationUtil.gpsIsOpen(context)
        // Clearing locating on these early exits lets the next startLocating try again instead of
        // returning at once.
        if (!gpsIsOpen) {
            locating = false
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissions = LocationUtil.setupPermissions(false)
            for (permission in permissions) {
                if (context.checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    locating = false
                    return
                }
            }
        }
        LocationManager.getInstance()
            .mockEnable(false)
            .requestLocationInterval(context, LOCATION_INTERVAL_MS) {
                onLocationChanged { errCode, loc ->
                    when (errCode) {
                        -3 -> {
                            showLocationPermissionDeniedDialog()
                            locating = false
                        }
                        -2 -> {
                            showLocationPermissionRequestDialog()
                            locating = false
                        }
                        -1 -> {
                            showGpsDisabledDialog()
                            locating = false
                        }
                        0 -> if (loc != null) handleLocationUpdate(loc)
                        1 -> handleLocationFailure(errCode)//连续失败20次重启定位
                        else -> handleLocationFailure(errCode)
                    }
                    // Runs after every callback, whatever the code, when RomUtil.isHuawei() is
                    // true.
                    if (RomUtil.isHuawei()) {
                        HuaweiHelper.setup(appContext)
                    }
                }
            }
    }


    //弹窗提示申请定位权限
    private fun showLocationPermissionRequestDialog() {
        // With no foreground activity no dialog is shown; only the confirm button acts, here by
        // requesting fine location.
        val activity = ActivityLifecycleManager.foregroundActivity ?: return
        val dialogTitle = activity.getString(R.string.str_location_per_hint)
        val dialogConfirm = activity.getString(R.string.btn_open)
        val dialogCancel = activity.getString(R.string.btn_cancel)
        DialogManager.showPlatformConfirm(activity, dialogTitle, dialogConfirm, dialogCancel, {
            PermissionManager.getInstance().requestPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) {
            }
        }, {})
    }

    //弹窗提示打开定位开关
    private fun showGpsDisabledDialog() {
        val activity = ActivityLifecycleManager.foregroundActivity ?: return
        val dialogTitle = activity.getString(R.string.str_gps_per_hint)
        val dialogConfirm = activity.getString(R.string.btn_go_setting)
        val dialogCancel = activity.getString(R.string.btn_cancel)
        DialogManager.showPlatformConfirm(activity, dialogTitle, dialogConfirm, dialogCancel, {
            ManuallyPermission.gotoLocationSetting(activity)
        }, {})
    }

    private fun showLocationPermissionDeniedDialog() {
        val activity = ActivityLifecycleManager.foregroundActivity ?: return
        val dialogTitle = activity.getString(R.string.str_location_per_hint)
        val dialogConfirm = activity.getString(R.string.btn_go_setting)
        val dialogCancel = activity.getString(R.string.btn_cancel)
        DialogManager.showPlatformConfirm(activity, dialogTitle, dialogConfirm, dialogCancel, {
            ManuallyPermission.gotoAppDetailSettingIntent(activity)
        }, {})
    }

    private fun handleLocationFailure(errCode: Int) {
        LogUtil.e(tag, "locationFail error = $errCode")
        failCount += 1
        // A restart resets the counter, so the next 21 failures are needed before another one.
        if (failCount > MAX_FAIL_COUNT) {
            restartLocationAfterDelay()
            failCount = 0
        }
    }

    private fun handleLocationUpdate(loc: VenusLocation) {
        failCount = 0
        // An empty city code is filled from the saved fix, or from the default location when that
        // one is empty too.
        if (loc.cityCode.isNullOrEmpty()) {
            val fallbackCity = SessionHolder.instance.location?.cityCode
            loc.cityCode = if (fallbackCity.isNullOrEmpty()) {
                SessionHolder.instance.defaultLocation.cityCode
            } else {
                fallbackCity
            }
        }

        val saved = SessionHolder.instance.location
        if (saved != null) {
            val same = loc.latitude == saved.latitude &&
                    loc.longitude == saved.longitude &&
                    loc.locationTime == saved.locationTime
            //两次定位间隔小于2秒，不处理
            val travelTime = loc.deviceTime - saved.deviceTime
            // Example: saved deviceTime 100,000 and new 101,500 gives 1,500 ms, so the fix is
            // dropped before any counting or saving.
            if (travelTime < MIN_LOCATION_GAP_MS) return
            //相同位置计数，超过60次重启
            sameLocationCount = if (same) sameLocationCount + 1 else 0
            if (sameLocationCount > MAX_SAME_LOCATION_COUNT) {
                restartLocationAfterDelay()
                sameLocationCount = 0
                return
            }
        }
        // A failing mark is ignored, and the fix is still saved with its mark unchanged.
        try {
            loc.mark = LocationMarker.mark(loc)
        } catch (e: Exception) {
        }
        // Saving first makes this fix the baseline for the next callback's gap and sameness checks
        // and for the stale checks.
        SessionHolder.instance.saveLocation(loc)
        LogUtil.e("CacheModel.instance.location = $loc")
        //通知tcp服务位置信息
        TcpUtil.instance.reportLocation(loc)
        //通知GPS状态
        sendGpsSignalBroadcast(loc.gpsAccuracyBad)
        LocationStore.instance.location.postValue(loc)
    }

    /**
     * Sent through the application context on every accepted fix, not only when the flag changes.
     */
    private fun sendGpsSignalBroadcast(bad: Boolean) {
        val appCtx = BaseApplication.appContext
        val intent = Intent().apply {
            action = "cn.skio.ldcx.driver.action.gps_signal_changed"
            putExtra("gps", if (bad) 4 else 3)
        }
        appCtx.sendBroadcast(intent)
    }

    private fun restartLocationAfterDelay() {
        // The manager is stopped at once; the new request 3 seconds later passes alwaysSucceed
        // false, and the ON_DESTROY binding lets destroy() cancel a pending restart.
        stopLocationManager()
        //重启定位
        Observable.just(1).delay(3, TimeUnit.SECONDS).async().bindLifecycle(
            this,
            Lifecycle.Event.ON_DESTROY
        ).subscribe {
            requestLocationUpdates(false)
        }
    }

    private fun stopLocationManager() {
        LocationManager.getInstance().stopLocation()
    }

    /**
     * Same age check as the minute timer but with a caller-chosen threshold; nothing happens when
     * no fix is saved.
     */
    fun restartIfLocationOlderThan(thresholdMs: Long) {
        val lastLoc = SessionHolder.instance.location ?: return
        if (VenusTimeManager.INSTANCE.serverTime - lastLoc.deviceTime > thresholdMs) {
            restartLocationAfterDelay()
        }
    }
}
