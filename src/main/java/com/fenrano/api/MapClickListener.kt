/*
 * Single-callback listener that receives a click's map position as LatLon.
 */
package com.fenrano.api

import com.torsavio.library.map.entity.LatLon

/**
 * Told the position of a click on the map.
 */
interface MapClickListener {
    fun clickedPosition(position: LatLon)
}
