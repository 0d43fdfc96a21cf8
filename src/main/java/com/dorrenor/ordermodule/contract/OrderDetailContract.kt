/*
 * Declares the callbacks the trip detail presenter makes on its view, one for each result it
 * loads: the order detail, cancel rule counts and rules, the report, the cancel result, the track
 * and order state errors.
 */
package com.dorrenor.ordermodule.contract

import com.bralevex.arch.mvp.MvpLoadingView
import com.torsavio.module.basecommon.LxApi
import com.torsavio.module.basecommon.response.order.CancelOrderResponse
import com.torsavio.module.basecommon.response.order.CancelRuleCountResponse
import com.torsavio.module.basecommon.response.order.CancelRuleResponse
import com.torsavio.module.basecommon.response.order.OrderDetail
import com.torsavio.module.basecommon.response.order.OrderReportResponse
import com.torsavio.module.basecommon.response.order.OrderTrackResponse

/**
 * The trip detail screen and its presenter.
 */
interface OrderDetailContract {

    interface OrderDetailView : MvpLoadingView {
        fun showOrderDetail(data: OrderDetail)

        fun showCancelRuleCount(success: Boolean, response: CancelRuleCountResponse?, msg: String?)

        fun onCancelRuleLoaded(data: CancelRuleResponse?)

        fun showOrderReport(data: OrderReportResponse?)

        fun onCancelOrderSuccess(data: CancelOrderResponse?, value: Int)

        /**
         * code defaults to null, so a caller may report a state error with a message alone.
         */
        fun onOrderStateError(msg: String?, code: Int? = null)

        fun showOrderTrack(data: OrderTrackResponse)

        fun hideLoading()
    }

    interface IOrderDetailPresenter {
        fun attachApi(api: LxApi)
    }
}
