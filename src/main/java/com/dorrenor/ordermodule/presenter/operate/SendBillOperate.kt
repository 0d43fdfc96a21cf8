/*
 * Resolves any order detail into a success result that names the OrderSendBillFragment page and
 * carries the detail unchanged.
 */
package com.dorrenor.ordermodule.presenter.operate

import android.content.Context
import com.torsavio.module.basecommon.response.order.OrderDetail
import com.dorrenor.ordermodule.R

/**
 * Description : 等待发送账单，打开发送账单页面
 */
class SendBillOperate(ctx: Context) : BaseOperate(ctx) {
    override fun resolveOperation(it: OrderDetail): OrderDetailResult {
        return OrderDetailResult(
            SuccessResult("OrderSendBillFragment", it)
        )
    }

    /**
     * The bottom bar shows the send-bill label and hides the price.
     */
    override fun buildBottomBar() = BottomBar(
            mCtx.getString(R.string.str_send_bill),
            false
    )
}
