/*
 * Wraps each OkHttp request so that any exception raised while the rest of the chain runs is
 * counted as a statistics event. The event is tagged with the request's encoded path, and the
 * exception is then rethrown unchanged.
 */
package com.fenrano.api

import com.bralevex.library.baselibrary.http.CodeFilterException
import com.bralevex.library.baselibrary.utils.UmengUtil
import com.bralevex.library.http.entity.VenusApiException
import com.bralevex.library.http.util.VenusTimeManager
import com.bralevex.library.location.common.entity.VenusLocation
import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 友盟统计
 */
class UmengStatInterceptor : Interceptor {

    private fun getCityInfo(): String {
        val location: VenusLocation? = SessionHolder.getSession().location

        return location?.run {
            city + cityCode
        } ?: ""
    }

    private fun formatServerTime(): String {
        return try {
            SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                Locale.getDefault()
            ).format(Date(VenusTimeManager.INSTANCE.serverTime))
        } catch (e: Exception) {
            System.currentTimeMillis().toString()
        }
    }

    /**
     * Declared for Java callers, because proceed can throw IOException.
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var api = "failed"

        try {
            // 统计用的接口标识，取不到时保持 "failed"
            api = request.url.encodedPath

            // A response that comes back without an exception is returned as is and records
            // nothing.
            return chain.proceed(request)

        } catch (e: Exception) {

            // Example: a CodeFilterException or VenusApiException on /order/list records
            // http_api_exception with api=/order/list. An IOException such as a timeout records
            // http_exception.
            when (e) {

                is CodeFilterException -> {
                    UmengUtil.stat("http_api_exception", "api", api)
                }

                is VenusApiException -> {
                    UmengUtil.stat("http_api_exception", "api", api)
                }

                else -> {
                    UmengUtil.stat("http_exception", "api", api)
                }
            }

            // Rethrowing hands the original failure to callers; the interceptor only observes it.
            throw e
        }
    }

    private fun readBody(body: RequestBody?): String = try {
        Buffer().use { buffer ->
            if (body == null) "" else {
                body.writeTo(buffer)
                buffer.readUtf8()
            }
        }
    } catch (e: IOException) {
        ""
    }
}
