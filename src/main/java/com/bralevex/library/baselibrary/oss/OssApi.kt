/*
 * Declares the GET call that fetches STS credentials, passing a version number and returning one
 * wrapped StsResponse.
 */
package com.bralevex.library.baselibrary.oss

import retrofit2.http.GET
import retrofit2.http.Query
import com.bralevex.library.baselibrary.http.HttpResult
import com.bralevex.library.baselibrary.oss.bean.StsResponse
import io.reactivex.Single

interface OssApi {

    @GET("app-bff/v1/web/getSts")
    fun sts(@Query("version") version: Int): Single<HttpResult<StsResponse>>

}
