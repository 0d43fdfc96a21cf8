/*
 * Request body naming the order to cancel and the reason given.
 */
package com.torsavio.module.basecommon.request

import com.squareup.moshi.Json

data class CancelOrderRequest(
    /** 取消原因 */
    @Json(name = "reason")
    var reason: String? = null,
    @Json(name = "orderNo")
    var orderNo: String? = null
)
