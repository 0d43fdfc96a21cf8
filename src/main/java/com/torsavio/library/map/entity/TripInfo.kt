/*
 * Immutable polyline data made of a LatLon point list, a width and a list of integer colors, plus
 * integer kind constants 0 to 5, 8 and 9.
 */
package com.torsavio.library.map.entity

data class TripInfo constructor(
    val list: List<LatLon>,
    val width: Double,
    val color: List<Int>
) {
    companion object {
        const val KIND_ZERO = 0
        const val KIND_ONE = 1
        const val KIND_TWO = 2
        const val KIND_THREE = 3
        const val KIND_FOUR = 4
        const val KIND_FIVE = 5
        const val KIND_EIGHT = 8
        const val KIND_NINE = 9
    }
}
