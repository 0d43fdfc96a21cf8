/*
 * Sends a report-detail query for one reason id and hands the result to the view; both failure
 * callbacks pass their message to queryDetailError.
 */
package com.bralevex.library.order.report.presenter

import com.bralevex.library.order.report.contract.ReportDetailContract
import com.bralevex.library.order.rpc.mReportRpcContract

class ReportDetailPresenter constructor(private val iView: ReportDetailContract.View) {
    internal fun startRequest(reasonId: String?) {
        val request: HashMap<String, String> = HashMap<String, String>()
        // A null id is sent as an empty string, and if mReportRpcContract is null no request goes
        // out and the view gets no callback.
        request.put("reasonId", reasonId ?: "")
        //请求
        mReportRpcContract?.queryReportDetails(request, {
            iView.queryDetailSuccess(it)
        }, {
            iView.queryDetailError(it.msg)
        }, {
            iView.queryDetailError(it.msg)
        })
    }
}
