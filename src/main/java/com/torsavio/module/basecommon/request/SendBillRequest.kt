package com.torsavio.module.basecommon.request

import com.squareup.moshi.Json

//area 结束行程
data class SendBillRequest(
    @Json(name = "orderNo")
    var orderNo: String? = null,
    @Json(name = "highSpeedFare")
    var highSpeedFare: String? = null,
    @Json(name = "roadFare")
    var roadFare: String? = null,
    @Json(name = "parkingFare")
    var parkingFare: String? = null,
    @Json(name = "otherFare")
    var otherFare: String? = null,
    @Json(name = "lon")
    var lon: String? = null,
    @Json(name = "lat")
    var lat: String? = null,
    @Json(name = "addr")
    var addr: String? = null
)
