package com.torsavio.module.basecommon.request

import com.squareup.moshi.Json

//area 提现
data class WithdrawRequest(
    @Json(name = "funds")
    var funds: String? = null
)
