/*
 * Maps an integer order state to an order handler, building it once per state and returning the
 * cached handler on later calls. getInstance hands out one shared factory, so every caller shares
 * the cache. States 1 to 4 get step handlers, states 5 to 7 and 9 get closing error handlers, and
 * any other state gets a state-error handler.
 */
package com.dorrenor.ordermodule.presenter.operate

import android.content.Context
import android.util.SparseArray
import com.dorrenor.ordermodule.R

/**
 * Description : 按订单状态创建并缓存对应的操作
 */
class OperateFactory private constructor() {

    /**
     * Keyed by state. The handler built with the first caller's Context is reused for that state,
     * even when a later call passes another Context.
     */
    private val operateCache = SparseArray<OrderOperateHandler>()

    private var currentOperate: OrderOperateHandler? = null

    fun getOperate(ctx: Context, state: Int): OrderOperateHandler? {
        if (operateCache.get(state) != null) {
            return operateCache.get(state)
        }
        when (state) {
            1 -> {
                currentOperate = ArriveStartMapProvider(ctx)
            }
            2 -> {
                currentOperate = PickUpPassengerOperate(ctx)
            }
            3 -> {
                currentOperate = ArriveOperate(ctx)
            }
            4 -> {
                currentOperate = SendBillOperate(ctx)
            }
            5, 6, 7 -> {
                currentOperate = ErrorOperate(
                    ctx.getString(R.string.str_system_close_order_hint),
                    true
                )
            }
            9 -> {
                currentOperate = ErrorOperate(
                    ctx.getString(R.string.str_system_cancel_order_hint),
                    true
                )
            }
            else -> {
                // Any other state, for example 0 or 8, gets the generic state-error message with
                // showOk false.
                currentOperate = ErrorOperate(
                    ctx.getString(R.string.str_order_state_error),
                    false
                )
            }
        }
        operateCache.put(state, currentOperate)
        return currentOperate
    }

    companion object {
        private var instance: OperateFactory? = null

        @JvmStatic
        fun getInstance(): OperateFactory {
            // Reads the instance once and takes the lock only while it is unset. It re-reads the
            // instance inside the lock before creating one.
            var factory = instance
            if (factory == null) {
                synchronized(this) {
                    factory = instance
                    if (factory == null) {
                        factory = OperateFactory()
                        instance = factory
                    }
                }
            }
            return factory!!
        }
    }

}
