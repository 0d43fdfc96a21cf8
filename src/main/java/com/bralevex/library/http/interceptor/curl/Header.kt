package com.bralevex.library.http.interceptor.curl

/**
 * One request header as it goes into a curl command; HeaderModifier may replace it.
 */
data class Header(val name: String, val value: String)
