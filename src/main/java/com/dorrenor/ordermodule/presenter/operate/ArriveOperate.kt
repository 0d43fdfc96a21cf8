/*
 * Resolves any order detail into a success result that names the OrderBDMapFragment page and
 * carries the detail unchanged.
 */
package com.dorrenor.ordermodule.presenter.operate

import android.content.Context
import com.torsavio.module.basecommon.response.order.OrderDetail
import com.dorrenor.ordermodule.R

/**
 * Description : 到达目的地的操作，打开B端地图页面
 */
class ArriveOperate(ctx: Context) : BaseOperate(ctx) {
    override fun resolveOperation(it: OrderDetail): OrderDetailResult =
        OrderDetailResult(
            SuccessResult("OrderBDMapFragment", it)
        )

    /**
     * The bottom bar uses the arrive-destination label with showPrice true, unlike
     * SendBillOperate.
     */
    override fun buildBottomBar() = BottomBar(
            mCtx.getString(R.string.str_arrive_destination),
            true
    )
}
