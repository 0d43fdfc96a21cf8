package com.dorrenor.ordermodule

/**
 * 定义一个不做动作函数
 */
object OrderDetailActivityClosure5x1 : ()-> Unit {
    /**
     * Shared no-op used where a listener is required but nothing should happen.
     */
    override fun invoke() {

    }

}
