/*
 * Request body pairing an Alipay login ID with a verification code for binding.
 */
package com.torsavio.module.basecommon.request

import com.squareup.moshi.Json

data class BindAliPayAccountRequest(
    /** 支付宝账号 */
    @Json(name="alipayLoginId")
    var alipayLoginId: String? = null,
    /** 验证码 */
    @Json(name="verifyCode")
    var verifyCode: String? = null
)
