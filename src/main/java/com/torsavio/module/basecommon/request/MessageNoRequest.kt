package com.torsavio.module.basecommon.request

import com.squareup.moshi.Json

/**
 * 通过消息编号获取弹窗信息等参数
 */
data class MessageNoRequest(
    //消息编号
    @Json(name = "messageNo")
    var messageNo: String? = null,
)
