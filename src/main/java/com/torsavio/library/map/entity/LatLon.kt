package com.torsavio.library.map.entity

/**
 * A point given by latitude and longitude in degrees; two points with the same values are equal.
 */
data class LatLon(val latitude: Double, val longitude: Double) {
    /** True when either coordinate is 0, the value of a point that was never set. */
    fun hasZeroCoordinate() = latitude == 0.0 || longitude == 0.0
}
