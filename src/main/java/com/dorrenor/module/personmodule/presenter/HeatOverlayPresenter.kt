/*
 * Loads heat-level polygons for the area around the session's current location and passes them to
 * the view. startHeatOverlay must run first, because it stores the api that fetchHeatOverlay
 * needs. It also starts a refresh stream and a view tick stream, and both are disposed at the
 * host's ON_DESTROY. Each refresh goes from refreshHeatOverlay to fetchHeatOverlay and the API
 * call, then through convertHeatOverlays to showHeatOverlays on the view. Failed requests and
 * empty bodies reach the view through showError.
 */
package com.dorrenor.module.personmodule.presenter

import androidx.core.app.ComponentActivity
import androidx.lifecycle.Lifecycle
import com.fenrano.api.CoordinateUtils
import com.fenrano.api.HeatLevelDataSource
import com.fenrano.api.HeatOverlayContract
import com.fenrano.api.ItemConverter
import com.fenrano.api.SessionHolder
import com.torsavio.library.map.entity.LatLon
import com.torsavio.module.basecommon.LxApi
import com.torsavio.module.basecommon.extens.nonNullString
import com.torsavio.module.basecommon.extens.toLatLon
import com.torsavio.module.basecommon.response.map.HeatOverlayResponse
import com.dorrenor.module.personmodule.R
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.bralevex.arch.mvp.BasePresenter
import com.bralevex.library.baselibrary.base.BaseApplication
import com.bralevex.library.baselibrary.http.exec
import com.bralevex.library.http.extens.async
import com.bralevex.library.log.LogUtil
import com.bralevex.library.util.device.DeviceUtil
import io.reactivex.Observable
import io.reactivex.functions.Consumer as ConsumerCallback
import java.util.concurrent.TimeUnit

class HeatOverlayPresenter : BasePresenter<HeatOverlayContract.View>(),
    HeatOverlayContract.Presenter {

    /**
     * Stays null until startHeatOverlay runs; until then the safe call in fetchHeatOverlay makes
     * every refresh a no-op.
     */
    private var api: LxApi? = null

    override fun startHeatOverlay(lxApi: LxApi) {
        this.api = lxApi
        // The zero initial delay makes the first refresh happen at subscription, with later ones
        // every 10 minutes. Each tick reads the current location again, and a null location is
        // passed straight through.
        Observable.interval(0, 10, TimeUnit.MINUTES)
            .async()
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        host,
                        Lifecycle.Event.ON_DESTROY
                    )
                )
            )
            .subscribe(object : ConsumerCallback<Long> {
                override fun accept(time: Long) {
                    refreshHeatOverlay(SessionHolder.getInstance().currentLocation()?.toLatLon())
                }
            })


        // View tick starts after 1 second and repeats every 1.5 seconds; like the refresh stream,
        // it is delivered on the main thread.
        Observable.interval(1000, 1500, TimeUnit.MILLISECONDS)
            .async()
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        host,
                        Lifecycle.Event.ON_DESTROY
                    )
                )
            )
            .subscribe(object : ConsumerCallback<Long> {
                override fun accept(time: Long) {
                    mvpView?.onIntervalTick()
                }
            })
    }

    /**
     * northEast is always the current location, and southWest is the given point or else the
     * current location. For example, a null argument with current location L gives
     * fetchHeatOverlay(L, L). If there is no current location, nothing is fetched and the view is
     * not notified.
     */
    override fun refreshHeatOverlay(latLon: LatLon?) {
        var southWest: LatLon? = if (latLon == null) {
            SessionHolder.getInstance().currentLocation()?.toLatLon()
        } else {
            latLon
        }

        SessionHolder.getInstance().currentLocation()?.toLatLon()?.let { location ->
            location.let {
                fetchHeatOverlay(it, southWest ?: it)
            }
        }
    }

    /**
     * Returns an empty list for a missing or empty area; otherwise CoordinateUtils.convert maps
     * each item through the converter below.
     */
    private fun convertHeatOverlays(response: HeatOverlayResponse): List<HeatLevelDataSource> {
        val area = response.area
        if (area == null || area.isEmpty()) {
            return emptyList()
        }
        return CoordinateUtils
            .convert(
                area,
                object :
                    ItemConverter<HeatOverlayResponse.HeatOverlay, HeatLevelDataSource> {
                    override fun convert(from: HeatOverlayResponse.HeatOverlay): HeatLevelDataSource {
                        val heatOverlay = HeatLevelDataSource()
                        // A vertex string holds points separated by "#", each written as longitude
                        // then latitude, so the values are swapped into LatLon(latitude,
                        // longitude). For example, "120.1,30.2#120.3,30.4" yields LatLon(30.2,
                        // 120.1) and LatLon(30.4, 120.3). A point whose numbers fail to parse is
                        // logged and skipped, and the remaining points are kept.
                        val strings = from.vertex
                            ?.split("#")
                        strings?.forEach {
                            val split = it.split(",")
                            try {
                                val longitude = split[0].toDouble()
                                val latitude = split[1].toDouble()
                                heatOverlay.vertexes.add(
                                    LatLon(
                                        latitude,
                                        longitude
                                    )
                                )
                            } catch (e: NumberFormatException) {
                                LogUtil.e("热力图经纬度解析异常")
                            }
                        }
                        // The heat level is copied unchanged from the response item.
                        heatOverlay.heatLevel = from.heatLv
                        return heatOverlay
                    }
                })
    }

    /**
     * 获取热力图数据
     */
    private fun fetchHeatOverlay(northEast: LatLon, southWest: LatLon) {
        // The coordinates are sent as Double.toString text, for example 30.2 becomes "30.2".
        val neLatitude = northEast.latitude.toString()
        val neLongitude = northEast.longitude.toString()
        val swLatitude = southWest.latitude.toString()
        val swLongitude = southWest.longitude.toString()
        val uid = SessionHolder.getInstance().userInfo().uid
        // The request is sent only when the current location has a city code; otherwise the call
        // does nothing and the view hears nothing.
        SessionHolder.getInstance().currentLocation()?.cityCode?.let {
            val imei = DeviceUtil.getDeviceId(BaseApplication.appContext)
            api?.fetchHeatOverlay(
                uid,
                neLatitude,
                neLongitude,
                swLatitude,
                swLongitude,
                "1",
                imei,
                uid,
                it
            )
                ?.exec(
                    host as? ComponentActivity,
                    true,
                    {
                        // A null body shows the default exception string. A non-null body is
                        // converted and shown, even if the list is empty.
                        it?.let { data ->
                            mvpView?.showHeatOverlays(convertHeatOverlays(data))
                        } ?: mvpView?.showError(BaseApplication.appContext.getString(R.string.str_exception_default))
                    },
                    onError = {
                        mvpView?.showError(it.msg.nonNullString())
                    },
                    onApiException = {
                        mvpView?.showError(it.msg.nonNullString())
                    })
        }
    }
}
