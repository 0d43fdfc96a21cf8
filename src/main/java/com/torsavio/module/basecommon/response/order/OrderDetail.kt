/*
 * Holds the order detail record that Moshi reads from JSON, where each @Json name matches its
 * property name. Coordinates, fares, distances and times all arrive as nullable strings, so any
 * arithmetic or formatting on them needs a parse and a null check first. Status, price type,
 * source, provider, surcharge and deduct type are nullable Int codes, while flag is a plain Int
 * that defaults to 0 when absent. The class implements Serializable, so the whole record can go
 * through Java serialization. Three predicate methods turn the codes companyDeductType, priceType
 * and surcharge into Booleans, and each returns false when its code is null.
 */
package com.torsavio.module.basecommon.response.order

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * 订单详情
 */
data class OrderDetail(
    @Json(name = "startAddr") var startAddr: String? = null,
    @Json(name = "endAddr") var endAddr: String? = null,
    @Json(name = "startLon") var startLon: String? = null,
    @Json(name = "startLat") var startLat: String? = null,
    @Json(name = "endLon") var endLon: String? = null,
    @Json(name = "endLat") var endLat: String? = null,
    @Json(name = "tripStartAddr") var tripStartAddr: String? = null,
    @Json(name = "tripStartLon") var tripStartLon: String? = null,
    @Json(name = "tripStartLat") var tripStartLat: String? = null,
    @Json(name = "tripEndAddr") var tripEndAddr: String? = null,
    @Json(name = "tripEndLon") var tripEndLon: String? = null,
    @Json(name = "tripEndLat") var tripEndLat: String? = null,
    @Json(name = "orderBelongTime") var orderBelongTime: String? = null,
    @Json(name = "distance") var distance: String? = null,
    @Json(name = "distanceFare") var distanceFare: String? = null,
    @Json(name = "time") var time: String? = null,
    @Json(name = "timeFare") var timeFare: String? = null,
    @Json(name = "startFare") var startFare: String? = null,
    @Json(name = "longDistanceFare") var longDistanceFare: String? = null,
    @Json(name = "highSpeedFare") var highSpeedFare: String? = null,
    @Json(name = "roadFare") var roadFare: String? = null,
    @Json(name = "totalAmount") var totalAmount: String? = null,
    @Json(name = "driverTotalAmount") var driverTotalAmount: String? = null,
    @Json(name = "orderNo") var orderNo: String? = null,
    @Json(name = "parkingFare") var parkingFare: String? = null,
    @Json(name = "otherFare") var otherFare: String? = null,
    @Json(name = "orderStatus") var orderStatus: Int? = null,
    @Json(name = "orderStatusShow") var orderStatusShow: String? = null,
    @Json(name = "passengerName") var passengerName: String? = null,
    @Json(name = "passengerMobile") var passengerMobile: String? = null,
    @Json(name = "predictFare") var predictFare: String? = null,
    @Json(name = "predictTime") var predictTime: String? = null,
    @Json(name = "predictDistance") var predictDistance: String? = null,
    @Json(name = "driverArriveTime") var driverArriveTime: String? = null,
    @Json(name = "advance") var advance: Int? = null,
    @Json(name = "priceType") var priceType: Int? = null,
    @Json(name = "capPrice") var capPrice: String? = null,
    @Json(name = "providerOrderNo") var providerOrderNo: String? = null,
    @Json(name = "source") var source: Int? = null,
    @Json(name = "providerId") var providerId: Int? = null,
    @Json(name = "surcharge") var surcharge: Int? = null,
    @Json(name = "flag") var flag: Int = 0,
    @Json(name = "companyDeductType") var companyDeductType: Int? = null,
) : Serializable {


  // Returns true only when companyDeductType is exactly 1. A null code, such as when the JSON
  // leaves the field out, compares unequal and gives false, as do other values such as 0 or 2.
  // isOneTimePrice and isPriceNoAppend below follow the same pattern, matching priceType 1 or 2
  // and surcharge 1 respectively.
  fun isDeduct(): Boolean = companyDeductType == 1

  /**
   * 是否是一口价（priceType 为 1 或 2）
   */
  fun isOneTimePrice(): Boolean = priceType == 1 || priceType == 2

  /**
   * 附加费是否需要加到总价汇总
   */
  fun isPriceNoAppend(): Boolean = surcharge == 1
}
