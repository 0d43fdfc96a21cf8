/*
 * Packs the order number, reason id, content and image URLs into a ReportEditRequestBean, sends it
 * through createReport, and reports the outcome to the view; both failure callbacks go to
 * editReportError.
 */
package com.bralevex.library.order.report.presenter

import com.bralevex.library.order.report.contract.ReportEditContract
import com.bralevex.library.order.report.entity.ReportEditRequestBean
import com.bralevex.library.order.rpc.mReportRpcContract

class ReportEditPresenter constructor(private val iView: ReportEditContract.View) {
    internal fun startRequest(
        orderNo: String?,
        reasonId: String?,
        content: String?,
        imgUrlList: List<String>?,
    ) {
        //请求参数
        val request = ReportEditRequestBean(
            orderNo,
            reasonId,
            content,
            imgUrlList
        )
        //请求
        mReportRpcContract?.createReport(request, {
            iView.editReportSuccess(it)
        }, {
            iView.editReportError(it.msg)
        }, {
            iView.editReportError(it.msg)
        })
    }
}
