/*
 * Moshi-mapped request body describing one event tied to an order.
 */
package com.torsavio.module.basecommon.request

import com.squareup.moshi.Json

/**
 * All fields default to null, so callers set only what they know.
 */
data class AppEventRequest(
    /** 订单号 */
    @Json(name = "orderNo")
    var orderNo: String? = null,
    /** 类型 */
    @Json(name = "eventType")
    var eventType: Int? = null,
    /** 时间 */
    @Json(name = "eventTime")
    var eventTime: Long? = null,
    /** 描述 */
    @Json(name = "eventDesc")
    var eventDesc: String? = null
)
