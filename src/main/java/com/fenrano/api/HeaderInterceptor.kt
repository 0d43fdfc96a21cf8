/*
 * Rewrites each outgoing request in two passes. First it sets the shared headers from
 * commonHeaders. Then it reads the resulting request's parameters back through
 * VenusHttpParamsUtil, signs them with HttpSignUtil, and sends a copy with the sign header added,
 * so the sign covers the headers as set here.
 */
package com.fenrano.api

import com.bralevex.library.baselibrary.cache.UserCacheModel
import com.bralevex.library.baselibrary.config.ParamConfig
import com.bralevex.library.http.util.VenusHttpParamsUtil
import com.bralevex.library.http.util.VenusTimeManager
import com.bralevex.library.util.encry.HttpSignUtil
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Adds the common headers to every API request: the app and device values of [ParamConfig], the
 * logged-in user's token, a timestamp, and "sign" computed by [HttpSignUtil] over the headers plus
 * the body or query parameters.
 */
class HeaderInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val headers = original.headers.newBuilder()
        // removeAll comes first, so a header of the same name already on the request is replaced,
        // never duplicated.
        commonHeaders().forEach { (name, value) ->
            // Brand and model may hold non-ASCII characters on some devices.
            headers.removeAll(name).addUnsafeNonAscii(name, value)
        }
        val unsigned = original.newBuilder().headers(headers.build()).build()
        // Copied into a mutable map before getSign; the sign header is not yet on the request, so
        // it never feeds its own input.
        val params = VenusHttpParamsUtil.requestParamsToMap(unsigned).toMutableMap()
        val sign = HttpSignUtil.getSign(params)
        return chain.proceed(unsigned.newBuilder().header("sign", sign).build())
    }

    private fun commonHeaders(): Map<String, String> {
        // LinkedHashMap keeps the insertion order below, which is the order the headers are
        // written in.
        val map = LinkedHashMap<String, String>()
        map["appId"] = ParamConfig.appId
        map["brandNo"] = ParamConfig.brandNo
        map["phoneType"] = ParamConfig.phoneType
        map["phoneRelease"] = ParamConfig.phoneRelease
        map["deviceId"] = ParamConfig.deviceId
        map["versionName"] = ParamConfig.versionName
        map["versionCode"] = ParamConfig.versionCode.toString()
        map["brand"] = ParamConfig.brand
        map["model"] = ParamConfig.model
        // Read anew on each intercept, so every request and retry carries its own timestamp.
        map["timestamp"] = VenusTimeManager.INSTANCE.serverTime.toString()
        val token = UserCacheModel.instance.getUser().token
        // An empty token leaves the header out entirely instead of sending it blank.
        if (token.isNotEmpty()) map["token"] = token
        return map
    }
}
