package com.torsavio.module.basecommon.extens

import com.bralevex.library.location.common.entity.VenusLocation
import com.torsavio.library.map.entity.LatLon

/** The location's coordinates as a map point. */
fun VenusLocation.toLatLon(): LatLon = LatLon(latitude, longitude)

/** A marker id as the map controller takes it; no id is the empty id, which names no marker. */
fun String?.toMarkerId(): String = this ?: ""
