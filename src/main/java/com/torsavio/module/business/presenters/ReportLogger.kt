/*
 * Logs the report request's success result under GlobalEventPresenter.TAG.
 */
package com.torsavio.module.business.presenters

import com.bralevex.library.log.LogUtil

internal object ReportLogger : (String?) -> Unit {
    override fun invoke(v: String?) {
        LogUtil.i(GlobalEventPresenter.TAG, "onReportEvent${v}")
    }
}
