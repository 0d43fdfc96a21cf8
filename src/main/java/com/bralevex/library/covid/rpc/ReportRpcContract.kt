/*
 * Declares the report service calls in callback style, so that no method returns a value. Each
 * method takes its request input, either a string map or a CovidReportEditRequestBean, along with
 * three lambdas: one for a typed success result, one for a VenusHttpError and one for a
 * VenusApiException. queryBeforeReportDetail and queryReportDetail both deliver a
 * CovidReportEditRequestBean, the same type that createReport sends, so a fetched record can be
 * edited and passed back. Code in this package reaches these calls through mCovidRpcContract,
 * which is built from this interface by RpcManager.
 */
package com.bralevex.library.covid.rpc

import com.bralevex.library.covid.entity.CovidReportCheckFaceBean
import com.bralevex.library.covid.entity.CovidReportEditRequestBean
import com.bralevex.library.covid.entity.CovidReportEditResponseBean
import com.bralevex.library.covid.entity.HealthCountBean
import com.bralevex.library.covid.entity.HealthReportRuleBean
import com.bralevex.library.covid.entity.HealthStatusBean
import com.bralevex.library.http.entity.VenusApiException
import com.bralevex.library.http.entity.VenusHttpError

/**
 * Two of the calls, queryHealthReportRule and queryHealthComplainCount, take no request parameters
 * at all, only the three callbacks.
 */
interface ReportRpcContract {

    /**
     * 查询校园健康状态信息
     * @param onSuccess HealthStatusBean 状态信息
     */
    fun queryHealthStatus(params: Map<String, String>,
                             onSuccess: (HealthStatusBean) -> Unit,
                             onError: (VenusHttpError) -> Unit,
                             onApiException: (VenusApiException) -> Unit)


    /**
     * 查询预约填报
     * @param params Map<String, String>预约填报请求参数
     */
    fun queryBeforeReportDetail(params: Map<String, String>,
                                onSuccess: (CovidReportEditRequestBean) -> Unit,
                                onError: (VenusHttpError) -> Unit,
                                onApiException: (VenusApiException) -> Unit)


    /**
     * 创建疫情填报信息
     */
    fun createReport(params: CovidReportEditRequestBean,
                     onSuccess: (CovidReportEditResponseBean) -> Unit,
                     onError: (VenusHttpError) -> Unit,
                     onApiException: (VenusApiException) -> Unit)

    /**
     * 疫情填报信息
     */
    fun queryReportDetail(params: Map<String, String>,
                          onSuccess: (CovidReportEditRequestBean) -> Unit,
                          onError: (VenusHttpError) -> Unit,
                          onApiException: (VenusApiException) -> Unit)


    /**
     * 查询疫情填报规则信息
     * @param onSuccess HealthReportRuleBean 规则信息
     */
    fun queryHealthReportRule(onSuccess: (HealthReportRuleBean) -> Unit,
                                         onError: (VenusHttpError) -> Unit,
                                         onApiException: (VenusApiException) -> Unit)

    /**
     * Sends a string-keyed parameter map and hands a CovidReportCheckFaceBean to onSuccess, with
     * the same two error callbacks as the other calls.
     */
    fun checkFace(params: Map<String, String>,
                  onSuccess : (CovidReportCheckFaceBean) -> Unit,
                  onError: (VenusHttpError)->Unit,
                  onApiException: (VenusApiException) -> Unit)


    /**
     * 查询疫情填报异常次数
     * @param onSuccess HealthCountBean
     */
    fun queryHealthComplainCount(onSuccess: (HealthCountBean) -> Unit,
                                 onError: (VenusHttpError) -> Unit,
                                 onApiException: (VenusApiException) -> Unit)

}
