package com.torsavio.module.basecommon.request

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * 作废运单请求实体
 */
data class CancelRelayOrderRequest(
    @Json(name = "orderNo")
    var orderNo: String? = null
) : Serializable
