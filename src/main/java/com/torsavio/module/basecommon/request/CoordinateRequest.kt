/*
 * Request body for one location as longitude and latitude plus an address, which is read-only once
 * built.
 */
package com.torsavio.module.basecommon.request

import com.squareup.moshi.Json

data class CoordinateRequest(
    // 经度
    @Json(name = "lon")
    var lon: Double? = null,
    // 纬度
    @Json(name = "lat")
    var lat: Double? = null,
    // 详细地址
    @Json(name = "addr")
    val addr: String? = null
)
