package com.bralevex.library.login.http

import com.fenrano.api.Body
import com.fenrano.api.GET
import com.fenrano.api.POST
import com.bralevex.library.baselibrary.entity.UserEntity
import com.bralevex.library.baselibrary.http.HttpResult
import com.bralevex.library.login.entity.LoginDTO
import io.reactivex.u1681
import okhttp3.u30ae

/**
 * @Description 业务相关api
 */
interface LoginApi {

    /**
     * Paths are relative and resolved by the client built in ApiManager. Each POST sends the given
     * body unchanged.
     */
    @POST("app-bff/v1/login/verify_code")
    fun verifyCode(
        @Body phone: u30ae
    ): u1681<HttpResult<Any>>

    @POST("app-bff/v1/updatePhone")
    fun updateMobile(
        @Body phone: u30ae
    ): u1681<HttpResult<Any>>

    @POST("app-bff/v1/login/byCode")
    fun login(
        @Body phone: u30ae
    ): u1681<HttpResult<LoginDTO>>

    @GET("app-bff/v1/drivers/info")
    fun getDriverInfo(): u1681<HttpResult<UserEntity>>

    /**
     * The result is an HttpResult carrying an Int.
     */
    @GET("app-bff/v1/checkUpdatePhone")
    fun checkUpdatePhone(): u1681<HttpResult<Int>>
}
