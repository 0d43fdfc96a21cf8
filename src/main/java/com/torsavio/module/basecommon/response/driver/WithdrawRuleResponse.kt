/*
 * Carries withdrawal rules read by Moshi from the JSON keys named in the annotations; every field
 * is nullable with a null default.
 */
package com.torsavio.module.basecommon.response.driver

import com.squareup.moshi.Json
import java.math.BigDecimal

data class WithdrawRuleResponse(
    @Json(name = "limitApplyCount")
    var limitApplyCount: Int? = null,
    @Json(name = "withdrawCount")
    var withdrawCount: Int? = null,
    @Json(name = "maxWithdrawMoney")
    var maxWithdrawMoney: BigDecimal? = null,
    @Json(name = "minWithdrawMoney")
    var minWithdrawMoney: BigDecimal? = null
)
