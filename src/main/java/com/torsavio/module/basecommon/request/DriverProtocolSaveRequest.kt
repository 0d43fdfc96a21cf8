package com.torsavio.module.basecommon.request

import com.squareup.moshi.Json

/**
 * 司机签署协议
 */
data class DriverProtocolSaveRequest(
    //协议类型
    @Json(name = "protocolType")
    var protocolType: Int? = null,
    //协议版本编码
    @Json(name = "protocolVersion")
    var protocolVersion: Int? = null,
    //状态
    @Json(name = "status")
    var status: Int? = null,
)
