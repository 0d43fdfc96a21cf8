/*
 * Hosts a map view inside a given container and drives an optional turn-by-turn navigation session
 * on top of it, forwarding lifecycle, camera and route requests to the map and navigation objects.
 * Calls must follow an order: initMapView adds the view and waits for onMapReady to set diMap and
 * build the overlay helper, and initNavigation then needs that diMap to create the navigation view
 * and its presenter. Route planning and navigation then move a private mode value from default to
 * light (after a successful route plan), from light to full (startNavigation), and back to light
 * (exitFullNavigation or the navigation view closing). Navigation events from the presenter are
 * translated into the base class's navigation listener, and getMode reports the current mode as 1,
 * 2 or null.
 */
package com.torsavio.library.dmap

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.ViewGroup
import com.fenrano.api.BaseMapController
import com.fenrano.api.CoordinateUtils
import com.fenrano.api.MapClickListener
import com.fenrano.api.MapLoadListener
import com.fenrano.api.MapLogger
import com.fenrano.api.MapLoggerFactory
import com.fenrano.api.RoutePlanCallback as RouteListener
import com.fenrano.api.maps.DiMap
import com.fenrano.api.maps.MapOptions
import com.fenrano.api.maps.MapView
import com.fenrano.api.maps.OnMapReadyCallback
import com.fenrano.api.maps.model.CameraPosition
import com.fenrano.api.maps.model.CameraUpdateFactory
import com.fenrano.api.maps.model.LatLng
import com.fenrano.api.maps.model.Polygon
import com.fenrano.api.nav.DNavOptions
import com.fenrano.api.nav.DNavRoute
import com.fenrano.api.nav.DNavType
import com.fenrano.api.nav.DNaviContract
import com.fenrano.api.nav.DNaviView
import com.fenrano.api.nav.model.DNaviDriverInfo
import com.fenrano.api.nav.model.DNaviOrderInfo
import com.fenrano.api.nav.model.DiDiTtsText
import com.fenrano.api.nav.model.ParallelRoadInfo
import com.fenrano.api.nav.route.IGetRoutesCallback
import com.fenrano.api.nav.utils.DNaviScreenHelper
import com.torsavio.library.dmap.entity.OrderInitConfig
import com.torsavio.library.map.entity.LatLon
import com.torsavio.library.map.entity.NavRoute
import com.torsavio.library.map.entity.Pos
import com.torsavio.library.map.entity.Position
import com.torsavio.library.map.entity.RoadInfo

class NavMapController(private val mCtx: Context,
                       private val mRootView: ViewGroup): BaseMapController() {
    /**
     * Built only once the map is ready, by initNaviHelper; polygon lookups return null until then.
     */
    private var naviHelper: OverlayManager? = null
    /**
     * naviView and presenter are created together in addOperatePanel and cleared together in
     * releaseNavigation, so every presenter call before initNavigation succeeds, or after a stop,
     * does nothing.
     */
    private var naviView: DNaviContract.INaviView? = null
    private var diMap: DiMap? = null
    private var presenter: DNaviContract.INaviPresenter? = null
    /**
     * Set true only inside onMapReady; showRoutePlan and the deprecated
     * autoScaleNavViewToBestVisual refuse to run while it is false.
     */
    private var mapLoaded = false
    /**
     * Set before the view is added, so a second initMapView call returns early even if the first
     * map has not finished loading.
     */
    private var mapInitialized = false
    private var destroyed = false
    private var mapView: MapView?= null
    companion object {
        private const val MODE_DEFAULT = 1 // 默认模式
        private const val MODE_NAV_LIGHT = 2 // 轻导航模式
        private const val MODE_NAV_FULL = 3  // 全屏导航模式
    }
    /**
     * Starts at MODE_DEFAULT; only showRoutePlan success, startNavigation, exitFullNavigation and
     * onNaviViewClose change it.
     */
    private var mode = MODE_DEFAULT

    /**
     * After this, presenter, naviView, diMap and mapView are null, so every later map call is a
     * no-op. isDestroyed() reports true from then on.
     */
    override fun onDestroy() {
        NaviLogger.debug("DDMapController# onDestroy()")
        // The navigation view was built over mapView, so it is torn down before the map view
        // itself is destroyed.
        releaseNavigation()
        mapView?.onDestroy()
        diMap = null
        mapView = null
        destroyed = true
    }

    override fun onPause() {
        NaviLogger.debug("DDMapController# onPause()")
        mapView?.onPause()
        this.naviView?.onMapVisibility(false)
    }

    override fun onResume() {
        NaviLogger.debug("DDMapController# onResume()")
        mapView?.onResume()
        naviView?.onMapVisibility(true)
    }

    override fun onStart() {
        mapView?.onStart()
        NaviLogger.debug("DDMapController# onStart()")
        // Each start unlocks the screen and takes a wake lock through the shared helper, and
        // onStop releases the lock and destroys that helper.
        DNaviScreenHelper.getInstance(mCtx).unlockScreen()
        DNaviScreenHelper.getInstance(mCtx).acquireWakeLock()
    }

    override fun onStop() {
        NaviLogger.debug("DDMapController# onStop()")
        mapView?.onStop()
        DNaviScreenHelper.getInstance(mCtx).releseWakeLock()
        DNaviScreenHelper.getInstance(mCtx).destroy()
    }

    override fun setTrafficEnabled(enable: Boolean) {
        diMap?.setTrafficEnabled(enable)
    }

    override fun switchBridge(bridgeType: Int) {
        presenter?.switchBridge(bridgeType)
    }

    override fun switchMainRoad(roadType: Int) {
        presenter?.switchMainRoad(roadType)
    }

    fun getMapView(): ViewGroup? {
        return mapView
    }

    fun fullScreenLight() {
        presenter?.fullScreen(1)
    }

    fun fullScreenNav() {
        presenter?.fullScreen(2)
    }
    /**
     * Maps internal modes to public values: light gives 1, full gives 2, and default gives null.
     * The same 1 and 2 are passed to presenter.fullScreen by fullScreenLight and fullScreenNav.
     */
    override fun getMode(): Int? {
        when (mode) {
            MODE_NAV_LIGHT ->
                return 1
            MODE_NAV_FULL ->
                return 2
            else ->
                return null
        }
    }

    override fun createLogger(): MapLogger? {
        // Falls back to an empty tag if the class has no simple name.
        return MapLoggerFactory.create(NavMapController::class.simpleName ?: "")
    }

    /**
     * 创建覆盖物管理类
     */
    private fun initNaviHelper() {
        val applicationContext = mCtx.applicationContext
        // Copies diMap into a local so the null check also covers the value handed to
        // OverlayManager; when the map is absent nothing is built and no marker is set.
        val map = diMap
        if (map != null) {
            naviHelper = OverlayManager(applicationContext, map, MarkerIconFactory())
            naviHelper?.let { setMarker(it) }
        }
    }

    /**
     * Same as initMapView without a start position, so the map opens with MapView's default
     * camera.
     */
    override fun initMap2() = initMapView(null)

    fun isDestroyed() = destroyed
    fun getRemainingDistance(): Int? = presenter?.getRemainingDistance(-1)
    fun getRemainingTime(): Int? = presenter?.getRemainingTime(-1)
    override fun zoomOut() {
        diMap?.moveCamera(CameraUpdateFactory.zoomOut())
    }
    override fun zoomIn() {
        diMap?.moveCamera(CameraUpdateFactory.zoomIn())
    }
    fun getPolygonById(id: String): Polygon? = naviHelper?.getPolygon(id)
    override fun clearMap() {
        NaviLogger.debug("DDMapController# clearMap()")
        diMap?.clear()
    }
    /**
     * Only valid from full mode; from any other mode it logs and returns without touching the
     * presenter or the listener.
     */
    override fun exitFullNavigation() {
        NaviLogger.debug("DDMapController# exitFullNavigation()")
        if (mode != MODE_NAV_FULL) {
            NaviLogger.debug("DDMapController# exitFullNavigation()Mode != MODE_NAV_FULL")
            return
        }
        // Mirrors onNaviViewClose: drop to light mode, tell the presenter, then ask the listener
        // to show the end marker.
        mode = MODE_NAV_LIGHT
        presenter?.changeToLightNav()
        getNavigationListener()?.onShowEndMarker()
    }

    override fun stopNavigation() {
        NaviLogger.debug("DDMapController# stopNavigation()")
        // The map is paused before the presenter and view are released.
        pauseMap()
        releaseNavigation()
        getLogger()?.log("stopNavigation() - 销毁导航")
    }

    /** Stops the navigation presenter and destroys the navigation view, clearing both. */
    private fun releaseNavigation() {
        presenter?.stop()
        presenter = null
        naviView?.onDestroy()
        naviView = null
    }

    override fun startNavigation() {
        NaviLogger.debug("DDMapController# startNavigation()")
        // Full navigation can only start from light mode, which is reached when showRoutePlan gets
        // at least one route; from default or full mode it logs an error and keeps the current
        // mode.
        if (mode != MODE_NAV_LIGHT) {
            NaviLogger.error("DDMapController# startNavigation()mMode != MODE_NAV_LIGHT")
            getLogger()?.error("state error, check it .")
            return
        }
        presenter?.changeToFullNav()
        mode = MODE_NAV_FULL
    }


    /**
     * Unlike showRoutePlan, this has no mode or load check and does not start a route; the
     * listener is wrapped in RouteCallback and the call does nothing while presenter is null.
     */
    override fun calculateRoute(start: LatLon, end: LatLon, listener: RouteListener?) {
        presenter?.calculateRoutes(LatLng(start.latitude, start.longitude),
            LatLng(end.latitude, end.longitude), null, RouteCallback(listener))
    }


    override fun initMapView(position: LatLon?) {
        NaviLogger.debug("DDMapController#initMapView position=$position")
        if (mapInitialized) {
            getLogger()?.error("DDMapController#didi map has already initialized ... return ")
            return
        }
        mapInitialized = true
        addMapToRoot(mRootView, position)
        // The map arrives asynchronously; diMap, the overlay helper and the loaded callback are
        // set only here, so map calls made before this point do nothing.
        mapView?.getMap(object : OnMapReadyCallback {
            override fun onMapReady(diMap: DiMap) {
                mapLoaded = true
                this@NavMapController.diMap = diMap
                //首先初始化构建的帮助类
                initNaviHelper()
                callback?.onMapLoaded()
                NaviLogger.debug("DDMapController#mMapView?.getMap MapLoaded - and $diMap")
            }
        })
    }

    override fun setMapClickListener(listener: MapClickListener) {
        super.setOnMapClickListener(listener)
        // Registers on the map only if diMap already exists; if called before onMapReady, the base
        // class keeps the listener but no map click reaches it.
        diMap?.setOnMapClickListener(object : DiMap.OnMapClickListener {
            override fun onMapClick(latLng: LatLng) {
                mapClickListener?.clickedPosition(LatLon(latLng.latitude, latLng.longitude))
            }
        })
    }
    override fun setMapLoadListener(listener: MapLoadListener) {
        super.setOnMapLoadListener(listener)
        // Like the click listener, this attaches only when diMap is present; each camera change
        // with a non-null position reports its target and bearing.
        diMap?.setOnCameraChangeListener(object : DiMap.OnCameraChangeListener{
            override fun onChange(cameraPosition: CameraPosition?) {
                if (cameraPosition != null) {
                    val target = cameraPosition.target
                    val position = Position(LatLon(target.latitude, target.longitude),
                        cameraPosition.bearing)
                    mapLoadListener?.onMapPositionResult(position)
                }
            }
        })
    }

    override fun initNavigation(bundle: Bundle?): Boolean {
        NaviLogger.debug("DDMapController#initNavigation()")
        // Requires onMapReady to have run; otherwise it returns false and creates no navigation
        // view.
        if (diMap == null) {
            NaviLogger.error("DDMapController#initNavigation() mDiMap == null !!!")
            return false
        }
        // A null bundle is replaced by an empty one, so parsing always gets input; if no config
        // comes back the method returns false and nothing is created.
        val orderInitConfig = OrderInitConfig.BUNDLE_HELPER.fromBundle(bundle?: Bundle())
        if (orderInitConfig != null) {
            //设置司机员信息
            addOperatePanel(DNaviDriverInfo(orderInitConfig.uid, orderInitConfig.driverPhone),
                DNaviOrderInfo(orderInitConfig.openId, orderInitConfig.orderId,
                    orderInitConfig.toOrderSource(), orderInitConfig.toOrderStage()),
                orderInitConfig.toDNavType())
            // Runs after addOperatePanel has set presenter, so initMap receives the ready map.
            setupUiSettings(diMap)
            presenter?.initMap(diMap)
            NaviLogger.debug("DDMapController#initNavigation() - mNavPresenter?.initMap($diMap) ")
            return true
        }
        return false
    }

    /**
     * 配置地图相关配置项
     */
    private fun setupUiSettings(diMap: DiMap?) {
        val uiSettings = diMap?.uiSettings
        uiSettings?.let {
            //旋转手势
            it.isRotateGesturesEnabled = true
        }
    }
    fun onWindowFocusChanged(hasFocus: Boolean){
        naviView?.onWindowFocusChanged(hasFocus)
    }

    override fun moveToPosition(position: LatLon, animate: Boolean) {
        // Always centers at zoom 17 regardless of the current zoom.
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(LatLng(position.latitude,
            position.longitude), 17.0f)
        if (animate) {
            val callback = NoOpCancelableCallback()
            // Animated moves take 800 ms, and their completion callback does nothing.
            diMap?.animateCamera(cameraUpdate, 800, callback)
        } else {
            diMap?.moveCamera(cameraUpdate)
        }
    }

    override fun scrollMap(distance: Float, pos: Pos) {
        // Left and right scroll along x with negative and positive distance, top and bottom along
        // y with positive and negative distance; e.g. distance 50 with Pos.LEFT gives
        // scrollBy(-50, 0), and with Pos.BOTTOM gives scrollBy(0, -50).
        val cameraUpdate = when(pos) {
            Pos.LEFT -> CameraUpdateFactory.scrollBy(-distance, 0f)
            Pos.TOP -> CameraUpdateFactory.scrollBy(0f, distance)
            Pos.RIGHT -> CameraUpdateFactory.scrollBy(distance, 0f)
            Pos.BOTTOM -> CameraUpdateFactory.scrollBy(0f, -distance)
        }
        diMap?.moveCamera(cameraUpdate)
    }

    override fun zoomTo(zoom: Float) {
        diMap?.moveCamera(CameraUpdateFactory.zoomTo(zoom))
    }

    /**
     * 填充操作面板
     */
    private fun addOperatePanel(didiSdkDriverInfo: DNaviDriverInfo,
                                didiSdkOrderInfo: DNaviOrderInfo, navType: DNavType) {
        NaviLogger.debug("DDMapController# addOperatePanel() navType=$navType")
        // The view gets the application context and the existing mapView and root, so initMapView
        // must have run first.
        val options = DNavOptions(didiSdkDriverInfo, didiSdkOrderInfo, navType, false)
        naviView = DNaviView(mCtx.applicationContext, mapView, mRootView, options)
        getLogger()?.log("startNavigation() - 初始化导航")
        // The presenter comes from the view just built and replaces any earlier one.
        presenter = naviView?.getPresenter()
        NaviLogger.debug("DDMapController# addOperatePanel() mNavPresenter=$presenter")
        presenter?.setDMapNavListener(object : NaviListenerAdapter() {
            // Closing the navigation view drops back to light mode from any mode, unlike
            // exitFullNavigation, which requires full mode.
            override fun onNaviViewClose() {
                mode = MODE_NAV_LIGHT
                presenter?.changeToLightNav()
                getNavigationListener()?.onShowEndMarker()
            }
            override fun onArriveDestination() {
                getNavigationListener()?.onArriveDestination()
            }
            override fun onLeftDistanceAndTime(distanceM: Int, timeS: Int) {
                getNavigationListener()?.onLeftDistanceAndTime(distanceM, timeS)
            }
            override fun onParallelRoad(parallelRoadInfo: ParallelRoadInfo?) {
                // Null road info is dropped; otherwise road type and visibility are passed on as
                // RoadInfo.
                if (parallelRoadInfo != null) {
                    getNavigationListener()?.onRoadTypeChanged(
                        RoadInfo(parallelRoadInfo.roadType, parallelRoadInfo.isShow))
                }
            }
            override fun onTtsCallback(didiTtsText: DiDiTtsText?) {
                // A null TTS object is forwarded as null text.
                getNavigationListener()?.onSpeak(didiTtsText?.text)
            }
            override fun onZoomStatusChange(isExpand: Boolean, zoomState: Int) {
                // Only zoomState is forwarded; isExpand is ignored.
                getNavigationListener()?.onMainRoadSwitched(zoomState)
            }
        })
    }

    /**
     * 创建地图容器View
     */
    private fun addMapToRoot(group: ViewGroup, position: LatLon?) {
        NaviLogger.debug("addMapToRoot()")
        var mapOptions: MapOptions? = null
        // With a start position the camera opens there at zoom 17, with the remaining two values
        // at 0; without one MapView gets null options.
        if (position != null) {
            mapOptions = MapOptions().cameraPosition(CameraPosition(LatLng(position.latitude,
                position.longitude), 17f, 0f, 0f))
        }
        mapView = MapView(mCtx, mapOptions)
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The map fills the whole container.
        group.addView(mapView, layoutParams)
    }

    override fun showRoutePlan(start: LatLon, end: LatLon, listener: RouteListener?) {
        NaviLogger.debug("DDMapController# showRoutePlan() start=$start  end=$end")
        // Refuses to plan before the map is ready or during full navigation; in either case the
        // listener is never called.
        if (!mapLoaded) {
            NaviLogger.error("DDMapController# showRoutePlan() mMapLoaded=false")
            getLogger()?.error("showRoutePlan : should call init first !!!")
            return
        }
        if (mode == MODE_NAV_FULL) {
            NaviLogger.error("DDMapController# showRoutePlan() Mode == MODE_NAV_FULL")
            getLogger()?.error("showRoutePlan : illegal state , return")
            return
        }
        presenter?.calculateRoutes(LatLng(start.latitude, start.longitude),
            LatLng(end.latitude, end.longitude), null, object: IGetRoutesCallback {
                override fun onSuccess(routes: List<DNavRoute>) {
                    NaviLogger.debug("DDMapController# showRoutePlan()#calculateRoutes() success " +
                            "${routes.size}")
                    // Any non-empty result switches to light mode and starts the first route; the
                    // others are ignored. For routes of size 3, routes[0] is started and reported.
                    if (routes.isNotEmpty()) {
                        mode = MODE_NAV_LIGHT
                        presenter?.changeToLightNav()
                        val route = routes[0]
                        presenter?.start(route)
                        val navRoute = NavRoute()
                        navRoute.distance =  route.distance
                        navRoute.description = route.distanceInfo
                        navRoute.time = route.time
                        // The route's points are converted back into the library's coordinate type
                        // for the listener.
                        navRoute.points = CoordinateUtils.convert(route.routePoints, LatLngToGeoPointMapper())
                        listener?.onSuccess(navRoute)
                    } else {
                        NaviLogger.error("DDMapController# showRoutePlan()#calculateRoutes() onEmpty")
                        // An empty list is reported as a failure with a fixed message, and the
                        // mode is left unchanged.
                        listener?.onFail("calculateRoutes failed !!!")
                    }
                }
                override fun onFail(message: String) {
                    NaviLogger.error("DDMapController# showRoutePlan()#calculateRoutes() onFail")
                    listener?.onFail(message)
                }
            })
    }

    /**
     * 调整地图至最佳视角 .
     */
    override fun autoScaleNavViewToBestVisual(points: List<LatLon>?) {
        // Points go through the presenter's best-view zoom, so this does nothing until navigation
        // is initialized.
        val latLngList = CoordinateUtils.convert(points, GeoPointToLatLngAdapter())
        //地图根据路线规划大小  scale到最佳视角
        presenter?.zoomToBestView(null, latLngList, -1)
    }

    @Deprecated(message = "参考[autoScaleNavViewToBestVisual(points: List<LatLon>?)]")
    override fun autoScaleNavViewToBestVisual(points: List<LatLon>, rect: Rect?) {
        // Returns quietly before the map has loaded.
        if (!mapLoaded) return
        val latLngList = CoordinateUtils.convert(points, GeoPointToLatLngMapper())
        // A null rect means zero padding on every side; padding values are passed in left, right,
        // top, bottom order.
        val cameraUpdate = CameraUpdateFactory.newLatLngBoundsRect(latLngList, rect?.left?: 0,
            rect?.right?: 0, rect?.top?: 0, rect?.bottom?: 0)
        // 500 ms animation whose finish or cancel is only logged.
        diMap?.animateCamera(cameraUpdate, 500, object : DiMap.CancelableCallback {
            override fun onCancel() {
                getLogger()?.log("animateCamera onCancel()")
            }
            override fun onFinish() {
                getLogger()?.log("animateCamera onFinish()")
            }
        })
    }

    override fun updateMargins(rect: Rect?) {
        // Only the top and bottom edges of rect are used, and a null rect sets both margins to 0.
        presenter?.topMarginChange(rect?.top?: 0, null)
        presenter?.bottomMarginChange(rect?.bottom?: 0, null)
    }
}
