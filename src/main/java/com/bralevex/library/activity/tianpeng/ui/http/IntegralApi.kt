package com.bralevex.library.activity.tianpeng.ui.http

import com.bralevex.library.activity.tianpeng.ui.bean.DriverIntegralDataBean
import com.bralevex.library.activity.tianpeng.ui.bean.IntegralDetailBean
import com.bralevex.library.activity.tianpeng.ui.bean.IntegralTaskBean
import com.bralevex.library.baselibrary.http.HttpResult
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit service for driver points; every call returns a cold Single, so nothing is sent
 * until it is subscribed.
 */
interface IntegralApi {

    //查询司机积分信息
    @GET("points/v1/driver_points/info")
    fun queryIntegralDriverInfo(): Single<HttpResult<DriverIntegralDataBean>>

    //查询司机积分任务列表
    @GET("points/v1/driver_points/tasks")
    fun queryIntegralTaskList(): Single<HttpResult<IntegralTaskBean>>

    //我的积分-进行签到
    @POST("points/v1/driver_points/sign_in")
    fun integralSignIn(): Single<HttpResult<Any>>

    //查询司机积分明细
    @GET("points/v1/driver_points/details")
    fun queryIntegralDetailsList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Single<HttpResult<IntegralDetailBean>>

}
