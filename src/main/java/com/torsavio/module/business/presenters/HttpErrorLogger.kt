/*
 * Logs a VenusHttpError's message under GlobalEventPresenter.TAG as the report request's
 * HTTP-error callback.
 */
package com.torsavio.module.business.presenters

import com.bralevex.library.http.entity.VenusHttpError
import com.bralevex.library.log.LogUtil

internal object HttpErrorLogger : (VenusHttpError) -> Unit {
    override fun invoke(exception: VenusHttpError) {
        LogUtil.i(GlobalEventPresenter.TAG, "httpError:${exception.msg}")
    }
}
