/*
 * Orders nullable Long times with null lowest: compare(null, 5) gives -1, compare(5, null) gives
 * 1.
 */
package com.fenrano.api

/**
 * Null-safe ordering of timestamps: a missing time sorts before any present one.
 */
object TimeCompare {

    @JvmStatic
    fun compare(first: Long?, second: Long?): Int {
        return when {
            first == null && second == null -> 0
            first == null -> -1
            second == null -> 1
            else -> first.compareTo(second)
        }
    }
}
