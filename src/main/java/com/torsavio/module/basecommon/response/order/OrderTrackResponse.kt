/*
 * Holds a trip's start and end addresses, their longitude and latitude kept as strings, and an
 * optional list of Location entries. Moshi maps each same-named JSON key, and every field may be
 * null.
 */
package com.torsavio.module.basecommon.response.order

import com.squareup.moshi.Json
import java.io.Serializable

data class OrderTrackResponse(
    @Json(name = "tripStartAddr")
    var tripStartAddr: String? = null,
    @Json(name = "tripStartLon")
    var tripStartLon: String? = null,
    @Json(name = "tripStartLat")
    var tripStartLat: String? = null,
    @Json(name = "tripEndAddr")
    var tripEndAddr: String? = null,
    @Json(name = "tripEndLon")
    var tripEndLon: String? = null,
    @Json(name = "tripEndLat")
    var tripEndLat: String? = null,
    @Json(name = "location")
    var location: List<Location>? = null
) : Serializable
