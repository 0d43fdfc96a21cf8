package com.fenrano.api

import com.bralevex.library.baselibrary.event.TokenExpiredEvent
import com.bralevex.library.baselibrary.http.CodeFilterException
import okhttp3.Interceptor
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

/**
 * Reads the result code of every JSON answer ({"code", "msg", "data"}). A code that means the
 * login token is no longer valid posts [TokenExpiredEvent] (with the server's message shown) and
 * ends the call with [CodeFilterException]; every other answer passes through untouched.
 */
class ApiInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val contentType = response.body?.contentType()
        if (contentType == null || contentType.subtype != "json") return response
        val json = try {
            JSONObject(response.peekBody(MAX_PEEK_BYTES).string())
        } catch (e: JSONException) {
            return response
        }
        if (!json.has("code")) return response
        val code = json.optInt("code")
        if (code in TOKEN_EXPIRED_CODES) {
            val msg = if (json.isNull("msg")) null else json.optString("msg")
            response.close()
            EventBus.getDefault().post(TokenExpiredEvent(true, msg))
            throw CodeFilterException(code, msg)
        }
        return response
    }

    companion object {
        /** Result codes meaning the token sent is unknown or expired (401 is a wrong SMS code, see LoginPresenter). */
        val TOKEN_EXPIRED_CODES = setOf(403)

        private const val MAX_PEEK_BYTES = 1024L * 1024L
    }
}
