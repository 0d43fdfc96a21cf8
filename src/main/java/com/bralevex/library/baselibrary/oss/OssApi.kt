package com.bralevex.library.baselibrary.oss

import com.fenrano.api.GET
import com.fenrano.api.Query
import com.bralevex.library.baselibrary.http.HttpResult
import com.bralevex.library.baselibrary.oss.bean.StsResponse
import io.reactivex.u1681

interface OssApi {

    /**
     * Requests STS credentials; the version query is fixed by callers.
     */
    @GET("app-bff/v1/web/getSts")
    fun sts(@Query("version") version: Int): u1681<HttpResult<StsResponse?>>

}
