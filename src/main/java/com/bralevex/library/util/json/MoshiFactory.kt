package com.bralevex.library.util.json

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

object MoshiFactory {

    /**
     * Builds a new Moshi instance on every call. The reflective Kotlin factory comes last, so the
     * model classes without a generated adapter (only @Json on their fields) are read too.
     */
    fun build(): Moshi {
        return builder().add(KotlinJsonAdapterFactory()).build()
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
