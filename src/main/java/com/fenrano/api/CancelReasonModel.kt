/*
 * Supplies the fixed list of cancel reasons for the driver to choose from, and sends the chosen
 * reason to the backend through LxApi as an Rx Single.
 */
package com.fenrano.api

import android.content.Context
import com.bralevex.library.baselibrary.http.HttpResult
import com.torsavio.module.basecommon.LxApi
import com.torsavio.module.basecommon.request.CancelOrderRequest
import io.reactivex.Single

/**
 * The reasons a driver may give after cancelling an order, and sending the chosen one.
 * The reasons are the app's own fixed list (no backend call); the last one lets the driver type.
 */
class CancelReasonModel(private val api: LxApi) {

    /**
     * Builds a fresh mutable list on each call, with nothing selected. Marking one reason in a
     * caller's list never affects another caller's list.
     */
    fun loadCancelReasons(context: Context): MutableList<CancelReason> = mutableListOf(
        CancelReason(0, "乘客联系不上"),
        CancelReason(0, "乘客要求取消"),
        CancelReason(0, "上车点无法到达"),
        CancelReason(0, "车辆故障"),
        CancelReason(0, "乘客人数超载"),
        CancelReason(1, "其他原因")
    )

    fun updateCancelReason(request: CancelOrderRequest): Single<HttpResult<Any>> = api.updateDriverCancelReason(request)
}
