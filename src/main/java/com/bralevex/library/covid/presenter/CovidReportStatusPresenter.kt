/*
 * Queries the current report status with an empty parameter map and passes the result, or the
 * message from either failure path, to the view.
 */
package com.bralevex.library.covid.presenter

import com.bralevex.library.covid.contract.CovidReportStatusContract
import com.bralevex.library.covid.rpc.mCovidRpcContract

class CovidReportStatusPresenter(private val iView: CovidReportStatusContract.View) {

    /**
     * 查询疫情上报状态
     */
    fun queryHealthReportStatus() {
        // A null mCovidRpcContract skips the query, leaving the view uncalled.
        mCovidRpcContract?.queryHealthStatus(linkedMapOf(), onSuccess = {
            iView.queryStatusSuccess(it)
        }, onError = {
            iView.queryStatusError(it.msg)
        }, onApiException = {
            iView.queryStatusError(it.msg)
        })
    }


}
