/*
 * A shared function object whose invoke does nothing, for any place that needs a () -> Unit
 * callback.
 */
package com.dorrenor.ordermodule

/**
 * 定义一个不做动作函数
 */
object OrderDetailNoOp : ()-> Unit {
    override fun invoke() {

    }

}
