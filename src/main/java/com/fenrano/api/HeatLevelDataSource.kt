/*
 * Holds one heat area's outline points and level; valid is true only for a positive level, so
 * negative levels are skipped too.
 */
package com.fenrano.api

import com.torsavio.library.map.entity.LatLon

/**
 * One heat area from the server: its outline and its heat level. An area of level 0 carries no
 * demand and is not drawn.
 */
class HeatLevelDataSource {
    val vertexes: MutableList<LatLon> = ArrayList()
    var heatLevel: Int = 0

    /** Width of the outline drawn around the area. */
    val tolerance: Float = 1f

    val valid: Boolean
        get() = heatLevel > 0
}
