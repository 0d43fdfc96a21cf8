/*
 * Error callback for API exceptions that ignores them; invoking it has no effect.
 */
package com.torsavio.module.business.ui.activity

import com.bralevex.library.http.entity.VenusApiException

internal object IntegralApiErrorNoOp : (VenusApiException) -> Unit {
    // 接口异常在此不做处理
    override fun invoke(it: VenusApiException) {
    }
}
