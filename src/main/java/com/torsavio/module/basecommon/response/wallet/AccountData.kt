/*
 * Wallet account values arrive from JSON through Moshi and are kept as nullable strings in a
 * Parcelable holder that can travel in a Bundle. Whether an account counts as bound is derived
 * from alipayLoginId alone.
 */
package com.torsavio.module.basecommon.response.wallet

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * @Description 账户信息仓库实体类
 */

@Parcelize
data class AccountData(
    @Json(name = "freeze") var freeze: String? = null,
    @Json(name = "frozenAmount") var frozenAmount: String? = null,
    @Json(name = "amount") var amount: String? = null,
    @Json(name = "canDraw") var canDraw: String? = null,
    @Json(name = "bankName") var bankName: String? = null,
    @Json(name = "bankCardNo") var bankCardNo: String? = null,
    @Json(name = "bankCode") var bankCode: String? = null,
    @Json(name = "alipayLoginId") var alipayLoginId: String? = null,
) : Parcelable {
    /**
     * True only when alipayLoginId is non-null and holds at least one non-whitespace character, so
     * null, "" and "  " all give false; the bank fields play no part.
     */
    fun isBindAccount() = alipayLoginId.isNullOrBlank().not()
}
