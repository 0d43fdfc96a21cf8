/*
 * Declares the Retrofit endpoint that reports an order's recording location. The order number goes
 * in the orderNo query parameter.
 */
package com.bralevex.library.recoder.http

import com.bralevex.library.baselibrary.http.HttpResult
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Reports where an order's recording was stored; the body is {"tape": "<object key or url>"}; the
 * reply data is a string.
 */
interface ReportApi {

    @POST("app-bff-common/v1/driver-event/order/tape")
    fun reportUrl(@Query("orderNo") orderId: String, @Body body: RequestBody): Single<HttpResult<String>>
}
