/*
 * Callbacks a report-detail view receives when its detail query succeeds or fails.
 */
package com.bralevex.library.order.report.contract

import com.bralevex.library.order.report.entity.ReportListItemBean

interface ReportDetailContract {

    interface View {

        fun queryDetailSuccess(data: ReportListItemBean?)

        fun queryDetailError(msg: String?)

    }
}
