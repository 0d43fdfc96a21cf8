package com.fenrano.api

import com.bralevex.library.baselibrary.http.HttpResult
import com.bralevex.library.baselibrary.http.RequestUtil
import com.bralevex.library.location.common.entity.VenusLocation
import com.torsavio.library.map.entity.LatLon
import com.torsavio.module.basecommon.LxApi
import com.torsavio.module.basecommon.extens.extractLocationInfo
import com.torsavio.module.basecommon.request.SendBillRequest
import com.torsavio.module.basecommon.response.order.CancelOrderResponse
import com.torsavio.module.basecommon.response.order.CancelRuleResponse
import com.torsavio.module.basecommon.response.order.OrderDetail
import com.torsavio.module.basecommon.response.order.OrderEntity
import com.torsavio.module.basecommon.response.order.RealFeeResponse
import io.reactivex.Single
import org.json.JSONArray
import org.json.JSONObject

/**
 * The in-trip steps of an order, each a call of the backend API (LxApi): arriving at the pick-up
 * point, picking the passenger up, arriving at the destination, sending the bill, and the reads
 * the trip screen polls (order, detail, status, fare so far, cancel rule, relay order).
 * A step that happens at a place sends the driver's location: lon, lat and address.
 */
class OrderService(private val api: LxApi) {

    private fun at(location: VenusLocation, orderNo: String?, vararg more: Pair<String, Any?>): Map<String, Any?> =
        mapOf(
            "orderNo" to orderNo,
            "lon" to location.longitude.toString(),
            "lat" to location.latitude.toString(),
            "addr" to location.extractLocationInfo()
        ) + more

    /** Arrived at the pick-up point (status 1 -> 2); flag 1 confirms a step the server questioned. */
    fun arriveAt(location: VenusLocation, orderNo: String?, flag: Int): Single<HttpResult<Any>> =
        api.arriveStartAddress(RequestUtil.create(at(location, orderNo, "flag" to flag)))

    /** Passenger on board (status 2 -> 3). */
    fun pickUpPassenger(location: VenusLocation, orderNo: String?): Single<HttpResult<Any>> =
        api.pickUpPassenger(RequestUtil.create(at(location, orderNo)))

    /** Arrived at the destination: the trip ends (status 3 -> 4). */
    fun arriveAtDestination(location: VenusLocation, orderNo: String?, flag: Int): Single<HttpResult<Any>> =
        api.arriveDestination(RequestUtil.create(at(location, orderNo, "flag" to flag)))

    /** Sends the bill, with the extra fees the driver entered (status 4 -> 5). */
    fun finishBill(request: SendBillRequest): Single<HttpResult<Any>> = api.sendBillToPassenger(request)

    /** The order the driver is serving now. */
    fun fetchOrder(): Single<HttpResult<OrderEntity>> = api.currentOrders()

    fun fetchOrderDetail(orderNo: String): Single<HttpResult<OrderDetail>> = api.orderDetail(orderNo)

    fun queryStatus(orderNo: String): Single<HttpResult<Int>> = api.getOrderStatus(orderNo)

    /** Fare so far of the trip. */
    fun queryPrice(orderNo: String): Single<HttpResult<RealFeeResponse>> = api.realFee(orderNo)

    fun getCancelRule(orderNo: String): Single<HttpResult<CancelRuleResponse>> = api.queryCancelRule(orderNo)

    /** An order waiting for the driver after this one (a relay order), if any. */
    fun requestRelayOrder(): Single<HttpResult<OrderEntity>> = api.orderWait()

    /** The route the navigation planned first, as a list of lon/lat points. */
    fun uploadRoute(orderNo: String, points: List<LatLon>?): Single<HttpResult<Any>> =
        api.uploadFirstNavRoute(orderNo, RequestUtil.create(JSONObject().apply {
            put("orderNo", orderNo)
            put("points", JSONArray().apply {
                points.orEmpty().forEach { put(JSONObject().put("lon", it.longitude.toString()).put("lat", it.latitude.toString())) }
            })
        }))

    /** Driver cancel with liability (cancelType "0"). */
    fun cancelOrder(orderNo: String): Single<HttpResult<CancelOrderResponse>> =
        api.driverCancelOrder(RequestUtil.create(mapOf("orderNo" to orderNo, "cancelType" to "0")))
}
