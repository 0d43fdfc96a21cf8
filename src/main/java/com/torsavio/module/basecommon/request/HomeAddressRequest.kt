package com.torsavio.module.basecommon.request

import com.squareup.moshi.Json

/**
 * 主页地址数据
 */
data class HomeAddressRequest (
    //地址
    @Json(name = "address")
    var address: String? = null,
    //经度
    @Json(name = "lon")
    var lon: String? = null,
    //纬度
    @Json(name = "lat")
    var lat: String? = null,
)
