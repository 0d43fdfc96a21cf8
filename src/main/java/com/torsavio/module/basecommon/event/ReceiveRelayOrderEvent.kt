/*
 * Holds an order number, a show flag and an optional timestamp.
 */
package com.torsavio.module.basecommon.event

data class ReceiveRelayOrderEvent (
        var show: Boolean,
        var orderNo: String,
        var time: Long?)
