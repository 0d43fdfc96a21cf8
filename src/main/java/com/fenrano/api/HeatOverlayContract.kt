/*
 * Ties the heat map presenter to its view: startHeatOverlay begins with an LxApi,
 * refreshHeatOverlay asks again for a position that may be null, and the view gets areas, ticks or
 * errors.
 */
package com.fenrano.api

import com.bralevex.arch.mvp.MvpLoadingView
import com.torsavio.library.map.entity.LatLon
import com.torsavio.module.basecommon.LxApi

/**
 * The demand heat map: the presenter fetches the heat areas around the driver and ticks the view so
 * it can move the driver's own marker.
 */
interface HeatOverlayContract {
    interface View : MvpLoadingView {
        fun onIntervalTick()
        fun showHeatOverlays(list: List<HeatLevelDataSource>)
        fun showError(msg: String?)
    }

    interface Presenter {
        fun startHeatOverlay(lxApi: LxApi)
        fun refreshHeatOverlay(latLon: LatLon?)
    }
}
