/*
 * Holds the itemized fare breakdown of an order, parsed by Moshi from JSON and passed between
 * Android components as a Parcelable. Every field is nullable with a null default, so absent JSON
 * keys leave the field null. Composite charges (start fare, time, distance, long distance) are
 * nested types, while flat charges are plain BigDecimal amounts. The two computed properties have
 * no backing field, so @Parcelize does not write them and they are re-derived from serviceFareType
 * and priceType after unparcelling.
 */
package com.torsavio.module.basecommon.response.order

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import java.math.BigDecimal

/**
 * @description:账单明细
 *
 */
@Parcelize
data class BillDetail(
    /**
     * 应付合计
     */
    @Json(name = "totalAmount")
    var totalAmount: BigDecimal? = null,
    /**
     * 司机收入合计
     */
    @Json(name = "driverTotalAmount")
    var driverTotalAmount: BigDecimal? = null,
    /**
     * 起步价
     */
    @Json(name = "startFare")
    var startFare: StartFare? = null,
    /**
     * 时长费
     */
    @Json(name = "timeFee")
    var timeFee: TimeFee? = null,
    /**
     * 里程费
     */
    @Json(name = "distanceFee")
    var distanceFee: DistanceFee? = null,
    /**
     * 远途费
     */
    @Json(name = "longDistanceFare")
    var longDistanceFee: LongDistanceFee? = null,
    /**
     * 停车费
     */
    @Json(name = "parkingFare")
    var parkingFare: BigDecimal? = null,
    /**
     * 路桥费
     */
    @Json(name = "roadFare")
    var roadFare: BigDecimal? = null,
    /**
     * 高速费
     */
    @Json(name = "highSpeedFare")
    var highSpeedFare: BigDecimal? = null,
    /**
     * 其他费用
     */
    @Json(name = "otherFare")
    var otherFare: BigDecimal? = null,
    /**
     * 退款合计
     */
    @Json(name = "totalRefund")
    var totalRefund: BigDecimal? = null,
    /**
     * 人工加价
     */
    @Json(name = "totalAlter")
    var totalAlter: BigDecimal? = null,
    /**
     * 计价类型，1和2表示一口价
     */
    @Json(name = "priceType")
    var priceType: Int? = null,
    /**
     * 最高限价
     */
    @Json(name = "capPrice")
    var capPrice: BigDecimal? = null,
    /**
     * 附加费
     */
    @Json(name = "surchargeFee")
    var surchargeFee: BigDecimal? = null,
    /**
     * 服务费类型（1：节假日，其他值不显示名称）
     */
    @Json(name = "serviceFareType")
    var serviceFareType: Int? = null,
    /**
     * 服务费
     */
    @Json(name = "serviceFare")
    var serviceFare: BigDecimal? = null
) : Parcelable {
    /**
     * Recomputed on every read: a serviceFareType of 1 yields the holiday service fee label, and
     * null or any other value yields an empty name. isOneTimePrice below follows the same pattern,
     * returning true only for priceType 1 or 2, so null gives false.
     */
    val serviceFeeName get() = when(serviceFareType) {
        1 -> "节假日服务费"
        else -> ""
    }
    /*
    是否是一口价
     */
    val isOneTimePrice: Boolean
        get() = priceType == 1 || priceType == 2

    @Parcelize
    data class StartFare(
        /**
         * 起步费描述
         */
        @Json(name = "startFareShow")
        var startFareShow: String? = null,
        /**
         * 起步费
         */
        @Json(name = "price")
        var price: BigDecimal? = null
    ) : Parcelable

    /**
     * Only carries server values: nothing here derives spendTotal from price, startMinute or
     * spendDetail, so callers must read the totals as sent.
     */
    @Parcelize
    data class TimeFee(
        /**
         * 超时等待费标准
         */
        @Json(name = "spendDetail")
        var spendDetail: BigDecimal? = null,
        /**
         * 超时等待费合计
         */
        @Json(name = "spendTotal")
        var spendTotal: BigDecimal? = null,
        /**
         * 时长费描述
         */
        @Json(name = "typeShow")
        var typeShow: String? = null,
        /**
         * 时长费单价
         */
        @Json(name = "price")
        var price: BigDecimal? = null,
        /**
         * 免费时长
         */
        @Json(name = "startMinute")
        var startMinute: BigDecimal? = null
    ) : Parcelable

    /**
     * Same shape as TimeFee, with startMile in place of startMinute, so display code can treat the
     * two charges alike.
     */
    @Parcelize
    data class DistanceFee(
        /**
         * 超公里费用标准
         */
        @Json(name = "spendDetail")
        var spendDetail: BigDecimal? = null,
        /**
         * 超公里费用合计
         */
        @Json(name = "spendTotal")
        var spendTotal: BigDecimal? = null,
        /**
         * 里程费描述
         */
        @Json(name = "typeShow")
        var typeShow: String? = null,
        /**
         * 里程费单价
         */
        @Json(name = "price")
        var price: BigDecimal? = null,
        /**
         * 免费里程
         */
        @Json(name = "startMile")
        var startMile: BigDecimal? = null
    ) : Parcelable

    /**
     * Filled from the parent's JSON key "longDistanceFare", even though the parent property is
     * named longDistanceFee.
     */
    @Parcelize
    data class LongDistanceFee(
        /**
         * 远途费描述
         */
        @Json(name = "longDistanceFareShow")
        var longDistanceFareShow: String? = null,
        /**
         * 远途费
         */
        @Json(name = "price")
        var price: BigDecimal? = null,
        /**
         * 里程
         */
        @Json(name = "longDistanceMileage")
        var longDistanceMileage: BigDecimal? = null
    ) : Parcelable
}
