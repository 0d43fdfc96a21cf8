/*
 * Shows a map with heat-level polygons and a bottom card describing the area at a chosen center
 * point. The presenter delivers polygon data through showHeatOverlays, which draws the polygons
 * and then runs getHotspotData for that center. getHotspotData asks HeatDataManager for details,
 * resolves an address, plans a route from the user's last location, and finds the heat level of
 * the polygon containing the center. Map movement reports a new center through
 * onMapPositionResult, which schedules a presenter refresh 800 ms later through
 * LocationRefreshTask. The polygon list and last center are state shared across these calls, and
 * bindInfoViews later reads the parts stored in HeatDataManager into the card.
 */
package com.dorrenor.module.personmodule

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fenrano.api.DensityUtils
import com.fenrano.api.GeocodeQuery
import com.fenrano.api.HeatDataManager
import com.fenrano.api.HeatLevelDataSource
import com.fenrano.api.HeatLevelFormatter
import com.fenrano.api.HeatOverlayContract
import com.fenrano.api.MapCallback
import com.fenrano.api.MapLoadListener
import com.fenrano.api.MathUtils
import com.fenrano.api.RoutePlanCallback
import com.fenrano.api.PolygonUtils
import com.fenrano.api.SessionHolder
import com.fenrano.api.StatusBarHelper
import com.fenrano.api.setOnClickWithDebounce
import com.torsavio.library.dmap.NavMapController
import com.torsavio.library.dmap.ReverseGeocoder
import com.torsavio.library.dmap.entity.NavType
import com.torsavio.library.dmap.entity.OrderInitConfig
import com.torsavio.library.dmap.entity.OrderSource
import com.torsavio.library.map.entity.LatLon
import com.torsavio.library.map.entity.NavRoute
import com.torsavio.library.map.entity.Position
import com.torsavio.library.map.entity.RouteOptions
import com.torsavio.module.basecommon.base.BaseMvpKoinActivity
import com.torsavio.module.basecommon.extens.toLatLon
import com.torsavio.module.basecommon.extens.toMarkerId
import com.torsavio.module.basecommon.lifecycle.MapViewLifeCycle
import com.dorrenor.module.personmodule.presenter.HeatOverlayPresenter
import com.dorrenor.widget.toast.ToastManager
import com.bralevex.arch.mvp.RequiresPresenter
import com.bralevex.library.baselibrary.constants.RouterConstant
import com.bralevex.library.baselibrary.utils.GlobalTool
import com.bralevex.library.log.LogUtil
import com.bralevex.library.util.base.ConvertUtil
import java.lang.ref.WeakReference
import java.math.BigDecimal

@Route(path = "/person/heat_overlay")
@RequiresPresenter(presenter = HeatOverlayPresenter::class)
class HeatOverlayActivity : BaseMvpKoinActivity<HeatOverlayContract.View, HeatOverlayPresenter>(),
    HeatOverlayContract.View, View.OnClickListener, MapLoadListener, RoutePlanCallback {
    /**
     * Set by showHeatOverlays and searched by findSelectedHeatLevel; while it is null, no heat
     * level can be found.
     */
    private var heatLevelDataSourceList: List<HeatLevelDataSource>? = null

    /**
     * Updated only by onMapPositionResult; until the map reports a position, the refresh buttons
     * pass null to the presenter and showHeatOverlays falls back to the session location.
     */
    private var lastCenterLocation: LatLon? = null

    /**
     * One reused runnable, so that removeCallbacks in onMapPositionResult can cancel the pending
     * post before it is posted again.
     */
    private val refreshTask = LocationRefreshTask(this)

    private var mapController: NavMapController? = null

    /**
     * Kept so that the next onIntervalTick can remove this marker after adding its replacement.
     */
    private var markerIdForMe: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_heatoverlay
    }

    override fun initData(savedInstanceState: Bundle?) {
        // FLAG_SECURE blocks screenshots of this window and keeps it off non-secure displays.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE
        )
        presenter?.startHeatOverlay(getApi())
    }

    override fun initView() {
        StatusBarHelper.setBGColor(
            this, ContextCompat.getColor(
                this, R.color.transparent
            ), Color.WHITE
        )

        StatusBarHelper.setStatusBarMode(this, false, true)

        val rootView = findViewById<RelativeLayout>(R.id.rootView)

        // Every map call below goes through this controller with safe calls, so nothing happens
        // while it is null.
        mapController = NavMapController(applicationContext, rootView)

        mapController?.initMapView(null)

        // The load listener, camera move and navigation setup are deferred until the map reports
        // it has loaded.
        mapController?.setMapCallback(object : MapCallback {
            override fun onMapLoaded() {
                mapController?.setMapLoadListener(this@HeatOverlayActivity)

                moveCameraToLocation()

                startNavigation()
            }
        })

        lifecycle.addObserver(MapViewLifeCycle(mapController))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.toggle_traffic -> {
                // A safe cast, so a non-CheckBox view or a missing check state turns traffic off.
                val checkBox = v as? CheckBox

                mapController?.setTrafficEnabled(checkBox?.isChecked ?: false)
            }


            R.id.btn_relocate -> {
                moveCameraToLocation()
            }

            R.id.btn_refresh -> {
                presenter?.refreshHeatOverlay(lastCenterLocation)
            }

            // Recenters the camera, but refreshes with the previous center, because
            // lastCenterLocation changes only when onMapPositionResult later reports the new
            // position.
            R.id.reloadBtn -> {
                moveCameraToLocation()
                presenter?.refreshHeatOverlay(lastCenterLocation)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        System.gc()
    }

    override fun onFail(msg: String?) {
        // Only the exact message "30011" uses the three-argument form with 1 and 1; any other
        // message, including null, uses the one-argument form.
        if ("30011" == msg) {
            HeatDataManager.setDisplayState(HeatDataManager.PART_ROUTE, 1, 1)
        } else {
            HeatDataManager.setDisplayState(HeatDataManager.PART_ROUTE)
        }
    }

    override fun registerListener() {
        findViewById<FrameLayout>(R.id.fl_back)?.setOnClickWithDebounce {
            finish()
        }

        findViewById<LinearLayout>(R.id.rl_start_nav)?.setOnClickWithDebounce {
            ARouter.getInstance().build(RouterConstant.PERSON.PATH_FORWARD_NAVIGATION)
                .navigation()
        }

        // These views share onClick, which dispatches by view id.
        findViewById<android.widget.CheckBox>(R.id.toggle_traffic)
            .setOnClickListener(this)

        findViewById<Button>(R.id.btn_refresh).setOnClickListener(this)

        findViewById<Button>(R.id.btn_relocate).setOnClickListener(this)

        findViewById<TextView>(R.id.reloadBtn)?.setOnClickListener(this)
    }

    private fun drawHeatOverlayPolygon(list: List<HeatLevelDataSource>?) {
        // Polygons are cleared before the check, so an empty or null list leaves the map with no
        // polygons.
        mapController?.removeAllPolygons()

        if (list == null || list.isEmpty()) {
            LogUtil.e("drawHeatOverlayPolygon list is null !!!")

            return
        }

        for (dataSource in list) {
            val points = dataSource.vertexes

            // A polygon needs at least three vertices. For example, an entry with two points is
            // logged and skipped, while the remaining entries are still drawn.
            if (!dataSource.valid || points == null || points.size < 3) {
                LogUtil.w("热力区域绘制被忽略-heatLv=" + dataSource.heatLevel + ",polygon size=" + points?.size)
            } else {
                // Each polygon is drawn as a route through its vertices, using the tolerance of
                // its source.
                val routeOptions = RouteOptions()

                routeOptions.tolerance = dataSource.tolerance

                routeOptions.points = points

                mapController?.addRoute(routeOptions)
            }
        }
    }

    override fun onIntervalTick() {
        // Ticks that arrive after the activity starts finishing are ignored.
        if (isDestroyed || isFinishing) return

        // Without a recorded location, no marker is drawn and the old one stays.
        val userLocation = SessionHolder.getInstance().lastLocation ?: return

        val address = userLocation.toLatLon()

        if (address != null) {
            // The new marker is added and anchored before the previous one is removed.
            val rawId = mapController?.addMarker(
                address,
                BitmapFactory.decodeResource(resources, R.drawable.ic_my_position)
            )

            // An anchor of 0.5, 0.5 centers the icon on the coordinate.
            mapController?.setMarkerAnchor(rawId.toMarkerId(), 0.5f, 0.5f)

            //当前定位点
            mapController?.removeMarker(this.markerIdForMe.toMarkerId())

            markerIdForMe = rawId
        }
    }

    override fun showHeatOverlays(list: List<HeatLevelDataSource>) {
        // An empty list is only logged. The steps below still run, clearing the polygons and
        // querying the hotspot.
        if (list.isEmpty()) {
            LogUtil.e("接口返回数据为空")
        }

        this.heatLevelDataSourceList = list

        drawHeatOverlayPolygon(list)

        // The map center is preferred over the user's location. If both are null, getHotspotData
        // shows a toast and stops.
        var address = lastCenterLocation

        if (address == null) {
            val userLocation = SessionHolder.getInstance().lastLocation

            address = userLocation?.toLatLon()
        }

        getHotspotData(address)
    }

    override fun onMapPositionResult(position: Position) {
        // The task keeps its own copy and reads it when it runs, not when it was posted.
        refreshTask.location = position.position
        lastCenterLocation = position.position

        // Each new position cancels the pending refresh and reschedules it. For example, moves at
        // 0, 300 and 600 ms give a single refresh at 1400 ms, using the last position.
        GlobalTool.mainHandler.removeCallbacks(refreshTask)
        GlobalTool.mainHandler.postDelayed(refreshTask, 800)
    }

    private fun showBottomPart() {
        val panelBottom = findViewById<ConstraintLayout>(R.id.bottomPane)

        if (panelBottom != null) {
            // The height is read 100 ms later. If measuredHeight is still 0, the slide starts at
            // offset 0 and shows no motion.
            panelBottom.postDelayed(object : Runnable {
                override fun run() {
                    val bottomPane = findViewById<ConstraintLayout>(R.id.bottomPane)

                    val height: Int = bottomPane?.measuredHeight ?: 0

                    val maxHeightInPx: Float = DensityUtils.dp2px(this@HeatOverlayActivity, 194f).toFloat()

                    // The start offset is the pane height capped at 194 dp. A 150 dp pane starts
                    // 150 dp down, a 300 dp pane starts 194 dp down, and both animate to 0 over
                    // 500 ms.
                    val minHeight = MathUtils.min(height.toFloat(), maxHeightInPx)

                    val panelAnimator: ObjectAnimator? = ObjectAnimator.ofFloat(
                        findViewById<ConstraintLayout>(R.id.bottomPane),
                        View.TRANSLATION_Y,
                        minHeight,
                        0F
                    )

                    panelAnimator?.let {
                        it.addListener(object : AnimatorListenerAdapter() {
                            // bottomCard turns visible when the slide starts. showReloadPrompt and
                            // bindInfoViews check that visibility to decide whether to slide it
                            // in.
                            override fun onAnimationStart(animation: Animator) {
                                findViewById<ConstraintLayout>(R.id.bottomCard).visibility =
                                    View.VISIBLE
                            }
                        })
                        it.duration = 500
                        it.start()
                    }
                }
            }, 100)
        }
    }

    private fun showReloadPrompt(msg: String?) {
        // A null or empty message gets the default error text, colored from index 7 to its end, so
        // that resource string needs at least 7 characters. Any other message is shown as plain
        // text.
        if (msg.isNullOrEmpty() == true) {
            var style = SpannableString(getString(R.string.str_heat_overlay_load_err))

            style.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(this, R.color.color_07AFFF)
                ),
                7,
                style.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            findViewById<TextView>(R.id.reloadBtn).text = style
        } else {
            findViewById<TextView>(R.id.reloadBtn).text = msg
        }

        if (findViewById<ConstraintLayout>(R.id.bottomCard).visibility != View.VISIBLE) {
            showBottomPart()
        }

        // bindInfoViews hides this view again when data arrives.
        findViewById<RelativeLayout>(R.id.reloadView).visibility = View.VISIBLE
    }

    override fun showError(msg: String?) {
        showReloadPrompt(msg)
    }

    override fun onSuccess(route: NavRoute?) {
        // A null route passes null for both distance and time.
        HeatDataManager
            .setDisplayState(HeatDataManager.PART_ROUTE, route?.distance, route?.time)
    }

    override fun onMapLoadFailed(msg: String) {
        // The prompt touches views, so it is posted to the UI thread.
        runOnUiThread { showReloadPrompt(null) }
    }

    private fun moveCameraToLocation() {
        val userLocation = SessionHolder.getInstance().lastLocation

        if (userLocation != null) {
            val address = userLocation.toLatLon()

            if (address != null) {
                // Animates to the user's last location and then sets zoom level 13. Nothing
                // happens if there is no location or it does not convert to LatLon.
                mapController?.moveToPosition(address, true)

                mapController?.zoomTo(13f)
            }
        }
    }

    private fun startNavigation() {
        // The user is dereferenced without a null check. Its uid fills both of the first two
        // fields.
        val user = SessionHolder.getInstance().user

        val config = OrderInitConfig.BUNDLE_HELPER.toBundle(
            user.uid,
            user.uid,
            "null",
            "null",
            1,
            OrderSource.THIRD,
            NavType.NavTypeNormal
        )

        mapController?.initNavigation(config)
    }

    private fun bindInfoViews() {
        val reloadView = findViewById<RelativeLayout>(R.id.reloadView)

        // The reload view is hidden first. If the data turns out not to be ready, showReloadPrompt
        // shows it again.
        reloadView.visibility = View.GONE

        val bottomCardView = findViewById<ConstraintLayout>(R.id.bottomCard)

        if (bottomCardView.visibility != View.VISIBLE) {
            showBottomPart()
        }

        // Anything other than true, including null, counts as not ready.
        if (HeatDataManager.isReady() != true) {
            showReloadPrompt(null)

            return
        }

        // The meter value is wrapped in a BigDecimal for ConvertUtil's conversion.
        val distance =
            ConvertUtil.convertMeter2String(BigDecimal(HeatDataManager.distanceMeters()))

        findViewById<TextView>(R.id.tv_distance).text =
            getString(R.string.str_distance_to_heat_area, distance)

        findViewById<TextView>(R.id.tv_time_hint).text = getString(
            R.string.str_time_to_heat_area,
            formatDuration(HeatDataManager.travelMinutes())
        )

        findViewById<TextView>(R.id.tv_current_location).text =
            HeatDataManager.currentLocation()

        findViewById<TextView>(R.id.tv_heat_level).text = getString(
            R.string.str_heat_level_format, HeatDataManager.heatLevel()
        )

        findViewById<TextView>(R.id.tv_order_desc).text =
            HeatLevelFormatter.format(
                applicationContext,
                HeatDataManager.heatLevel()
            )
    }

    private fun formatDuration(minutes: Int): String {
        // For example, 45 gives a minute string, 135 gives 2 hours plus 15 minutes, and 120 gives
        // the hour string alone. Values of 60 and above are formatted as Long.
        if (minutes < 60) {
            return getString(R.string.str_minute_format, minutes)
        }

        val hours = minutes / 60L

        val lastMinutes = minutes % 60L

        val hourText = getString(R.string.str_hour_format, hours)

        val minuteText = if (lastMinutes > 0) {
            getString(R.string.str_minute_format, lastMinutes)
        } else ""

        return hourText + minuteText
    }

    private fun getHotspotData(center: LatLon?) {
        // Without a center, only the toast is shown; no loading, address, route or level work
        // happens.
        if (center == null) {
            ToastManager.showInfo(getString(R.string.str_heat_overlay_locate_err))

            return
        }

        findViewById<LottieAnimationView>(R.id.anim_locate)?.playAnimation()

        // In the callback, success binds the card. A timeout and codes 2 and 4 show the default
        // prompt, code 1 shows the empty-data message, and any other code shows nothing.
        HeatDataManager.loadHeatData(
            center,
            object : HeatDataManager.Callback(this@HeatOverlayActivity) {
                override fun onSuccess() {
                    bindInfoViews()
                }

                override fun onTimeout() {
                    LogUtil.e("热力数据获取超时，请重试")

                    showReloadPrompt(null)
                }

                override fun onFailed(code: Int) {
                    LogUtil.e("热力数据获取失败，请重试 code=$code")

                    when (code) {
                        2 -> showReloadPrompt(null)

                        1 -> showReloadPrompt(
                            getString(
                                R.string.str_heat_overlay_load_empty
                            )
                        )


                        4 -> showReloadPrompt(null)

                        else -> {}
                    }
                }
            }
        )


        val userLocation = SessionHolder.getInstance().lastLocation

        // When the center is the user's own location, the session address is used directly.
        // Otherwise the coordinates are reverse-geocoded, and HeatCenterGeocodeListener receives
        // the result.
        if (center == userLocation?.toLatLon()) {
            HeatDataManager.setDisplayState(
                HeatDataManager.PART_ADDRESS,
                SessionHolder.getInstance().lastLocation?.address
            )
        } else {
            val query = GeocodeQuery()

            query.latitude = center.latitude

            query.longitude = center.longitude

            ReverseGeocoder
                .reverseGeocode(applicationContext, query, HeatCenterGeocodeListener())
        }


        val mapStartPoint = SessionHolder.getInstance().lastLocation?.toLatLon()

        // When the center is the user's location, the route part is set to 0 and 0 without
        // planning. Otherwise a route is planned from the user's location, and the result arrives
        // in onSuccess or onFail.
        if (center == mapStartPoint) {
            HeatDataManager.setDisplayState(HeatDataManager.PART_ROUTE, 0, 0)
        } else {
            // With no user location, the method returns here, so findSelectedHeatLevel is not
            // called.
            val startPoint = SessionHolder.getInstance().lastLocation?.toLatLon() ?: return

            mapController?.calculateRoute(startPoint, center, this)
        }

        findSelectedHeatLevel(center)
    }

    private fun findSelectedHeatLevel(selectedLocation: LatLon) {
        // The loop does not break, so when polygons overlap, the last containing source in the
        // list wins. A result of 0 means no polygon matched, and PART_LEVEL is then set without a
        // value.
        var heatLevel = 0

        var list = heatLevelDataSourceList

        if (list == null || list.isEmpty()) {
            LogUtil.e("findSelectedLocationHeatLevel mHeatLevelDataSourceList.isEmpty() !!!")
        } else {
            for (source in list) {
                if (PolygonUtils.contains(source.vertexes, selectedLocation)) {
                    heatLevel = source.heatLevel
                }
            }
        }

        if (heatLevel > 0) {
            HeatDataManager.setDisplayState(HeatDataManager.PART_LEVEL, heatLevel)
        } else {
            HeatDataManager.setDisplayState(HeatDataManager.PART_LEVEL)
        }
    }

    class LocationRefreshTask(activity: HeatOverlayActivity) : Runnable {
        /**
         * A weak reference, so a pending post does not keep the activity alive. Once the activity
         * is collected, run does nothing.
         */
        private val activityRef: WeakReference<HeatOverlayActivity?> = WeakReference<HeatOverlayActivity?>(activity)

        var location: LatLon? = null

        override fun run() {
            val activity = activityRef.get()

            val presenter = activity?.presenter

            // Refreshes with the latest position that onMapPositionResult stored before the delay
            // ran out.
            presenter?.refreshHeatOverlay(location)
        }
    }
}
