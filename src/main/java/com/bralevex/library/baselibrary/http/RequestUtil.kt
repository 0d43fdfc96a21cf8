/*
 * Builds OkHttp request bodies from a JSONObject, a map, or an object serialized with Moshi. The
 * map form copies its entries into a JSONObject and then goes through the JSONObject form. JSON
 * and FORM are the media types callers can pass as u.
 */
package com.bralevex.library.baselibrary.http

import com.bralevex.library.util.json.MoshiFactory
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class RequestUtil {
    companion object {
        @JvmStatic
        val JSON: MediaType? = "application/json;charset=UTF-8".toMediaType()

        @JvmStatic
        val FORM: MediaType? = "application/x-www-form-urlencoded;charset=UTF-8".toMediaType()


        @JvmStatic
        @JvmName("create")
        fun create(json: JSONObject, u: MediaType? = null): RequestBody {
            val s = json.toString();
            return s.toRequestBody(u);
        }

        @JvmStatic
        @JvmName("create")
        fun create(map: Map<String, Any?>, u: MediaType? = JSON): RequestBody {
            val json = JSONObject()
            // org.json treats a null value as removal, so an entry like "a" to null leaves "a" out
            // and yields {}.
            map.forEach {
                json.put(it.key, it.value)
            }
            return create(json, u);
        }

        @JvmStatic
        @JvmName("create")
        fun <T> create(
            obj: T,
            type: Class<T>,
            u: MediaType? = JSON
        ): RequestBody {
            var s = MoshiFactory.build().adapter(type).toJson(obj)
            // the body is always sent as JSON, u is not used
            return s.toRequestBody(JSON)
        }

    }
}
