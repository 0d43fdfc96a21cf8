package com.torsavio.library.map.entity

/**
 * A point given by latitude and longitude in degrees; two points with the same values are equal.
 */
data class LatLon(val latitude: Double, val longitude: Double)
