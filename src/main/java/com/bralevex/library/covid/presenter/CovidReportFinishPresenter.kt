/*
 * Fetches a report's health status through the shared RPC contract and hands the matching finish
 * view to the callback. loadStatus drives the flow: createStateView picks the view, and in the
 * failed case it also starts loadCount, which may re-render with a complaint count. Each error
 * path passes a retry lambda that repeats the same call with the same argument.
 */
package com.bralevex.library.covid.presenter

import android.content.Context
import android.text.TextUtils
import com.bralevex.library.covid.contract.CovidReportSuccessView
import com.bralevex.library.covid.entity.HealthStatusBean
import com.bralevex.library.covid.entity.ReportFinish
import com.bralevex.library.covid.entity.ReportFinishFailed
import com.bralevex.library.covid.entity.ReportFinishSuccess
import com.bralevex.library.covid.entity.ReportFinishWaiting
import com.bralevex.library.covid.rpc.mCovidRpcContract

class CovidReportFinishPresenter(
    private val ctx: Context,
    val id: String?,
    internal val callBack: CovidReportSuccessView
) {

    /**
     * Only 0 and 1 get their own views; STATE_FAILED, unknown codes and a null bean all fall to
     * the failed branch. For example, status 2 with remark "x" yields ReportFinishFailed(ctx, 0,
     * "x") and starts a count query.
     */
    private fun createStateView(status: HealthStatusBean?): ReportFinish {
        return when (status?.status) {
            STATE_WAITING -> ReportFinishWaiting(ctx, false)
            STATE_SUCCESS -> ReportFinishSuccess(ctx)
            else -> {
                loadCount(status?.remark ?: "")
                ReportFinishFailed(ctx, 0, status?.remark ?: "")
            }
        }
    }

    /**
     * The remark is captured so a retried query still carries the same failure text.
     */
    internal fun loadCount(remark: String = "") {
        mCovidRpcContract?.queryHealthComplainCount(onSuccess = {
            val count = it?.count ?: 0
            if (count > 0) {
                // Re-renders only for a positive count, keeping the failure's remark; zero or a
                // null result leaves the initial failed view in place.
                callBack.renderView(ReportFinishFailed(ctx, count, remark))
            }
        }, onError = {
            callBack.onError(it.msg ?: ERROR_DEFAULT) { loadCount(remark) }
        }, onApiException = {
            callBack.onError(it.msg ?: ERROR_DEFAULT) { loadCount(remark) }
        })
    }

    fun loadStatus(reportId: String) {
        val map = mutableMapOf<String, String>()

        // An empty reportId leaves the map empty, so the query is sent without a reportId key.
        if (!TextUtils.isEmpty(reportId)) {
            map["reportId"] = reportId
        }

        // If mCovidRpcContract is null, the safe call skips the query and the callback is never
        // invoked.
        mCovidRpcContract?.queryHealthStatus(map, onSuccess = {
            val findView = createStateView(it)
            callBack.renderView(findView)
        }, onError = {
            callBack.onError(it.msg ?: ERROR_DEFAULT) { loadStatus(reportId) }
        }, onApiException = {
            callBack.onError(it.msg ?: ERROR_DEFAULT) { loadStatus(reportId) }
        })
    }

    companion object {
        const val STATE_WAITING = 0
        const val STATE_SUCCESS = 1
        const val STATE_FAILED = 2
        private const val ERROR_DEFAULT = "网络异常，请重试"
    }
}
