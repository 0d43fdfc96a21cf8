/*
 * Fetches the week's activities through the shared RPC contract and forwards the result to the
 * view. Business failures and network failures both land in queryActivityWeekError with their
 * message.
 */
package com.bralevex.library.activity.ui.list

import com.bralevex.library.activity.rpc.mActivityRpcContract

class ActivityWeekPresenter(private val iView: ActivityWeekContract.View) {

    /**
     * 接口请求
     * */
    internal fun startRequest() {
        // When the contract is null, no request is made and no callback fires, so the view keeps
        // its initial state.
        mActivityRpcContract?.queryActivityWeek({ data ->
            iView.queryActivityWeekRefreshSuccess(data.toMutableList())
        }, { error ->
            iView.queryActivityWeekError(error.msg)
        }, { networkError ->
            iView.queryActivityWeekError(networkError.msg)
        })
    }
}
