package com.torsavio.module.basecommon.request

import com.squareup.moshi.Json

/*
消息已读参数
 */
data class MessageReadRequest(
    //消息id
    @Json(name = "msgId")
    var msgId: String? = null,
)
