/*
 * Gives Java callers static min, rounding and linear interpolation helpers through @JvmStatic,
 * each one delegating to kotlin.math or a one-line formula.
 */
package com.fenrano.api

import kotlin.math.roundToInt

/**
 * Smaller of two values (kotlin.math.min), in the form the views call it.
 */
object MathUtils {

    @JvmStatic
    fun min(a: Int, b: Int): Int = kotlin.math.min(a, b)

    @JvmStatic
    fun min(a: Float, b: Float): Float = kotlin.math.min(a, b)

    /** Rounds to the nearest Int (kotlin.math.roundToInt). */
    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()

    /** Value at [fraction] of the way from [start] to [end]. */
    @JvmStatic
    fun lerpFloat(start: Float, end: Float, fraction: Float): Float = start + (end - start) * fraction

    /** Value at [fraction] of the way from [start] to [end]. */
    @JvmStatic
    fun lerpDouble(start: Double, end: Double, fraction: Float): Double = start + (end - start) * fraction
}
