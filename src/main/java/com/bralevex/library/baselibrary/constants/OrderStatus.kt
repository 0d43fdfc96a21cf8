/*
 * Integer codes for the stages of an order's life, from creation through payment, plus
 * cancellation.
 */
package com.bralevex.library.baselibrary.constants

interface OrderStatus {
    /**
     * Codes 0 to 7 follow the trip's order; cancellation is 9, and no constant here uses 8.
     */
    companion object {
        /** 订单创建  */
        const val STATE_Created = 0
        /** 订单已指派(已派乘)  */
        const val STATE_Assigned = 1
        /** 到达起始点(已到达)  */
        const val STATE_ArriveStart = 2
        /** 乘客上车  */
        const val STATE_PassengerOn = 3
        /** 到达目的点  */
        const val STATE_ArriveEnd = 4
        /** 订单账单回传  */
        const val STATE_BillSend = 5
        /** 乘客账单支付完成  */
        const val STATE_BillPayed = 6
        /** 平台支付完成  */
        const val STATE_PlatformPayment = 7
        /** 订单取消  */
        const val STATE_Cancel = 9
    }
}
