/*
 * Abstract OkHttp interceptor base that gives subclasses ready-made JSON and form-urlencoded media
 * types, both with UTF-8 charset.
 */
package com.bralevex.library.http.base

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

abstract class VenusInterceptor : Interceptor {
    val JSON: MediaType = "application/json;charset=utf-8".toMediaType()

    val FORM: MediaType = "application/x-www-form-urlencoded;charset=utf-8".toMediaType()
}
