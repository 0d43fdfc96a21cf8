/*
 * Wraps a map and navigation controller for an order screen, passing lifecycle events to it and
 * holding back work until the map and navigation are ready. initMap builds the controller; when
 * the map reports it has loaded, any queued navigation init runs. A successful initNavigation then
 * runs any queued light-navigation request, so calls made too early are stored in pendingTasks by
 * task id and replayed once. startLightNavigation plans a route, places the end marker and arms a
 * 15-second fallback that reports a null route unless a successful plan cancels it. Route points,
 * end node and the destroyed flag are shared by these callbacks, the waiting timer, camera fitting
 * and the hand-off to in-map or external navigation.
 */
package com.dorrenor.ordermodule.presenter.operate

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer as ConsumerCallback
import com.fenrano.api.DialogManager
import io.reactivex.disposables.Disposable
import com.fenrano.api.ExternalNavigator
import com.fenrano.api.MapCallback
import com.fenrano.api.NavigationListener
import com.fenrano.api.RoutePlanCallback
import com.fenrano.api.SessionHolder
import com.torsavio.library.dmap.NavMapController
import com.torsavio.library.dmap.NaviLogger
import com.torsavio.library.map.entity.LatLon
import com.torsavio.library.map.entity.NavRoute
import com.torsavio.library.map.entity.RoadInfo
import com.torsavio.module.basecommon.config.Coordinate
import com.torsavio.module.basecommon.config.NavSettingConfig
import com.torsavio.module.basecommon.config.NavType
import com.torsavio.module.basecommon.config.NavigationConfig
import com.torsavio.module.basecommon.event.IntPair
import com.torsavio.module.basecommon.extens.nonNullString
import com.torsavio.module.basecommon.extens.runIfBothNotNull
import com.torsavio.module.basecommon.extens.runIfNotEmpty
import com.torsavio.module.basecommon.lifecycle.DefaultLifeCycleComponent
import com.dorrenor.ordermodule.R
import com.dorrenor.ordermodule.contract.OrderRouteListener
import com.dorrenor.widget.toast.ToastManager
import com.dorrenor.widget.toast.ToastType
import com.bralevex.library.baselibrary.utils.BuglyUtil
import com.bralevex.library.baselibrary.utils.GlobalTool
import com.bralevex.library.baselibrary.utils.JumpUtil
import com.bralevex.library.http.util.VenusTimeManager
import com.bralevex.library.log.LogUtil
import com.bralevex.library.tts.SpeechManager
import com.bralevex.library.tts.config.Scene
import com.bralevex.library.util.base.ConvertHelper
import com.bralevex.library.util.device.IntentUtil
import com.bralevex.library.util.storage.SPUtil
import io.reactivex.Observable
import java.lang.ref.SoftReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

/**
 * Works as a lifecycle component that forwards start, resume, pause, stop and destroy to the
 * controller. It also receives navigation callbacks, because initMap registers this instance as
 * the controller's navigation listener.
 */
class OrderMapControl(
    private val context: Context,
    private val mapViewContainer: ViewGroup
) : DefaultLifeCycleComponent(), NavigationListener, OrderRouteListener {

    /**
     * Deferred actions keyed by task id. putIfAbsent keeps the first closure stored for an id, so
     * a second early call with other arguments is dropped until the first has been run and
     * removed.
     */
    private val pendingTasks = ConcurrentHashMap<String, () -> Any>()

    private var routePoints: List<LatLon>? = null
    private var mapLoaded: Boolean = false
    private var navInitialized: Boolean = false

    /**
     * Null until initMap runs and null again after onDestroy. Every use goes through a safe call,
     * so map operations before init or after destroy do nothing.
     */
    internal var ddMapController: NavMapController? = null
    private var listener: OrderMapListener? = null
    private var checkRouteTask: CheckCalcRouteTask? = null

    internal var startNode: LatLon? = null
    internal var endNode: LatLon? = null
    private var endMarkerId: String? = null

    private var driverMarkerId: String? = null

    private var driverArrivedView: View? = null

    /**
     * Set in onDestroy. Late asynchronous callbacks, such as route results, timer ticks and
     * speech, check it and return without touching the map.
     */
    private var destroyed = false

    private var waitingTimer: Disposable? = null
    private val compositeDisposable = CompositeDisposable()

    private var businessLogical: OrderRouteListener.WaitTimeChecker? = null

    /**
     * Starts at -1 and becomes 1 or 2 only through onMainRoadSwitched; applyPendingMode does
     * nothing while it is -1.
     */
    private var pendingMode = -1

    /**
     * Cleared once the wait-time checker returns false, after which later timer ticks skip the
     * reminder check.
     */
    private var needRemind: Boolean = true

    /**
     * Updated by onRouteChanged and read by the reminder check in startWaitingTimer.
     */
    private var leftDistance: Int = 0
    private var leftTime: Int = 0

    /**
     * Leaves full navigation first, then shows the end marker again and notifies the listener
     * through onShowEndMarker.
     */
    override fun onArriveDestination() {
        showArrivedState()
        onShowEndMarker()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        BuglyUtil.i(TAG, "===> onDestroy before")
        super.onDestroy(owner)
        BuglyUtil.i(TAG, "===> onDestroy after")
        // Set before the controller is torn down, so callbacks arriving during or after teardown
        // return early. Clearing pendingTasks means nothing queued can be replayed later.
        destroyed = true
        ddMapController?.stopNavigation()
        ddMapController?.onDestroy()
        routePoints?.takeIf { it.isNotEmpty() }?.let { points -> points.toMutableList().clear() }
        pendingTasks.clear()
        ddMapController = null
        stopWaitingTimer()
    }

    override fun onLeftDistanceAndTime(distance: Int, time: Int) {
        // Posts the remaining distance and time as an IntPair on the default EventBus. Unlike
        // onRouteChanged, it does not store them for the reminder check.
        EventBus.getDefault().post(IntPair(distance, time))
    }

    override fun onPause(owner: LifecycleOwner) {
        BuglyUtil.i(TAG, "===> onPause before")
        super.onPause(owner)
        BuglyUtil.i(TAG, "===> onPause after")
        ddMapController?.onPause()
    }

    override fun onResume(owner: LifecycleOwner) {
        BuglyUtil.i(TAG, "===> onResume before")
        super.onResume(owner)
        BuglyUtil.i(TAG, "===> onResume after, mDestroyed = $destroyed")
        // A resume after destroy is reported as a caught exception and is not forwarded to the
        // torn-down controller.
        if (destroyed) {
            BuglyUtil.postCatchedException("OrderMapControl mDestroyed == true")
            return
        }
        ddMapController?.onResume()
    }

    override fun onStart(owner: LifecycleOwner) {
        BuglyUtil.i(TAG, "===> onStart before")
        super.onStart(owner)
        BuglyUtil.i(TAG, "===> onStart after")
        ddMapController?.onStart()
    }

    override fun onStop(owner: LifecycleOwner) {
        BuglyUtil.i(TAG, "===> onStop before")
        super.onStop(owner)
        BuglyUtil.i(TAG, "===> onStop after")
        ddMapController?.onStop()
    }

    private fun cancelCheckRouteTask() {
        LogUtil.e(TAG, "mDDMapController#removeCheckCalcRouteTask() CheckCalcRouteTask=$checkRouteTask")
        // Only removes the runnable from the main handler queue and does not set its cancelled
        // flag; the route success path does both.
        checkRouteTask?.let { GlobalTool.mainHandler.removeCallbacks(it) }
    }

    private fun stopWaitingTimer() {
        LogUtil.d("等待乘客停止计时")
        // clear, unlike dispose, leaves the CompositeDisposable usable, so a later
        // startWaitingTimer can add a new timer to it.
        compositeDisposable.clear()
    }

    fun clearDriverMarker() {
        stopWaitingTimer()
        ddMapController?.removeMarker(driverMarkerId.nonNullString())
    }

    /**
     * True only when the controller reports mode 2, and false when no controller exists.
     */
    fun isNavigating() = ddMapController?.getMode() == 2

    fun stopNavigation() {
        ddMapController?.stopNavigation()
    }

    fun isMapLoaded() = mapLoaded

    /**
     * Applies the mode last reported by onMainRoadSwitched: 1 goes to fullScreenNav, 2 goes to
     * fullScreenLight, and -1 does nothing.
     */
    fun applyPendingMode() {
        when (pendingMode) {
            1 -> ddMapController?.fullScreenNav()
            2 -> ddMapController?.fullScreenLight()
        }
    }

    /**
     * Must run before any other map call. It replaces the controller, and the map-loaded callback
     * is what releases queued navigation work.
     */
    fun initMap() {
        ddMapController = NavMapController(
            context,
            mapViewContainer
        ).also { it.initMapView(null) }
        ddMapController?.setMapCallback(object : MapCallback {
            override fun onMapLoaded() {
                NaviLogger.debug("OrderMapControl#onMapLoaded()")
                // Set before the queued task is replayed, because the replayed initNavigation
                // checks mapLoaded and would queue itself again if it were still false.
                mapLoaded = true

                SessionHolder.getInstance().location()?.let {
                    val latLon = LatLon(it.latitude, it.longitude)
                    ddMapController?.moveToPosition(latLon, true)
                }

                runPendingTask(TASK_INIT_NAVIGATION)
            }
        })
        ddMapController?.setOnNavigationListener(this)
    }

    fun isNavInitialized() = navInitialized

    /**
     * 显示到达目的地时的页面
     */
    fun showArrivedState() {
        ddMapController?.exitFullNavigation()
    }

    fun switchMainRoad(type: Int) {
        when (type) {
            1 -> ddMapController?.switchMainRoad(1)
            2 -> ddMapController?.switchMainRoad(2)
            else -> {
            }
        }
    }

    private fun runPendingTask(taskId: String) {
        if (TextUtils.isEmpty(taskId)) {
            return
        }

        LogUtil.d(TAG, "OrderMapControl#pending task queue：${pendingTasks.size}")

        NaviLogger.error("OrderMapControl#schedulePendingTasks() $taskId")

        // The task is removed before it is invoked, so each queued closure runs at most once. If
        // it queues itself again while running, the new entry survives.
        val task = pendingTasks.remove(taskId)

        LogUtil.d(TAG, "OrderMapControl#schedule task->：$task")

        task?.invoke()
    }

    /**
     * Starts in-map navigation and hides the end marker, then always reports true to the callback.
     * onShowEndMarker makes the marker visible again.
     */
    private fun hideEndMarker(callback: (Boolean) -> Unit) {
        ddMapController?.startNavigation()
        ddMapController?.setMarkerVisible(endMarkerId ?: "", false)
        callback.invoke(true)
    }

    fun setTrafficEnabled(enable: Boolean) {
        ddMapController?.setTrafficEnabled(enable)
    }

    fun switchBridge(type: Int) {
        when (type) {
            1 -> ddMapController?.switchBridge(1)
            2 -> ddMapController?.switchBridge(2)
            else -> {
            }
        }
    }

    /**
     * If the map has not loaded yet, the call is queued and replayed from onMapLoaded. Otherwise
     * the controller's result is passed to the callback. On success any queued
     * startLightNavigation runs; on failure a toast is shown and the hosting screen is closed.
     */
    fun initNavigation(orderInfo: Bundle, initCallback: (Boolean) -> Unit) {
        if (!mapLoaded) {
            NaviLogger.error("OrderMapControl#initNavigation : mIsMapLoaded=false, add task initNavigation() into the pending task queue")
            pendingTasks.putIfAbsent(TASK_INIT_NAVIGATION) { initNavigation(orderInfo, initCallback) }
            return
        }

        navInitialized = ddMapController?.initNavigation(orderInfo) ?: false

        initCallback.invoke(navInitialized)

        LogUtil.e("OrderMapControl#initNavigation : $navInitialized")

        if (navInitialized) {
            NaviLogger.debug("OrderMapControl#initNavigation() mIsNavInitialized=true")
            runPendingTask(TASK_START_LIGHT_NAVIGATION)
        } else {
            NaviLogger.error("OrderMapControl#initNavigation() mIsNavInitialized=false")
            ToastManager.show("导航状态异常，请重试", ToastType.ERROR)
            // The cast fails when the context is not an Activity; the exception is caught and the
            // app opens the main activity instead.
            try {
                (context as Activity).finish()
            } catch (e: Exception) {
                JumpUtil.gotoMainActivity()
            }
        }
    }

    override fun onRouteChanged(distance: Int, time: Int) {
        leftDistance = distance
        leftTime = time
    }

    fun startLightNavigation(
        endRes: Int,
        start: LatLon?,
        end: LatLon?
    ) {
        // Removes a fallback left by an earlier call before anything else, including before this
        // call may be queued.
        cancelCheckRouteTask()
        // Before navigation has initialized, the request is queued and replayed from
        // initNavigation. While one request is queued, later requests are ignored.
        if (!navInitialized) {
            NaviLogger.debug("OrderMapControl#mIsNavInitialized=false，add startRoutePlan($start,$end) to pending task queue...")
            pendingTasks.putIfAbsent(TASK_START_LIGHT_NAVIGATION) {
                startLightNavigation(endRes, start, end)
            }
            return
        }

        NaviLogger.debug("OrderMapControl#startLightNavigation()")

        // The task captures the listener set at this moment, so a later setListener does not
        // change who receives the null result.
        val task = CheckCalcRouteTask(listener)

        checkRouteTask = task

        // Fires after 15,000 ms. If the plan succeeds at, for example, 3 s, onSuccess cancels it;
        // if onFail runs instead, nothing cancels it, and the listener gets
        // onRouteCalculated(null) at 15 s.
        GlobalTool.mainHandler.postDelayed(task, 1000 * 15L)

        runIfBothNotNull(start, end,
            block = { start, end ->
                startNode = start
                endNode = end
                ddMapController?.showRoutePlan(start, end, object : RoutePlanCallback {
                    override fun onFail(msg: String?) {
                        NaviLogger.debug("OrderMapControl#startLightNavigation#mDDMapController.showRoutePlan@onFail: $msg")
                    }

                    override fun onSuccess(route: NavRoute?) {
                        NaviLogger.debug("OrderMapControl#startLightNavigation() success")
                        if (destroyed) {
                            return
                        }
                        // The flag turns a run that still happens into a no-op, and the removal
                        // drops the queued runnable.
                        checkRouteTask?.cancel()
                        cancelCheckRouteTask()
                        routePoints = route?.points
                        listener?.onRouteCalculated(route)
                    }
                })
                endNode?.let { node ->
                    ddMapController?.removeMarker(endMarkerId ?: "")
                    val bitmap = BitmapFactory.decodeResource(context.resources, endRes)
                    endMarkerId = ddMapController?.addMarker(node, bitmap)
                }
            }, onNullAction = {
                NaviLogger.debug("OrderMapControl#startLightNavigation : start:$start - end:$end")
                listener?.onArrived()
            }
        )
    }

    /**
     * JvmOverloads gives Java callers a version without rect. Calls are ignored until the map
     * loads; a successful result stores the route points and fits the camera, and failures are
     * ignored.
     */
    @JvmOverloads
    fun showRoute(start: LatLon, end: LatLon, rect: Rect? = null) {
        if (!mapLoaded) return
        ddMapController?.calculateRoute(start, end, object : RoutePlanCallback {
            override fun onSuccess(route: NavRoute?) {
                if (destroyed) {
                    return
                }
                routePoints = route?.points
                autoZoom(rect)
            }

            override fun onFail(msg: String?) {}
        })
    }

    /**
     * Needs both the loaded map and initialized navigation; otherwise it only logs. A current
     * location is required. The navigation type comes from stored settings and defaults to in-map
     * navigation.
     */
    fun startNavigation(context: Context, onSuccess: (Boolean) -> Unit) {
        if (mapLoaded && navInitialized) {
            val location = SessionHolder.getInstance().location()
            if (location == null) {
                ToastManager.showInfo(context.getString(R.string.str_err_current_location))
                return
            }
            val navSettingConfig = SPUtil.getObject("nav_setting_config", NavSettingConfig::class.java)

            val type = navSettingConfig?.navType ?: NavType.INSIDE

            if (type == NavType.INSIDE) {
                // When no end node is set, in-map navigation does not start and onSuccess is never
                // called.
                if (endNode != null) {
                    hideEndMarker(onSuccess)
                }
            } else {
                // Fills the shared config with the current location as start and endNode as the
                // destination in GCJ-02 coordinates. The end coordinates stay null when no end
                // node is set.
                NavigationConfig.apply {
                    startLat = location.latitude
                    startLon = location.longitude
                    startPoiName = location.aoiName
                    endLat = endNode?.latitude
                    endLon = endNode?.longitude
                    endPoiName = ""
                    mode = Coordinate.GCJ02
                }
                if (type == NavType.BAIDU && IntentUtil.hasPackageInstalled(context, "com.baidu.BaiduMap")) {
                    LogUtil.d(TAG, "--->拉起百度导航")
                    SpeechManager.setBarrierForScene(Scene.Navigation)
                    ExternalNavigator.startBaiduNavigation(context, NavigationConfig) { }
                    // Reports false because navigation continues in another app rather than in the
                    // map. Speech for the navigation scene is blocked first.
                    onSuccess.invoke(false)
                } else if (type == NavType.GAODE && IntentUtil.hasPackageInstalled(context, "com.autonavi.minimap")) {
                    LogUtil.d(TAG, "--->拉起高德导航")
                    SpeechManager.setBarrierForScene(Scene.Navigation)
                    ExternalNavigator.startGaodeNavigation(context, NavigationConfig) { }
                    onSuccess.invoke(false)
                } else {
                    // When the chosen app is not installed, a dialog is shown, and acknowledging
                    // it falls back to in-map navigation through hideEndMarker.
                    DialogManager.showPlatformMessage(
                        context as Activity,
                        context.getString(R.string.str_nav_application_uninstalled),
                        context.getString(R.string.str_i_known)
                    ) { hideEndMarker(onSuccess) }
                }
            }
        } else {
            LogUtil.e("OrderMapControl#startNavigation 地图未加载完成")
        }
    }

    @SuppressLint("SetTextI18n")
    fun startWaitingTimer(
        driverPosition: LatLon?,
        driverArriveTime: String
    ) {
        if (driverPosition == null) return

        // The timer is built when none exists or the previous one was disposed by
        // stopWaitingTimer; while one is running, a later call keeps the same disposable.
        if (waitingTimer == null || waitingTimer?.isDisposed == true) {
            waitingTimer = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribe(object : ConsumerCallback<Long> {
                    override fun accept(unused: Long) {
                        if (destroyed) {
                            stopWaitingTimer()
                            return
                        }

                        if (driverArrivedView == null) {
                            driverArrivedView =
                                View.inflate(context, R.layout.layout_arrived_start_point, null)
                        }

                        val tvWaitingTime: TextView? = driverArrivedView?.findViewById(R.id.tv_waiting_time)

                        val driverArrivedTime =
                            ConvertHelper.str2Long(driverArriveTime, VenusTimeManager.INSTANCE.serverTime)
                        // Waiting seconds are server time minus the driver's arrival time. For
                        // example, an arrival 125 s ago gives waitTime 125, which shows as 2 min 5
                        // s.
                        val waitTime = (VenusTimeManager.INSTANCE.serverTime - driverArrivedTime) / 1000
                        var minutes = waitTime / 60
                        val seconds: Long

                        // For example, waitTime 6000 gives 100 minutes. The display is clamped to
                        // 99:59 and the timer stops, but this tick still updates the view and the
                        // marker.
                        if (minutes > 99) {
                            LogUtil.e("等待已经超时，停止计时器")
                            stopWaitingTimer()
                            minutes = 99
                            seconds = 59
                        } else {
                            seconds = waitTime % 60
                        }

                        LogUtil.d("司机到达上车点计时:$waitTime")

                        GlobalTool.mainHandler.post {
                            tvWaitingTime?.let {
                                it.text = String
                                    .format(context.getString(R.string.str_waiting_time_format), minutes, seconds)
                            }

                            driverArrivedView?.let { view ->
                                val markerId = ddMapController?.addMarker(
                                    driverPosition,
                                    view,
                                    R.drawable.ic_location_passenger_point
                                )
                                // The new marker is added before the old one is removed, so a
                                // marker is on the map at every moment. Its id then replaces the
                                // stored one.
                                ddMapController?.removeMarker(driverMarkerId ?: "")
                                driverMarkerId = markerId
                            }
                        }

                        // leftTime is treated as minutes here: with leftTime = 5, the reminder
                        // check starts at 300 s of waiting. The checker's result decides
                        // whether later ticks check again; with no checker set, it keeps
                        // reminding.
                        if (waitTime >= leftTime * 60L && needRemind) {
                            GlobalTool.mainHandler.post {
                                needRemind = businessLogical?.check(leftDistance, leftTime) ?: true
                            }
                        }
                    }
                })
        }

        // Registers the timer with the composite, so stopWaitingTimer and clearDriverMarker
        // dispose it.
        waitingTimer?.let { compositeDisposable.add(it) }
    }

    @JvmOverloads
    fun autoZoom(rect: Rect? = null) {
        if (destroyed) {
            return
        }
        if (!mapLoaded) {
            LogUtil.e("OrderMapControl#autoZoom 地图未加载完成")
            return
        }

        // Without a rect, a 100-pixel margin on each side is used for fitting.
        val paddingRect = rect ?: Rect(100, 100, 100, 100)

        ddMapController?.updateMargins(paddingRect)

        // Fits the camera to the stored route points when there are any; otherwise this instance
        // is handed to EndpointsFitAction.
        runIfNotEmpty(
            routePoints,
            notEmptyBlock = { ddMapController?.autoScaleNavViewToBestVisual(it) },
            emptyBlock = EndpointsFitAction(this)
        )
    }

    override fun onRoadTypeChanged(roadType: RoadInfo) {

    }

    /**
     * Notifies the listener, then shows the end marker again after hideEndMarker hid it for
     * navigation.
     */
    override fun onShowEndMarker() {
        listener?.onEndMarkerShown()
        ddMapController?.setMarkerVisible(endMarkerId ?: "", true)
    }

    override fun onSpeak(msg: String?) {
        if (destroyed) {
            LogUtil.d(TAG, "外置导航或者订单已经完成，不进行语音播报")
            return
        }
        LogUtil.d(TAG, msg)

        // Messages that contain the navigation-closed string are spoken at priority 5 and all
        // others at 1. A null message is spoken as an empty string.
        var priority = 1
        if (msg?.contains(context.getString(R.string.str_nav_closed)) == true) {
            priority = 5
        }
        SpeechManager.speak(msg ?: "", Scene.Navigation, priority)
    }

    /**
     * Stores 1 or 2 for applyPendingMode. Other types keep the previous mode, but the listener is
     * still told whether the mode is 1, which is false while it is still -1.
     */
    override fun onMainRoadSwitched(type: Int) {
        when (type) {
            1 -> pendingMode = 1
            2 -> pendingMode = 2
        }
        listener?.onRoadSwitched(pendingMode == 1)
    }

    fun setListener(listener: OrderMapListener) {
        this.listener = listener
    }

    fun setOverlayVisible(enable: Boolean) {
        ddMapController?.setTrafficEnabled(enable)
    }

    fun setBusinessLogical(businessLogical: OrderRouteListener.WaitTimeChecker) {
        this.businessLogical = businessLogical
    }

    /**
     * Callbacks to the order screen. onRouteCalculated also receives null from the 15-second
     * fallback when no route success arrives in time.
     */
    interface OrderMapListener {

        fun onRouteCalculated(result: NavRoute?)

        fun onArrived()

        fun onEndMarkerShown()

        fun onRoadSwitched(isExpressWay: Boolean)

        fun onRoadTypeChanged(road: RoadInfo)
    }

    /**
     * Runnable posted to the main handler as the route-planning fallback. It holds the listener
     * through a SoftReference, so if the reference has been cleared, run does nothing.
     */
    class CheckCalcRouteTask(listener: OrderMapListener?) : Runnable {

        private val listenerRef = SoftReference(listener)

        private var cancelled: Boolean = false

        fun cancel() {
            cancelled = true
        }

        override fun run() {
            if (!cancelled) {
                NaviLogger.error("OrderMapControl#CheckCalcRouteTask#execute()")
                listenerRef.get()?.onRouteCalculated(null)
            }
        }
    }

    companion object {
        private const val TAG = "OrderMapControl"

        /**
         * Keys for pendingTasks: init_navigation is replayed from onMapLoaded, and
         * start_light_navigation from a successful initNavigation.
         */
        private const val TASK_INIT_NAVIGATION = "init_navigation"
        private const val TASK_START_LIGHT_NAVIGATION = "start_light_navigation"
    }
}
