/*
 * Loads the report list page by page, keeping the next page number in mPage. A refresh resets it
 * to 1 before the request, and each success advances it, so load-more calls walk forward. Results
 * go to separate empty, refresh and load-more view callbacks.
 */
package com.bralevex.library.order.report.presenter

import com.bralevex.library.order.report.contract.ReportListContract
import com.bralevex.library.order.report.entity.ReportListBean
import com.bralevex.library.order.rpc.mReportRpcContract

class ReportListPresenter constructor(private val iView: ReportListContract.View) {

    private var mPage = 1

    private var mPageSize = 10

    private fun onSuccess(data: ReportListBean?, isRefresh: Boolean) {
        if (data?.list.isNullOrEmpty()) {
            iView.queryReportListEmpty(isRefresh)
        } else {
            // A page with fewer items than mPageSize counts as the last one, for example 7 items
            // against a size of 10.
            val isEnd = (data!!.list!!.size < mPageSize) || (data.pageNum == data.pageSize)
            if (isRefresh) {
                iView.queryReportListRefreshSuccess(data!!.list!!, isEnd)
            } else {
                iView.queryReportListLoadSuccess(data!!.list!!, isEnd)
            }
        }
    }

    internal fun startRequest(isRefresh: Boolean) {
        if (isRefresh) {
            mPage = 1
        }
        //请求参数
        val request: HashMap<String, String> = HashMap<String, String>()
        request.put("pageNum", mPage.toString())
        request.put("pageSize", mPageSize.toString())
        //请求
        mReportRpcContract?.queryReportList(request, {
            // The page number advances on every success, even when the list comes back empty.
            mPage++
            onSuccess(it, isRefresh)
        }, {
            iView.queryReportListError(it.msg, isRefresh)
        }, {
            iView.queryReportListError(it.msg, isRefresh)
        })
    }
}
