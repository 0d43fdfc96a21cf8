/*
 * Declares the appeal backend calls: punishment and appeal detail lookups, appeal causes, paged
 * and selected order lists, the audit result, and submitting or editing an appeal. Each method
 * takes its request values, marked with Retrofit @Query or @Body, and reports asynchronously
 * through three callbacks rather than a return value. onSuccess receives the parsed body, which is
 * nullable everywhere except editAppeal. onError and onApiException default to empty lambdas, so a
 * caller that passes only onSuccess hears nothing when a call fails.
 */
package com.bralevex.library.appeal.rpc

import com.bralevex.library.appeal.edit.bean.AppealCauseBean
import com.bralevex.library.appeal.edit.bean.AppealResult
import com.bralevex.library.appeal.edit.bean.OrderBean
import com.bralevex.library.appeal.list.bean.PunishDetail
import com.bralevex.library.appeal.list.bean.PunishOrderBean
import com.bralevex.library.baselibrary.entity.UserInfoAudit
import com.bralevex.library.http.entity.VenusApiException
import com.bralevex.library.http.entity.VenusHttpError
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Query
import java.util.ArrayList

interface AppealRpcContract {


    /**
     * Takes the same id parameter and delivers the same PunishDetail type as queryPunishDetail, so
     * callers choose between them by which lookup they want.
     */
    fun queryAppealDetail(
        @Query("id")id:Long,
        onSuccess: (PunishDetail?) -> Unit,
        onError: (VenusHttpError) -> Unit = {},
        onApiException: (VenusApiException) -> Unit = {}
    )



    fun queryPunishDetail(
        @Query("id")id:Long,
        onSuccess: (PunishDetail?) -> Unit,
        onError: (VenusHttpError) -> Unit = {},
        onApiException: (VenusApiException) -> Unit = {}
    )

    fun queryAppealCauseList(
        onSuccess: (List<AppealCauseBean>?) -> Unit,
        onError: (VenusHttpError) -> Unit = {},
        onApiException: (VenusApiException) -> Unit = {}
    )

    /**
     * Paged lookup: pageNum and pageSize go out as query values, and one PunishOrderBean page
     * comes back per call.
     */
    fun queryAppealOrderList(
        @Query("pageNum")pageNum:Int,
        @Query("pageSize")pageSize:Int,
        onSuccess: (PunishOrderBean?) -> Unit,
        onError: (VenusHttpError) -> Unit = {},
        onApiException: (VenusApiException) -> Unit = {}
    )


    fun uploadAppeal(
        @Body body: RequestBody,
        onSuccess: (AppealResult?) -> Unit,
        onError: (VenusHttpError) -> Unit = {},
        onApiException: (VenusApiException) -> Unit = {}
    )

    /**
     * The only method whose success value is non-null Any, so the caller gets no typed result from
     * an edit.
     */
    fun editAppeal(
        @Body body: RequestBody,
        onSuccess: (Any) -> Unit,
        onError: (VenusHttpError) -> Unit = {},
        onApiException: (VenusApiException) -> Unit = {}
    )


    /**
     * Sends all selected order numbers as one list-valued query parameter and receives them back
     * as a single OrderBean.
     */
    fun querySelectAppealOrderList(
        @Query("orderNos")orderNos:ArrayList<String>,
        onSuccess: (OrderBean?) -> Unit,
        onError: (VenusHttpError) -> Unit = {},
        onApiException: (VenusApiException) -> Unit = {}
    )

    fun getAuditResult(
        onSuccess: (UserInfoAudit?) -> Unit,
        onError: (VenusHttpError) -> Unit = {},
        onApiException: (VenusApiException) -> Unit = {}
    )




}
