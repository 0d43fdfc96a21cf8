/*
 * Contract for a screen that draws the finished-report state or shows an error with an optional
 * action.
 */
package com.bralevex.library.covid.contract

import com.bralevex.library.covid.entity.ReportFinish

interface CovidReportSuccessView {

    fun renderView(state: ReportFinish)

    fun onError(msg: String, function: (() -> Unit)?)
}
