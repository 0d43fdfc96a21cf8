/*
 * Implements every DMapNaviListener callback with an empty body and is open. A subclass overrides
 * only the events it handles and gets no-ops for the rest. Overrides must accept null for the
 * nullable info parameters.
 */
package com.torsavio.library.dmap

import com.fenrano.api.nav.DNaviContract
import com.fenrano.api.nav.model.DiDiTtsText
import com.fenrano.api.nav.model.NavSpeedInfo
import com.fenrano.api.nav.model.ParallelRoadInfo

/**
 * Navigation listener whose callbacks do nothing; subclasses override only the ones they need.
 */
open class NaviListenerAdapter : DNaviContract.DMapNaviListener {
    override fun onArriveDestination() {}
    override fun onDayNightChange(isNight: Boolean) {}
    override fun onHideCrossingEnlargement() {}
    override fun onLeftDistanceAndTime(distanceM: Int, timeS: Int) {}
    override fun onNaviViewClose() {}
    override fun onParallelRoad(parallelRoadInfo: ParallelRoadInfo?) {}
    override fun onShowCrossingEnlargement() {}
    override fun onSpeedChange(navSpeedInfo: NavSpeedInfo?) {}
    override fun onTtsCallback(didiTtsText: DiDiTtsText?) {}
    override fun onZoomStatusChange(isExpand: Boolean, zoomState: Int) {}
}
