/*
 * Callbacks that return a queried health status or the error message from that query.
 */
package com.bralevex.library.covid.contract

import com.bralevex.library.covid.entity.HealthStatusBean

interface CovidReportStatusContract {

    interface View {

        fun queryStatusSuccess(data: HealthStatusBean?)

        fun queryStatusError(msg: String?)

    }
}
