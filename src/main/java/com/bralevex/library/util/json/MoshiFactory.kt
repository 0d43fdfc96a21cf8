package com.bralevex.library.util.json

import com.squareup.moshi.Moshi

object MoshiFactory {

    /**
     * Builds a new Moshi instance on every call.
     */
    fun build(): Moshi {
        return builder().build()
    }

    /**
     * Returns the builder unbuilt so callers can add their own adapters alongside the BigDecimal
     * one.
     */
    fun builder(): Moshi.Builder {
        val builder = Moshi.Builder()
        builder.add(BigDecimalAdapter)
        return builder
    }


}
