/*
 * Callback for the map's two outcomes: the camera position after a move, or a failure message
 * instead.
 */
package com.fenrano.api

import com.torsavio.library.map.entity.Position

/**
 * Told where the map camera stands after it moved, or why the map failed to load.
 */
interface MapLoadListener {
    fun onMapPositionResult(position: Position)
    fun onMapLoadFailed(msg: String)
}
