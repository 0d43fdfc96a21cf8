/*
 * Retrofit service for the login flow: requesting a verify code, logging in with it, changing the
 * phone number, and reading driver info. Each call returns an RxJava Single of the server's
 * HttpResult wrapper. Callers build the request bodies themselves.
 */
package com.bralevex.library.login.http

import com.bralevex.library.baselibrary.entity.UserEntity
import com.bralevex.library.baselibrary.http.HttpResult
import com.bralevex.library.login.entity.LoginDTO
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * @Description 业务相关api
 */
interface LoginApi {

    @POST("app-bff/v1/login/verify_code")
    fun verifyCode(
        @Body phone: RequestBody
    ): Single<HttpResult<Any>>

    @POST("app-bff/v1/updatePhone")
    fun updateMobile(
        @Body phone: RequestBody
    ): Single<HttpResult<Any>>

    /**
     * On success, the wrapped LoginDTO carries the token and the user fields.
     */
    @POST("app-bff/v1/login/byCode")
    fun login(
        @Body phone: RequestBody
    ): Single<HttpResult<LoginDTO>>

    @GET("app-bff/v1/drivers/info")
    fun getDriverInfo(): Single<HttpResult<UserEntity>>

    @GET("app-bff/v1/checkUpdatePhone")
    fun checkUpdatePhone(): Single<HttpResult<Int>>
}
