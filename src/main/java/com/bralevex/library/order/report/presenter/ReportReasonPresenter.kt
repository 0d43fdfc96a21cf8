/*
 * Fetches the list of report reasons and tells the view whether it came back empty, filled or
 * failed; both failure callbacks forward their message.
 */
package com.bralevex.library.order.report.presenter

import com.bralevex.library.order.report.contract.ReportReasonContract
import com.bralevex.library.order.report.entity.ReportReasonItemBean
import com.bralevex.library.order.rpc.mReportRpcContract

class ReportReasonPresenter constructor(private val iView: ReportReasonContract.View) {

    private fun onSuccess(data: List<ReportReasonItemBean>?) {
        // A null list and an empty list both go to the empty callback.
        if (data.isNullOrEmpty()) {
            iView.queryReasonListEmpty()
        } else {
            // The view receives a new mutable copy of the list.
            iView.queryReasonListSuccess(data.toMutableList())
        }
    }

    internal fun startRequest() {
        //请求
        mReportRpcContract?.queryReportReasonList({
            onSuccess(it)
        }, {
            iView.queryReasonListError(it.msg)
        }, {
            iView.queryReasonListError(it.msg)
        })
    }
}
