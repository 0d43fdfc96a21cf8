/*
 * Sends a report id to the shared RPC contract to fetch that report's detail, then passes the
 * result, or only the error message on either failure path, back to the view.
 */
package com.bralevex.library.covid.presenter

import com.bralevex.library.covid.contract.CovidReportDetailContract
import com.bralevex.library.covid.rpc.mCovidRpcContract
import java.util.HashMap

class CovidReportDetailPresenter constructor(private val iView: CovidReportDetailContract.View) {

    internal fun startRequest(id: String?) {

        val map = HashMap<String, String>()
        id?.let {
            map["id"] = it
        }
        // With no id the map goes out empty; if mCovidRpcContract is null no request is made and
        // the view gets no callback.
        mCovidRpcContract?.queryReportDetail(map, {
            iView.queryDetailSuccess(it)
        }, {
            iView.queryDetailError(it.msg)
        }, {
            iView.queryDetailError(it.msg)
        })
    }

}
