/*
 * Many names for one dp-to-pixel conversion. Every Int form goes to StatusBarUtils.dip2px, and
 * every Float form multiplies by the display density directly.
 */
package com.fenrano.api

import android.content.Context

/**
 * dp to pixel conversions, in the call forms the views use. Rounding is that of
 * [StatusBarUtils.dip2px]; the Float forms are unrounded.
 */
object DensityUtils {

    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = StatusBarUtils.dip2px(context, dp)

    @JvmStatic
    fun dip2px(context: Context, dp: Float): Int = StatusBarUtils.dip2px(context, dp)

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = StatusBarUtils.dip2px(context, dp)

    @JvmStatic
    fun dpToPxInt(context: Context, dp: Float): Int = StatusBarUtils.dip2px(context, dp)

    @JvmStatic
    fun dpInt(context: Context, dp: Float): Int = StatusBarUtils.dip2px(context, dp)

    /**
     * Example: 4 dp at density 2.75 gives 11.0, with no rounding.
     */
    @JvmStatic
    fun dp(context: Context, dp: Float): Float = dp * context.resources.displayMetrics.density

    @JvmStatic
    fun dpToPxFloat(context: Context, dp: Float): Float = dp(context, dp)

    @JvmStatic
    fun dp2pxF(context: Context, dp: Float): Float = dp(context, dp)
}

/**
 * The same conversion called through a view (text sizes and line heights in views).
 */
object DimenUtils {

    /**
     * Uses the density of the view's own context resources.
     */
    @JvmStatic
    fun toPixels(view: android.view.View, dp: Float): Float = DensityUtils.dp(view.context, dp)
}

/** dp to pixels, unrounded (GridLayoutViewDecoration, AppealInfoView). */
fun Context.dp2px(dp: Float): Float = DensityUtils.dp(this, dp)
