/*
 * Computes a request signature from a string map. Keys are visited in sorted order and any "sign"
 * entry is skipped. The pairs are joined as key=value with '&', a fixed suffix is appended, and
 * the MD5 hex of that text is the signature. getSign returns the signature, while executeSignMap
 * stores it in the map, so both must build the text identically.
 */
package com.bralevex.library.util.encry

import java.io.IOException
import java.util.TreeSet

class HttpSignUtil {

    companion object {
        /**
         * Builds the signature: keys sorted, "sign" skipped, joined as key=value with '&',
         * salted and MD5-hashed.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun getSign(params: MutableMap<String, String>): String {
            val keys: Set<String> = TreeSet()
            (keys as TreeSet<String>).addAll(params.keys)
            var text = StringBuilder()
            for (key in keys) {
                if ("sign" == key) continue
                text.append(key + "=" + params[key] + "&")
            }
            // Drops the trailing '&', so {b=2, a=1} becomes "a=1&b=2" before the suffix is added.
            text.setLength(text.length - 1)
            text.append("YOUR_SIGN_SECRET")
            text = StringBuilder(MD5Util.encode(text.toString()))
            return text.toString()
        }

        @Throws(IOException::class)
        fun executeSignMap(params: MutableMap<String, String>): MutableMap<String, String> {
            val keys: Set<String> = TreeSet<String>()
            (keys as TreeSet<String>).addAll(params.keys)
            var text = StringBuilder()
            for (key in keys) {
                if ("sign" == key) continue
                text.append(key + "=" + params[key] + "&")
            }
            text.setLength(text.length - 1)
            text.append("YOUR_SIGN_SECRET")
            text = StringBuilder(MD5Util.encode(text.toString()))
            // Because "sign" is skipped while building, re-signing an already signed map yields
            // the same value and overwrites it.
            params["sign"] = text.toString()
            return params
        }
    }
}
