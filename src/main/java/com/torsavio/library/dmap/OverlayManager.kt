/*
 * Adds and removes markers, multi-colour polylines and polygons on a DiMap. Each live overlay is
 * kept in a concurrent map under a string id, so later calls can find it by the id returned when
 * it was added. Coordinates are copied from LatLon into LatLng unchanged. Each remove takes the
 * overlay off the map before dropping its entry, and unknown ids are ignored. clearAllOverlays
 * covers markers and polylines only, so polygons go only through removePolygon or
 * removeAllPolygons.
 */
package com.torsavio.library.dmap

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import com.fenrano.api.CoordinateUtils
import com.fenrano.api.ItemConverter
import com.fenrano.api.MapLogger
import com.fenrano.api.MapLoggerFactory
import com.fenrano.api.MarkerHandler
import com.fenrano.api.maps.DiMap
import com.fenrano.api.maps.model.BitmapDescriptor
import com.fenrano.api.maps.model.BitmapDescriptorFactory
import com.fenrano.api.maps.model.LatLng
import com.fenrano.api.maps.model.Marker
import com.fenrano.api.maps.model.MarkerOptions
import com.fenrano.api.maps.model.Polygon
import com.fenrano.api.maps.model.PolygonOptions
import com.fenrano.api.maps.model.Polyline
import com.fenrano.api.maps.model.PolylineOptions
import com.torsavio.library.map.entity.LatLon
import com.torsavio.library.map.entity.RouteOptions
import com.torsavio.library.map.entity.TripInfo
import java.util.concurrent.ConcurrentHashMap

/**
 * 地图覆盖物管理：负责 Marker、Polyline 与 Polygon 的生命周期管理，持有 Android Context 引用
 */
class OverlayManager(
    private val context: Context,
    private val diMap: DiMap,
    private val markerFactory: MarkerIconFactory
) : MarkerHandler {
    /**
     * Keyed by the id the SDK marker reports; every add path stores here, and an unknown id makes
     * the visibility and anchor setters do nothing.
     */
    private val markers = ConcurrentHashMap<String, Marker>()
    /**
     * Holds only polylines for which addPolyline returned non-null, keyed by the polyline's id.
     */
    private val polylines = ConcurrentHashMap<String, Polyline>()
    /**
     * Keyed by the decimal string of the polygon's hashCode, not by an SDK id.
     */
    private val polygons = ConcurrentHashMap<String, Polygon>()

    // 日志
    override fun getLogger(): MapLogger {
        return MapLoggerFactory.create("DDOverlayManager")
    }

    // --- Markers ---
    // 以 asset 路径图标添加 Marker
    override fun addMarker(latlon: LatLon, path: String): String {
        return addMarkerWithDescriptor(latlon, markerFactory.fromAsset(context, path))
    }

    // 以资源 ID 图标添加 Marker
    override fun addMarker(latlon: LatLon, resourceId: Int): String {
        return addMarkerWithDescriptor(latlon, markerFactory.fromResource(context, resourceId))
    }

    // 以 Bitmap 图标添加 Marker
    override fun addMarker(latlon: LatLon, bitmap: Bitmap): String {
        return addMarkerWithDescriptor(latlon, markerFactory.fromBitmap(bitmap))
    }

    // 添加带信息窗的 Marker
    override fun addMarker(position: LatLon, view: View, iconResId: Int?): String {
        // Falls back to the default marker when no icon id is given, when fromBitmap yields null,
        // or when decoding or conversion throws any Exception.
        val desc: BitmapDescriptor = try {
            iconResId?.let {
                val bitmap = BitmapFactory.decodeResource(context.resources, it)
                BitmapDescriptorFactory.fromBitmap(bitmap) ?: BitmapDescriptorFactory.defaultMarker()
            } ?: BitmapDescriptorFactory.defaultMarker()
        } catch (_: Exception) {
            BitmapDescriptorFactory.defaultMarker()
        }

        val markerOptions = MarkerOptions()
            .icon(desc)
            .position(LatLng(position.latitude, position.longitude))
            .setInfoWindowEnable(true)

        // The adapter below returns the same caller-supplied view for every info window request on
        // this marker.
        val marker = diMap.addMarker(markerOptions)
        marker.setInfoWindowAdapter(object : DiMap.InfoWindowAdapter {
            override fun getInfoWindow(marker: Marker): View {
                return view
            }
        })
        // Shown at once, so the view appears as soon as the marker is added.
        marker.showInfoWindow()

        markers[marker.id] = marker
        return marker.id
    }

    /**
     * Shared by the asset, resource and bitmap overloads: sets an empty title and snippet, makes
     * the marker visible and registers it under the SDK id.
     */
    private fun addMarkerWithDescriptor(latlon: LatLon, icon: BitmapDescriptor): String {
        val pos = LatLng(latlon.latitude, latlon.longitude)
        val options = MarkerOptions()
            .icon(icon)
            .position(pos)
            .title("")
            .snippet("")
        options.visible(true)

        val marker = diMap.addMarker(options)
        markers[marker.id] = marker
        return marker.id
    }

    // 设置 Marker 可见性
    override fun setMarkerVisible(id: String, visible: Boolean) {
        markers[id]?.isVisible = visible
    }

    // 设置 Marker 锚点
    override fun setMarkerAnchor(id: String, x: Float, y: Float) {
        markers[id]?.setAnchor(x, y)
    }

    override fun removeMarker(id: String) {
        // The marker is removed from the map before its entry is dropped.
        val marker = markers[id] ?: return
        marker.remove()
        markers.remove(id)
    }

    // 移除所有 Marker
    override fun removeAllMarkers() {
        getLogger().log("removeAllMarker : size=${markers.size}")
        markers.forEach {
            it.value?.remove()
        }
        markers.clear()
    }

    // --- Polylines ---
    // 添加多色轨迹线
    override fun addTripMarker(info: TripInfo): String? {
        // Pairs each colour with its position in info.color, e.g. colours [red, green] give
        // entries (0, red) and (1, green).
        val colorInfoIterator = ArrayList<PolylineOptions.MultiColorLineInfo>().apply {
            info.color.forEachIndexed { index, color ->
                add(PolylineOptions.MultiColorLineInfo(index, color))
            }
        }

        // Point order follows info.list, and each LatLon goes through the private adapter at the
        // end of this class.
        val pts = CoordinateUtils.convert(info.list, LatLonToLatLngAdapter())

        val polylineOptions = PolylineOptions()
            .add(pts)
            .width(20.0)
            .multiColorLineInfo(colorInfoIterator.toTypedArray())
            .type(0)

        // A null result leaves the polylines map unchanged and makes the method return null.
        val polyline = diMap.addPolyline(polylineOptions)
        if (polyline != null) {
            polylines[polyline.id] = polyline
        }
        return polyline?.id
    }

    // 移除轨迹线
    override fun removeTrackLine(id: String) {
        val line = polylines[id] ?: return
        line.remove()
        polylines.remove(id)
    }

    // 添加多边形
    override fun addRoute(options: RouteOptions): String? {
        // A null points list counts as empty, so it fails the three-point check below.
        val points = options.points ?: emptyList()
        // A polygon needs at least three vertices: two points log an error and return null without
        // drawing.
        if (points.size < 3) {
            getLogger().error("addPolygon#绘制多边形边界参数异常")
            return null
        }

        // A -1 in either value only logs a warning, and the polygon is still drawn with it.
        if (options.maxCount == -1 || options.minCount == -1) {
            getLogger().warn("addPolygon#绘制多边形色值异常")
        }

        // maxCount is used as the fill colour, minCount as the stroke colour and tolerance as the
        // stroke width.
        val optionsPolygon = PolygonOptions()
            .fillColor(options.maxCount)
            .strokeColor(options.minCount)
            .strokeWidth(options.tolerance)

        // 处理坐标点
        options.points?.forEach { latLon ->
            optionsPolygon.add(LatLng(latLon.latitude, latLon.longitude))
        }

        // 添加到地图
        val polygon = diMap.addPolygon(optionsPolygon)

        // 以 hashCode 生成 ID 并存储
        val polygonId = polygon.hashCode().toString()
        // If a polygon is already stored under the same hash string, it is taken off the map and
        // replaced.
        removePolygon(polygonId)
        polygons[polygonId] = polygon

        return polygonId
    }


    // 移除多边形
    override fun removePolygon(polygonId: String) {
        // remove returns null for an unknown id, so nothing happens then.
        val polygon = polygons.remove(polygonId)
        polygon?.remove() // 从地图上移除
    }

    // 移除所有多边形
    override fun removeAllPolygons() {
        // 移除地图上的所有多边形
        polygons.forEach { entry ->
            entry.value?.remove()
        }
        polygons.clear()
    }

    fun getPolygon(id: String): Polygon? {
        return polygons[id]
    }

    /**
     * Reached only through clearAllOverlays. It logs the count, takes each line off the map, then
     * empties the map.
     */
    private fun removeAllTrackLines() {
        getLogger().log("removeAllTrackLine : size=${polylines.size}")
        polylines.forEach {
            it.value?.remove()
        }
        polylines.clear()
    }

    // 清除所有 Marker 与轨迹线
    override fun clearAllOverlays() {
        getLogger().log("clearAllOverlay")
        removeAllMarkers()
        removeAllTrackLines()
    }

    /**
     * Used only by addTripMarker to feed CoordinateUtils.convert.
     */
    private class LatLonToLatLngAdapter : ItemConverter<LatLon, LatLng> {
        override fun convert(item: LatLon): LatLng {
            return LatLng(item.latitude, item.longitude)
        }
    }
}
