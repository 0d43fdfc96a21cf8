package com.fenrano.api

import android.graphics.Bitmap
import android.view.View
import com.torsavio.library.map.entity.LatLon
import com.torsavio.library.map.entity.RouteOptions
import com.torsavio.library.map.entity.TripInfo

/**
 * Marker, track line and polygon operations of a map controller. The add methods return the id of
 * the new overlay, or null when nothing was added.
 */
interface MarkerController {
    fun addMarker(latLon: LatLon, drawableRes: Int): String?
    fun addMarker(latLon: LatLon, bitmap: Bitmap): String?
    fun addMarker(latLon: LatLon, resourcePath: String): String?
    fun addMarker(latLon: LatLon, view: View, placeDrawableId: Int?): String?
    fun setMarkerVisible(id: String, visible: Boolean)
    fun setMarkerAnchor(id: String, ax: Float, ay: Float)
    fun removeMarker(id: String)
    fun removeAllMarkers()
    fun addTripMarker(tripInfo: TripInfo): String?
    fun addRoute(routeOptions: RouteOptions): String?

    /** Hiding keeps the marker, so it can be shown again. */
    fun hideMarker(id: String) {
        setMarkerVisible(id, false)
    }

    fun clearMarker(id: String) {
        removeMarker(id)
    }

    /** Nothing to hold while the map is paused unless the handler says otherwise. */
    fun pauseMap() {}
}

/**
 * The overlay store behind a map controller: markers as in MarkerController, plus track lines and
 * polygons.
 */
interface MarkerHandler : MarkerController, LoggerOwner {
    override fun getLogger(): MapLogger

    fun removeTrackLine(id: String)
    fun removePolygon(polygonId: String)
    fun removeAllPolygons()
    fun clearAllOverlays()
}
