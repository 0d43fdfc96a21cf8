/*
 * Adds the cached user's token as a "token" header to every request passing through this OkHttp
 * interceptor. The request is rebuilt from a builder, then handed on down the chain.
 */
package com.bralevex.library.baselibrary.http.file

import com.bralevex.library.baselibrary.cache.UserCacheModel
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

public class FileUploadInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = addCommonParamsAndSign(chain.request())
        // The builder must be built here because the helper returns a builder rather than a
        // finished request.
        return chain.proceed(request.build())
    }

    // Attaches the cached user's token to the request when one is present
    private fun addCommonParamsAndSign(request: Request): Request.Builder {
        val builder                 = request.newBuilder()

        val mUser                   = UserCacheModel.instance.getUser()
        // A null or empty token leaves the request without the header.
        if (mUser.token?.isNotEmpty() == true) {
            builder.addHeader("token", mUser.token ?: "")
        }
        return builder
    }
}
