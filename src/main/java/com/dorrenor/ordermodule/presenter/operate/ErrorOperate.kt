/*
 * Turns any order detail into an error result, resetting the holder's current session first.
 */
package com.dorrenor.ordermodule.presenter.operate

import com.fenrano.api.SessionHolder
import com.torsavio.module.basecommon.response.order.OrderDetail

/**
 * Description : 显示错误信息
 */
class ErrorOperate(private val msg: String, private val showOk: Boolean) : OrderOperateHandler {
    /**
     * The detail is ignored, and the showOk flag is passed through as ErrorResult.shouldFinish.
     */
    override fun resolveOperation(it: OrderDetail): OrderDetailResult {
        reportError()
        return OrderDetailResult(
            ErrorResult(msg, showOk)
        )
    }

    private fun reportError() {
        // 重置当前 Session
        SessionHolder.holder.get().reset()
    }

}
