/*
 * Order types for sending a bill, each carrying the integer code held in type.
 */
package com.torsavio.module.basecommon.constant

/**
 * @desc 通用常量
 */
object Constant {

    /**
     * 发送账单的订单类型: a normal order, or a relay order taken while the current one ends.
     */
    enum class SendOrderType(val type: Int) {
        NORMAL(0),
        RELAY(1)
    }
}
