package com.bralevex.library.baselibrary.http

import java.io.IOException

/**
 * Thrown inside the OkHttp chain when a response carries a result code that is filtered out
 * (e.g. token expiry). It is an IOException so that OkHttp and Retrofit hand it to the error path.
 */
class CodeFilterException(val code: Int, val msg: String?) : IOException("code=$code, msg=$msg")
