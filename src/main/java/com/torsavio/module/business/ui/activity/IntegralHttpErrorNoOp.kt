/*
 * Error callback for HTTP errors that ignores them; invoking it has no effect.
 */
package com.torsavio.module.business.ui.activity

import com.bralevex.library.http.entity.VenusHttpError

internal object IntegralHttpErrorNoOp : (VenusHttpError) -> Unit {
    // 网络错误在此不做处理
    override fun invoke(it: VenusHttpError) {
    }
}
