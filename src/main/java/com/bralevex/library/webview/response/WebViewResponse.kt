/*
 * Carries a success flag, message and payload for page scripts and serialises them into one JSON
 * object with code, data and msg keys.
 */
package com.bralevex.library.webview.response

import androidx.annotation.Keep
import com.squareup.moshi.Moshi
import org.json.JSONObject

@Keep
class WebViewResponse<T> {
    /**
     * 当前请求接口操作是否成功
     */
    var success: Boolean = false

    /**
     * 消息message
     */
    var msg: String? = null

    /**
     * 接口数据结构
     */
    var data: T? = null


    fun toJsonString(): String {
        val json = JSONObject().apply {
            // Success is sent as code 0 and failure as -1.
            put(CODE, if (success) 0 else -1)
            (data as? String)?.apply {
                put(DATA, this)
            } ?: run {
                val jsonStr = data?.run {
                    Moshi.Builder().build().adapter(Any::class.java).toJson(data)
                } ?: ""
                // Null data serialises to an empty string and a list to JSON array text, so both
                // fail this object parse and are sent as plain strings.
                try {
                    put(DATA, JSONObject(jsonStr))
                } catch (e: Exception) {
                    // not a JSON object, send it as plain text
                    put(DATA, jsonStr)
                }
            }
            put(MSG, msg)
        }.toString()
        return json
    }

    companion object {
        const val CODE = "code"
        const val MSG = "msg"
        const val DATA = "data"
    }
}
