/*
 * Holds the listeners and callback that a concrete map controller reads, and forwards every
 * marker, polygon, route and pause call to one replaceable MarkerHandler. Until setMarker is
 * called, each forwarded call does nothing and the add methods return null. Subclasses supply
 * createLogger and initMap2. getLogger, and through it getNavigationListener and removeAllMarkers,
 * asks createLogger anew on each call.
 */
package com.fenrano.api

import android.graphics.Bitmap
import android.view.View
import com.torsavio.library.map.MapController
import com.torsavio.library.map.entity.LatLon
import com.torsavio.library.map.entity.RouteOptions
import com.torsavio.library.map.entity.TripInfo

abstract class BaseMapController : MapController, MarkerController, LoggerOwner {

    /**
     * Subclasses can read this but not assign it; only setOnMapLoadListener changes it, and
     * subclasses may override that setter.
     */
    protected var mapLoadListener: MapLoadListener? = null
        private set

    protected var mapClickListener: MapClickListener? = null
        private set

    /**
     * Null until setMapCallback runs; unlike the two listeners above, subclasses may also assign
     * it directly.
     */
    protected var callback: MapCallback? = null

    abstract fun createLogger(): MapLogger?

    private var navigationListener: NavigationListener? = null

    /**
     * Target of all marker, polygon, route and pause calls below; while null, those calls are
     * skipped and the add methods yield null.
     */
    private var markerHandler: MarkerHandler? = null

    /**
     * Nothing is cached here, so any reuse of one logger across calls must happen inside
     * createLogger.
     */
    override fun getLogger(): MapLogger? = createLogger()

    abstract fun initMap2()

    override fun removeMarker(id: String) {
        markerHandler?.removeMarker(id)
    }

    override fun pauseMap() {
        markerHandler?.pauseMap()
    }

    fun removeAllPolygons() {
        markerHandler?.removeAllPolygons()
    }

    // Reports an error through the logger when no navigation listener has been set
    protected fun getNavigationListener(): NavigationListener? {
        if (navigationListener == null) {
            getLogger()?.error("you must call method setNavigationListener() !!!")
        }
        return navigationListener
    }

    /**
     * Only one navigation listener is held: a new one replaces the earlier one, which receives
     * nothing further from this class.
     */
    fun setOnNavigationListener(listener: NavigationListener) {
        if (navigationListener != null) {
            navigationListener = null
        }
        navigationListener = listener
    }

    open fun setOnMapLoadListener(listener: MapLoadListener) {
        mapLoadListener = listener
    }

    open fun setOnMapClickListener(listener: MapClickListener) {
        mapClickListener = listener
    }

    /**
     * Every later marker call goes to this handler; the previous handler gets no further calls
     * from this class.
     */
    fun setMarker(marker: MarkerHandler) {
        if (markerHandler != null) {
            markerHandler = null
        }
        markerHandler = marker
    }

    fun setMapCallback(callback: MapCallback) {
        this.callback = callback
    }

    override fun removeAllMarkers() {
        // The log line is written even when no handler is set and the removal is skipped.
        getLogger()?.log("removeAllMarker")
        markerHandler?.removeAllMarkers()
    }

    override fun clearMarker(id: String) {
        markerHandler?.clearMarker(id)
    }

    override fun setMarkerVisible(id: String, visible: Boolean) {
        markerHandler?.setMarkerVisible(id, visible)
    }

    override fun hideMarker(id: String) {
        markerHandler?.hideMarker(id)
    }

    override fun setMarkerAnchor(id: String, ax: Float, ay: Float) {
        markerHandler?.setMarkerAnchor(id, ax, ay)
    }

    /**
     * Returns the handler's result as is, or null when no handler is set, so a null id cannot tell
     * these two cases apart.
     */
    override fun addMarker(latLon: LatLon, drawableRes: Int): String? {
        return markerHandler?.addMarker(latLon, drawableRes)
    }

    override fun addMarker(latLon: LatLon, bitmap: Bitmap): String? {
        return markerHandler?.addMarker(latLon, bitmap)
    }

    override fun addMarker(latLon: LatLon, resourcePath: String): String? {
        return markerHandler?.addMarker(latLon, resourcePath)
    }

    override fun addMarker(latLon: LatLon, view: View, placeDrawableId: Int?): String? {
        return markerHandler?.addMarker(latLon, view, placeDrawableId)
    }

    override fun addTripMarker(tripInfo: TripInfo): String? {
        return markerHandler?.addTripMarker(tripInfo)
    }

    /**
     * Routes are handed to the same handler as markers, and the returned id follows the same null
     * rules.
     */
    override fun addRoute(routeOptions: RouteOptions): String? {
        return markerHandler?.addRoute(routeOptions)
    }

}
