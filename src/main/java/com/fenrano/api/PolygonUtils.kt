/*
 * Even-odd ray-casting test in plain degrees, the same rule PolygonImpl.hitTest applies to E6
 * integers.
 */
package com.fenrano.api

import com.torsavio.library.map.entity.LatLon

/**
 * Whether a point lies inside a polygon given by its vertices (ray casting on longitude and
 * latitude; fewer than three vertices contain nothing).
 */
object PolygonUtils {
    @JvmStatic
    fun contains(vertices: List<LatLon>?, point: LatLon): Boolean {
        if (vertices == null || vertices.size < 3) return false
        var inside = false
        var j = vertices.size - 1
        for (i in vertices.indices) {
            val a = vertices[i]
            val b = vertices[j]
            // Only an edge whose endpoints lie on opposite sides of the point's latitude is
            // tested, so the two latitudes differ and the division never has a zero divisor.
            if ((a.latitude > point.latitude) != (b.latitude > point.latitude) &&
                point.longitude < (b.longitude - a.longitude) * (point.latitude - a.latitude) /
                (b.latitude - a.latitude) + a.longitude
            ) inside = !inside
            j = i
        }
        return inside
    }
}
