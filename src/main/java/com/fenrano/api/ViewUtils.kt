/*
 * Static unit, size, colour and config helpers reached through a view, plus extension forms; every
 * dp conversion goes through DensityUtils.dp with the view's context.
 */
package com.fenrano.api

import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Sizes and colours read through a view's context (the campaign progress views).
 */
object ViewUtils {

    @JvmStatic
    fun dp2px(view: View, dp: Float): Float = DensityUtils.dp(view.context, dp)

    @JvmStatic
    fun sp2px(view: View, sp: Float): Float = sp * view.resources.displayMetrics.scaledDensity

    @JvmStatic
    fun getScreenWidth(view: View): Int = view.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getColor(view: View, @ColorRes id: Int): Int = ContextCompat.getColor(view.context, id)

    /** Whether a GL map view hands its pause and resume on to its surface: the "hawaii_map_surface_lifecycle" setting, else the default. */
    @JvmStatic
    fun isSurfaceLifecycleEnabled(view: View, defaultValue: Boolean): Boolean =
        NavConfigManager.getConfig("hawaii_map_surface_lifecycle").values.getParam("enabled", defaultValue)
}

/** dp to pixels through a view (ActivityItemView). */
object ViewDensityUtils {

    /**
     * Same conversion as ViewUtils.dp2px, kept under a separate object name.
     */
    @JvmStatic
    fun dp2px(view: View, dp: Float): Float = DensityUtils.dp(view.context, dp)
}

/** dp to pixels, unrounded, on a view. */
fun View.dpToPx(dp: Float): Float = DensityUtils.dp(context, dp)

/** A colour resource read through a view's context. */
fun View.getColor(@ColorRes id: Int): Int = ContextCompat.getColor(context, id)

/** A colour resource read through the given view's context. */
fun getColorCompat(view: View, @ColorRes id: Int): Int = ContextCompat.getColor(view.context, id)
