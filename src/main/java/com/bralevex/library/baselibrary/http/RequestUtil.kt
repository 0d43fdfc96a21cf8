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
        fun JSONObject.create(u: MediaType? = null): RequestBody {
            val s = this.toString();
            return s.toRequestBody(u);
        }

        @JvmStatic
        @JvmName("create")
        fun Map<String, String>.create(u: MediaType? = JSON): RequestBody {
            val json = JSONObject()
            this.forEach {
                json.put(it.key, it.value)
            }
            return json.create(u);
        }

        @JvmStatic
        @JvmName("create")
        fun <T> T.create(
            type: Class<T>,
            u: MediaType? = JSON
        ): RequestBody {
            // The adapter is chosen from type rather than the runtime class of this, so type must
            // match what should be serialized.
            var s = MoshiFactory.build().adapter(type).toJson(this)
            // the body is always sent as JSON, u is not used
            return s.toRequestBody(JSON)
        }

    }
}
