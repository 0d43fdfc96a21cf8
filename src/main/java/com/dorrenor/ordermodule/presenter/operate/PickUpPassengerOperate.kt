/*
 * Pick-up stage operation for an order: the bottom bar shows the pick-up label, and the order
 * detail is routed to the fragment named "OrderBDMapFragment".
 */
package com.dorrenor.ordermodule.presenter.operate

import android.content.Context
import com.torsavio.module.basecommon.response.order.OrderDetail
import com.dorrenor.ordermodule.R

class PickUpPassengerOperate(ctx: Context) : BaseOperate(ctx) {

    override fun buildBottomBar(): BottomBar {
        return BottomBar(mCtx.getString(R.string.str_pick_up_passenger), false)
    }

    override fun resolveOperation(orderDetail: OrderDetail): OrderDetailResult {
        return OrderDetailResult(SuccessResult("OrderBDMapFragment", orderDetail))
    }

}
