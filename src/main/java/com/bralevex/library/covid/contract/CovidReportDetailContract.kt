/*
 * Callbacks through which a report-detail query returns the loaded report or an error message.
 */
package com.bralevex.library.covid.contract

import com.bralevex.library.covid.entity.CovidReportEditRequestBean

interface CovidReportDetailContract {

    interface View {

        fun queryDetailSuccess(data: CovidReportEditRequestBean?)

        fun queryDetailError(msg: String?)

    }
}
