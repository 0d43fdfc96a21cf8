/*
 * Request body binding a bank card number together with its province and city.
 */
package com.torsavio.module.basecommon.request

import com.squareup.moshi.Json

data class BindBankCardRequest(
    /** 银行卡号 */
    @Json(name="bankCardNo")
    var bankCardNo: String? = null,
    /** 省份 */
    @Json(name="province")
    var province: String? = null,
    /** 市区 */
    @Json(name="city")
    var city: String? = null
)
