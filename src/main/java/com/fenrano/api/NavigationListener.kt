package com.fenrano.api

import com.torsavio.library.map.entity.RoadInfo

/**
 * Events of a running navigation, as a map controller reports them to its host.
 */
interface NavigationListener {
    /** The full navigation view was left; the host shows its own end marker again. */
    fun onShowEndMarker()
    fun onArriveDestination()
    /** Distance in metres and time in seconds left to the destination. */
    fun onLeftDistanceAndTime(distance: Int, time: Int)
    /** A parallel road (main/side road, on/under a bridge) was detected. */
    fun onRoadTypeChanged(roadType: RoadInfo)
    /** A text the navigation wants spoken. */
    fun onSpeak(msg: String?)
    /** The zoom state of the navigation view changed (1 or 2). */
    fun onMainRoadSwitched(type: Int)
}
