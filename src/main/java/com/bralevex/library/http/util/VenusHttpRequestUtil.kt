/*
 * Serialises a map to JSON with a Moshi adapter for Map and wraps the text as an OkHttp
 * RequestBody, using the UTF-8 JSON media type by default. From Java the extension is exposed as
 * the static method create, which takes the map and the media type.
 */
package com.bralevex.library.http.util

import com.squareup.moshi.Moshi

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class VenusHttpRequestUtil {
    companion object {
        @JvmStatic
        val JSON: MediaType? = "application/json;charset=UTF-8".toMediaTypeOrNull()

        @JvmStatic
        @JvmName("create")
        fun Map<String, Any>.toRequestBody(mediaType: MediaType? = JSON) : RequestBody{
            // A new Moshi instance is built on every call, and the map's values must be types its
            // adapters can write, or toJson throws.
            val moshi = Moshi.Builder()
                    .build()
            val adapter = moshi.adapter(Map::class.java)
            val json = adapter.toJson(this)
            return json.toRequestBody(mediaType)
        }
    }

}
