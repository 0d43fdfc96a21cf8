package com.torsavio.module.basecommon.request

import com.squareup.moshi.Json

//area 消息已读
data class PushReadRequest(
    @Json(name = "id")
    var id: String? = null
)
