package com.torsavio.module.basecommon.request

import com.squareup.moshi.Json

/**
 * 消息id参数
 */
data class MessageIdRequest(
    //id
    @Json(name = "id")
    var id: String? = null,
)
