/*
 * Pure string helpers with no state; build only joins and never encodes.
 */
package com.fenrano.api

import java.net.URLEncoder

/**
 * Builds web addresses: [appendParam] makes one "key=value" pair (value URL-encoded), [build]
 * adds it to the query of an address.
 */
object UrlBuilder {

    @JvmStatic
    fun appendParam(value: String?, key: String): String =
        key + "=" + URLEncoder.encode(value ?: "", "UTF-8")

    @JvmStatic
    fun build(url: String, param: String): String {
        if (param.isEmpty()) {
            return url
        }
        // "a/x" gets "?", "a/x?" gets nothing, and "a/x?k=1" gets "&".
        val separator = when {
            !url.contains("?") -> "?"
            url.endsWith("?") || url.endsWith("&") -> ""
            else -> "&"
        }
        return url + separator + param
    }
}
