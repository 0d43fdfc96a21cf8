/*
 * Callbacks a view receives after a report edit request returns a response or fails.
 */
package com.bralevex.library.order.report.contract

import com.bralevex.library.order.report.entity.ReportEditResponseBean

interface ReportEditContract {

    interface View {

        fun editReportSuccess(data: ReportEditResponseBean?)

        fun editReportError(msg: String?)
    }
}
