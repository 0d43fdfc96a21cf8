/*
 * Splits a URL string into the part before its first "?" and a map of its query pairs, and
 * rebuilds a URL from such a result. parse trims the input and passes the pairs to toParamMap,
 * which keeps only well-formed ones. buildUrl later reads the private rawUrl and queryParams
 * rather than the public url and params. The companion also removes one key from a raw query
 * string and appends a query to a URL.
 */
package com.fenrano.api

import android.net.Uri
import android.text.TextUtils
import com.google.gson.Gson

class UrlResult(var url: String, var params: HashMap<String, String>) {
    /**
     * These copies are set once from the constructor, so reassigning url or params later does not
     * change what toString, getParam or buildUrl use.
     */
    private var rawUrl = url
    private var queryParams = params

    override fun toString(): String {
        return "Result{" +
                "url='" + rawUrl + '\''.toString() +
                ", params=" + Gson().toJson(queryParams) +
                '}'.toString()
    }

    /**
     * When the key is absent, returns def, or an empty string if def is null.
     */
    fun getParam(key: String, def: String? = null): String {
        return if (queryParams.containsKey(key) && queryParams[key] != null) {
            queryParams[key]!!
        } else {
            def ?: ""
        }
    }

    companion object UrlHelper {
        const val LX_B_PARAM = "lx_b"
        const val URLCODE_PARAM = "urlcode"
        const val ROUTER_CODE_PARAM = "lx_router_code"

        fun stripParam(queryStr: String?, param: String): String? {
            if (queryStr == null || queryStr.isEmpty()) {
                return queryStr
            }
            val strips = queryStr.split("&")
            val out = StringBuilder()
            var i = 0
            for (s in strips) {
                // Matches on the trimmed text before the first "=", so "a=1&b=2" with param "a"
                // gives "b=2". A pair with no "=" is compared whole.
                if (s.substringBefore("=").trim() != param) {
                    out.append(s)
                    // The separator follows every kept pair except the input's last one, so
                    // removing the last pair leaves a trailing "&": "a=1&b=2" with param "b" gives
                    // "a=1&".
                    if (i != strips.size - 1) {
                        out.append("&")
                    }
                }
                i++
            }
            return out.toString()
        }

        fun parse(urlStr: String): UrlResult {
            val trimmedUrl = urlStr.trim()
            val queryIndex = trimmedUrl.indexOf("?")
            val rawUrl : String
            val params : Array<String>
            val queryMap: HashMap<String, String>
            if (queryIndex >= 0) {
                // url has param
                rawUrl = trimmedUrl.substring(0, queryIndex)
                val paramStr = trimmedUrl.substring(queryIndex + 1)
                params =
                    paramStr.split("&").toTypedArray()
                queryMap = toParamMap(params)
            } else {
                // url params is empty
                rawUrl = trimmedUrl
                queryMap = HashMap()
            }
            return UrlResult(rawUrl, queryMap)
        }

        fun parseQuery(uriStr: Uri): HashMap<String, String> {
            val params = uriStr.query?.split("&")?.toTypedArray()
            return if (params != null) toParamMap(params) else HashMap()
        }

        private fun toParamMap(params: Array<String>): HashMap<String, String> {
            val queryMap = HashMap<String, String>()
            for (paramStr in params) {
                val values =
                    paramStr.split("=")
                        .toTypedArray()
                // Pairs such as "a=b=c", "a=" or "=b" fail this test and are dropped.
                if (values.size == 2 && !TextUtils.isEmpty(values[0]) && !TextUtils.isEmpty(values[1])
                ) {
                    val key = values[0].trim()
                    val value = values[1].trim()
                    // A later duplicate of a key overwrites the earlier value.
                    queryMap[key]= value
                }
            }
            return queryMap
        }

        fun appendQuery(url: String, query: String?): String {
            if (query == null || query.isEmpty()) {
                return url
            }

            return if (url.contains("?")) {
                return   "$url&$query"
            } else {
                "$url?$query"
            }
        }

        fun buildUrl(filter: UrlResult): String {
            val rawUrl: String = filter.rawUrl.trim()
            val builder = StringBuffer(rawUrl)
            val queryMap: HashMap<String, String> = filter.queryParams
            // If rawUrl already has a "?", pairs follow after "&", unless it ends with "?".
            if (builder.contains("?")) {
                if (!builder.endsWith("?")) {
                    builder.append("&")
                }
            } else {
                builder.append("?")
            }
            val strings = ArrayList<StringBuffer>(queryMap.size)
            // Pairs come out in HashMap iteration order, not input order.
            for ((key, value) in queryMap) {
                builder.append(key)
                builder.append("=")
                builder.append(value)
                builder.append("&")
                strings.add(builder)
            }
            builder.deleteCharAt(builder.length - 1)
            return builder.toString()
        }
    }
}
