/*
 * Writes two decimals with a dot, so 2.5f always gives "2.50".
 */
package com.fenrano.api

import java.util.Locale

/**
 * Locale-independent text of a float, for cache keys.
 */
object FloatFormatter {

    @JvmStatic
    fun format(value: Float): String = String.format(Locale.US, "%.2f", value)
}
