/*
 * Logs a VenusApiException's message under GlobalEventPresenter.TAG, serving as the report
 * request's API-error callback.
 */
package com.torsavio.module.business.presenters

import com.bralevex.library.http.entity.VenusApiException
import com.bralevex.library.log.LogUtil

internal object ApiErrorLogger : (VenusApiException) -> Unit {
    override fun invoke(exception: VenusApiException) {
        LogUtil.i(GlobalEventPresenter.TAG, "apiError:${exception.msg}")
    }
}
