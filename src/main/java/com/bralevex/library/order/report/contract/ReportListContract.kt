/*
 * Callbacks for a paged report list view, with results split between refresh and load-more.
 */
package com.bralevex.library.order.report.contract

import com.bralevex.library.order.report.entity.ReportListItemBean

interface ReportListContract {

    interface View {

        fun queryReportListRefreshSuccess(data: MutableList<ReportListItemBean>, loadMoreEnd: Boolean)

        fun queryReportListLoadSuccess(data: MutableList<ReportListItemBean>, loadMoreEnd: Boolean)

        /**
         * The refresh flag tells whether the failed query was a refresh or a load-more page.
         */
        fun queryReportListError(msg: String?, refresh: Boolean)

        fun queryReportListEmpty(refresh: Boolean)
    }
}
