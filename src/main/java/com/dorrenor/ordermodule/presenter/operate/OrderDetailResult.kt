/*
 * Holds either a successful order-detail result or an error; each public constructor sets type to
 * match and leaves the other field null.
 */
package com.dorrenor.ordermodule.presenter.operate

import com.torsavio.module.basecommon.response.order.OrderDetail

class OrderDetailResult private constructor(
    val type: Int,
    val success: SuccessResult<OrderDetail?>?,
    val error: ErrorResult?
) {
    companion object {
        const val TYPE_ERROR = 0
        const val TYPE_SUCCESS = 1
    }

    constructor(success: SuccessResult<OrderDetail?>) : this(TYPE_SUCCESS, success, null) {}
    constructor(error: ErrorResult) : this(TYPE_ERROR, null, error) {}
}
