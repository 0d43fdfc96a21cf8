/*
 * Declares the trip-report calls with callbacks instead of return values, and exposes one lazily
 * created implementation made by RpcManager. A caller passes query parameters as a string map, or
 * a request bean for createReport, plus three handlers. Each onSuccess takes a nullable value, so
 * callers must handle an answer without a body.
 */
package com.bralevex.library.order.rpc

import com.bralevex.library.baselibrary.rpc.RpcManager
import com.bralevex.library.http.entity.VenusApiException
import com.bralevex.library.http.entity.VenusHttpError
import com.bralevex.library.order.report.entity.ReportEditRequestBean
import com.bralevex.library.order.report.entity.ReportEditResponseBean
import com.bralevex.library.order.report.entity.ReportListBean
import com.bralevex.library.order.report.entity.ReportListItemBean
import com.bralevex.library.order.report.entity.ReportReasonItemBean

/**
 * Created once on first access through RpcManager, shared by the trip-report presenters.
 */
val mReportRpcContract: ReportRpcContract by lazy {
    RpcManager.get().create(ReportRpcContract::class.java)
}

/**
 * Trip reports (work orders). Each call is answered by the LxApi method of the same name and
 * reports through exactly one of: success, transport error, API-level exception.
 */
interface ReportRpcContract {
    fun queryReportList(
        params: Map<String, String>,
        onSuccess: (ReportListBean?) -> Unit,
        onError: (VenusHttpError) -> Unit,
        onApiException: (VenusApiException) -> Unit
    )

    fun queryReportDetails(
        params: Map<String, String>,
        onSuccess: (ReportListItemBean?) -> Unit,
        onError: (VenusHttpError) -> Unit,
        onApiException: (VenusApiException) -> Unit
    )

    fun createReport(
        request: ReportEditRequestBean,
        onSuccess: (ReportEditResponseBean?) -> Unit,
        onError: (VenusHttpError) -> Unit,
        onApiException: (VenusApiException) -> Unit
    )

    /**
     * The only call that takes no parameters.
     */
    fun queryReportReasonList(
        onSuccess: (List<ReportReasonItemBean>?) -> Unit,
        onError: (VenusHttpError) -> Unit,
        onApiException: (VenusApiException) -> Unit
    )
}
