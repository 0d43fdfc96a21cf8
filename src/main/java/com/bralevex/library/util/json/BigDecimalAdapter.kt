/*
 * Moshi adapter that converts BigDecimal to and from a String, using the BigDecimal constructor
 * and toString.
 */
package com.bralevex.library.util.json

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import java.math.BigDecimal

object BigDecimalAdapter {

    @FromJson
    fun fromJson(string: String): BigDecimal {
        return BigDecimal(string)
    }
    @ToJson
    fun toJson(value: BigDecimal): String {
        return value.toString()
    }
}
