/*
 * Flattens an OkHttp Request into a string map of its parameters. requestParamsToMap starts from
 * the headers, then reads the body, or the URL query only when the body is empty. Either source is
 * treated as JSON if it parses as an object or array, and otherwise as an &/= form string. Parsed
 * names overwrite headers with the same name. Failures are absorbed: an unreadable body counts as
 * empty, and a JSON error is logged, leaving the map as filled so far.
 */
package com.bralevex.library.http.util

import android.text.TextUtils
import android.util.ArrayMap

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.bralevex.library.log.LogUtil

import java.io.IOException
import java.net.URLDecoder

import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.RequestBody

import okio.Buffer

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class VenusHttpParamsUtil {
    companion object {
        /**
         * Example: a request with body "a=1" and URL query "b=2" yields the headers plus a="1"; b
         * is never read because the body was non-empty.
         */
        fun requestParamsToMap(request: Request): Map<String, String> {
            val body = bodyToString(request.body)
            val query = queryToString(request.url)
            val map = paramsFromHeaders(request)
            bodyParamsToMap(map, query, body)
            return map
        }

        /**
         * The results land in params, which is mutated in place, so the returned map is the same
         * object the caller already holds.
         */
        private fun bodyParamsToMap(params: MutableMap<String, String>, query: String, body: String): Map<String, String> {
            return when {
                !TextUtils.isEmpty(body) -> {
                    if (isJson(body)) {
                        setupJsonParams(params, body)
                    } else {
                        setupStringParams(params, body)
                    }
                }
                !TextUtils.isEmpty(query) -> {
                    if (isJson(query)) {
                        setupJsonParams(params, query)
                    } else {
                        setupStringParams(params, query)
                    }
                }
                else -> {
                    params
                }
            }
        }

        private fun bodyToString(requestBody: RequestBody?): String {
            return try {
                // writeTo copies the whole body into a fresh buffer, which is then decoded as
                // UTF-8; a null body or an IOException gives "".
                Buffer().use { buffer ->
                    requestBody?.run {
                        writeTo(buffer)
                        buffer.readUtf8()
                    } ?: ""
                }
            } catch (e: IOException) {
                ""
            }
        }

        private fun queryToString(url: HttpUrl): String {
            return url.query ?: ""
        }

        /**
         * JSONObject is tried first, then JSONArray; any text neither accepts is handled as
         * form-encoded.
         */
        private fun isJson(str: String): Boolean {
            return try {
                JSONObject(str)
                true
            } catch (e: JSONException) {
                try {
                    JSONArray(str)
                    true
                } catch (e: JSONException) {
                    false
                }
            }
        }

        /**
         * The pairs are applied in order. Backslash comes first so the backslashes added by the
         * later pairs are not doubled again, e.g. say "hi" becomes say \"hi\".
         */
        private val parseArray = arrayOf(

                Pair(first = "\\", second = "\\\\"),
                Pair(first = "\n", second = "\\n"),
                Pair(first = "\t", second = "\\t"),
                Pair(first = "\"", second = "\\\""))

        private fun replace(oldValue: String): String {
            var newValue: String = oldValue
            for (p in parseArray){
                if(newValue.indexOf(p.first) != -1){
                    newValue = newValue.replace(p.first, p.second)
                }
            }
            return newValue
        }

        /**
         * names() yields each distinct header name once, and headers[key] returns the last value
         * for a repeated name, so only one value per header survives.
         */
        private fun paramsFromHeaders(request: Request): MutableMap<String, String> {
            val params: MutableMap<String, String> = ArrayMap()
            val headers: Headers = request.headers
            if (headers.size > 0) {
                for (key in headers.names()) {
                    headers[key]?.run {
                        params[key] = this
                    }
                }
            }
            return params
        }

        private fun setupJsonParams(params: MutableMap<String, String>, body: String): MutableMap<String, String> {
            try {
                val json: JsonElement = JsonParser.parseString(body)
                // Only a top-level object adds entries. For a JSON array, asJsonObject throws, and
                // a JsonNull value makes asString throw; either way the exception is logged and
                // the remaining entries are skipped.
                val entrySet: Set<Map.Entry<String, JsonElement>> = json.asJsonObject.entrySet()
                for (o in entrySet) {
                    // Nested objects and arrays keep their compact JSON text unescaped, while
                    // primitives pass through replace; e.g. {"n":1,"o":{"x":2}} gives n="1" and
                    // o="{"x":2}".
                    val str: String = when (val value = o.value) {
                        is JsonObject -> value.toString()
                        is JsonArray -> value.toString()
                        is JsonPrimitive -> replace(value.asString)
                        else -> replace(value.asString)
                    }
                    params[o.key] = str
                }
            } catch (e: Exception) {
                LogUtil.e(e)
            }
            return params
        }

        private fun setupStringParams(params: MutableMap<String, String>, body: String): MutableMap<String, String> {
            if (!TextUtils.isEmpty(body)) {
                // Trailing empty pieces are dropped after splitting. Example: "a=1&b=&c" gives
                // a="1", b="" (since "b=" splits to just ["b"]), and c="".
                val codeParams = body.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                for (s in codeParams) {
                    val sb = s.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (sb.isEmpty()) continue
                    val key = sb[0]
                    // Only a piece with exactly one "=" has its value decoded, so "k=v=w" stores
                    // k="". The decoder turns "+" into a space and %XX escapes into UTF-8
                    // characters.
                    val uri = if (sb.size == 2) URLDecoder.decode(sb[1], "UTF-8") else ""
                    params[key] = uri
                }
            }
            return params
        }
    }
}
