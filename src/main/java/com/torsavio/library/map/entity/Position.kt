/*
 * Value pair of a LatLon coordinate and a float bearing.
 */
package com.torsavio.library.map.entity

data class Position constructor(val position: LatLon, val bearing: Float)
