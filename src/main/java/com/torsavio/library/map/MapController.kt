/*
 * Declares the calls an app screen makes on a map, from lifecycle forwarding through camera moves
 * to route planning and navigation. It holds no state and gives no default bodies.
 */
package com.torsavio.library.map

import android.graphics.Rect
import android.os.Bundle
import com.fenrano.api.MapClickListener
import com.fenrano.api.MapLoadListener
import com.fenrano.api.RoutePlanCallback
import com.torsavio.library.map.entity.LatLon
import com.torsavio.library.map.entity.Pos

/**
 * What the app asks of a map: lifecycle, camera, route plan and navigation.
 */
interface MapController {
    fun onStart()
    fun onResume()
    fun onPause()
    fun onStop()
    fun onDestroy()
    /**
     * position is nullable, so an implementation must handle having no starting point.
     */
    fun initMapView(position: LatLon?)
    fun setMapClickListener(listener: MapClickListener)
    fun setMapLoadListener(listener: MapLoadListener)
    /**
     * The Boolean result lets callers tell whether navigation was set up.
     */
    fun initNavigation(bundle: Bundle?): Boolean
    /**
     * The callback may be null, so implementations must plan the route without reporting back.
     */
    fun showRoutePlan(start: LatLon, end: LatLon, listener: RoutePlanCallback?)
    fun calculateRoute(start: LatLon, end: LatLon, listener: RoutePlanCallback?)
    fun startNavigation()
    fun stopNavigation()
    fun exitFullNavigation()
    /**
     * Nullable: there may be no mode to report.
     */
    fun getMode(): Int?
    fun zoomIn()
    fun zoomOut()
    fun zoomTo(zoom: Float)
    fun scrollMap(distance: Float, pos: Pos)
    fun moveToPosition(position: LatLon, animate: Boolean)
    /**
     * One overload accepts a null list; the other needs a list and takes an optional rect.
     */
    fun autoScaleNavViewToBestVisual(points: List<LatLon>?)
    fun autoScaleNavViewToBestVisual(points: List<LatLon>, rect: Rect?)
    fun updateMargins(rect: Rect?)
    fun setTrafficEnabled(enable: Boolean)
    fun switchBridge(bridgeType: Int)
    fun switchMainRoad(roadType: Int)
    fun clearMap()
}
