/*
 * One wallet bill record is mapped from JSON by Moshi, is Serializable so it can be passed whole,
 * and implements MultiItemEntity so a multi-type list adapter can ask for its row type.
 */
package com.torsavio.module.basecommon.response.wallet

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.squareup.moshi.Json
import java.io.Serializable

/**
 * Every field is nullable and defaults to null, so keys absent from the JSON stay null; only
 * transactionsNo can be reassigned after construction.
 */
data class Bill(
    @Json(name = "transactionsNo") var transactionsNo: String? = null,
    @Json(name = "funds") val funds: String? = null,
    @Json(name = "typeCode") val typeCode: String? = null,
    @Json(name = "typeName") val typeName: String? = null,
    @Json(name = "sourceNo") val sourceNo: String? = null,
    @Json(name = "sourceType") val sourceType: Int? = null,
    @Json(name = "sourceShow") val sourceShow: String? = null,
    @Json(name = "createdAt") val createdAt: Long? = null,
    @Json(name = "produceAt") val produceAt: Long? = null,
    @Json(name = "status") val status: Int? = null,
    @Json(name = "statusShow") val statusShow: String? = null,
    @Json(name = "remark") val remark: String? = null,
    @Json(name = "frozenStatus") val frozenStatus: Int? = null,//解冻状态
    @Json(name = "frozenStatusShow") val frozenStatusShow: String? = null//解冻状态描述
) : Serializable, MultiItemEntity {
    /**
     * Every bill reports the constant type 1, so a multi-type adapter renders all bills with
     * whatever layout is registered under 1.
     */
    override fun getItemType(): Int = 1
}
