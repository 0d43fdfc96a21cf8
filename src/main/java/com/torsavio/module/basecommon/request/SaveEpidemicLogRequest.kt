package com.torsavio.module.basecommon.request

import com.squareup.moshi.Json

//area 上传疫情
data class SaveEpidemicLogRequest(
    @Json(name = "orderNo")
    var orderNo: String? = null,
    @Json(name = "type")
    var type: Int = 0,
    @Json(name = "driverNo")
    var driverNo: String? = null,
    @Json(name = "healthCodePictureUrl")
    var healthCodePictureUrl: String? = null,
    @Json(name = "passengerBodyTemperature")
    var passengerBodyTemperature: Double? = null,
    @Json(name = "remark")
    var remark: String? = null
)
