/*
 * Callbacks for a view listing report reasons: a non-empty result, an error message, or an empty
 * result.
 */
package com.bralevex.library.order.report.contract

import com.bralevex.library.order.report.entity.ReportReasonItemBean

interface ReportReasonContract {

    interface View {

        fun queryReasonListSuccess(data: MutableList<ReportReasonItemBean>)

        fun queryReasonListError(msg: String?)

        fun queryReasonListEmpty()
    }

}
