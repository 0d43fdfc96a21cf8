/*
 * Picks the screen for driving to the start point: any order detail resolves to a successful
 * result that names OrderBDMapFragment and carries the order. The bottom bar shows the
 * arrive-at-start label.
 */
package com.dorrenor.ordermodule.presenter.operate

import android.content.Context
import com.torsavio.module.basecommon.response.order.OrderDetail
import com.dorrenor.ordermodule.R

//去往起点地图
class ArriveStartMapProvider(ctx: Context) : BaseOperate(ctx) {
    override fun resolveOperation(orderDetail: OrderDetail): OrderDetailResult {
        return OrderDetailResult(
            SuccessResult(
                "OrderBDMapFragment", orderDetail
            )
        )
    }

    override fun buildBottomBar(): BottomBar {
        return BottomBar(mCtx.getString(R.string.str_arrive_start_point), false)
    }
}
