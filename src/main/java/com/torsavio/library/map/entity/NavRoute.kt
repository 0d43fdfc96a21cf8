/*
 * A mutable holder whose fields start at zero or null. toString prints the point count instead of
 * the points, and prints null when the list is unset.
 */
package com.torsavio.library.map.entity

/**
 * A planned route: distance in metres, time in seconds, a readable description and its points.
 */
class NavRoute {
    var distance: Long = 0L
    var description: String? = null
    var time: Int = 0
    var points: List<LatLon>? = null

    override fun toString(): String = "NavRoute(distance=$distance, time=$time, description=$description, points=${points?.size})"
}
