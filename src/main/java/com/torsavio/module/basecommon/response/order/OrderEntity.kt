/*
 * Holds one order's fields, each with a default so the JSON adapter can build it with no
 * arguments, and makes it Parcelable. The helper methods read the nullable codes: one-time price
 * means priceType 1 or 2, deduction means companyDeductType 1, and a service fee means any
 * non-null serviceFareType.
 */
package com.torsavio.module.basecommon.response.order

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes and reads the constructor properties for Parcelable, and generateAdapter pairs
 * this class with OrderEntityJsonAdapter.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class OrderEntity (

    /*司机编号*/
    var driverNo: String = "",

    /*起始点*/
    var startAddr: String = "",

    /*目的地*/
    var endAddr: String = "",

    /*订单编号*/
    var orderNo: String = "",

    /*订单状态*/
    var orderStatus: Int = 0,

    /*里程数*/
    var distance: String? = null,

    /*价格类型，1、2：一口价*/
    var priceType: Int? = null,

    //扣款类型，1：公司扣款
    var companyDeductType: Int? = null,

    /*订单类型*/
    var sendOrderType: Int = 0,

    /*时间戳*/
    var time: Long? = 0L,

    /*服务费类型*/
    var serviceFareType: Int? = null
) : Parcelable {

    /** 是否包含服务费 */
    fun containsServiceFee() = serviceFareType != null

    /** 是否公司扣款 */
    fun isDeduct() = companyDeductType != null && 1 == companyDeductType

    /** 是否一口价 */
    fun isOneTimePrice() = if (priceType != null && 1 == priceType || priceType != null && 2 == priceType) true else false

    /**
     * Only driverNo through distance appear in the text, so the price, deduction, order type, time
     * and service-fee fields are left out.
     */
    override fun toString(): String {
        return "OrderEntity(driverNo='$driverNo', startAddr='$startAddr', endAddr='$endAddr', orderNo='$orderNo', orderStatus='$orderStatus', distance=$distance')"
    }

}
