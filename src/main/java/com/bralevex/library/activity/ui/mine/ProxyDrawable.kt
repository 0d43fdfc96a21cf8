/*
 * Draws a tab indicator as the strip's background. On each draw it finds the strip's selected
 * child and places a shape drawable under it. setShapeDrawable loads the shape from a resource,
 * and the padding setters move its edges; none of them invalidates, so new values appear on the
 * next draw.
 */
package com.bralevex.library.activity.ui.mine

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Background of a TabLayout's tab strip ([view]) that draws the indicator shape under the selected
 * tab, [indicatorHeightDp] high, inset by the indicator paddings.
 */
class ProxyDrawable(private val view: View, private val indicatorHeightDp: Int) : Drawable() {

    private var shape: Drawable? = null
    private var paddingLeft = 0
    private var paddingRight = 0
    private var paddingTop = 0

    fun setShapeDrawable(@DrawableRes res: Int) {
        shape = ContextCompat.getDrawable(view.context, res)
    }

    fun setIndicatorPaddingLeft(padding: Int) {
        paddingLeft = padding
    }

    fun setIndicatorPaddingRight(padding: Int) {
        paddingRight = padding
    }

    fun setIndicatorPaddingTop(padding: Int) {
        paddingTop = padding
    }

    override fun draw(canvas: Canvas) {
        // Nothing is drawn when the view is not a ViewGroup or when no child is selected.
        val strip = view as? ViewGroup ?: return
        val selected = (0 until strip.childCount).map { strip.getChildAt(it) }.firstOrNull { it.isSelected } ?: return
        // Converts dp to pixels with truncation: 3 dp at density 2.75 gives 8.25, drawn as 8 px.
        val height = (indicatorHeightDp * view.resources.displayMetrics.density).toInt()
        // paddingTop lifts the indicator. With a child bottom of 120, paddingTop 4 and height 8,
        // the shape spans y 108 to 116.
        val bottom = selected.bottom - paddingTop
        shape?.setBounds(selected.left + paddingLeft, bottom - height, selected.right - paddingRight, bottom)
        shape?.draw(canvas)
    }

    override fun setAlpha(alpha: Int) {
        shape?.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        shape?.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
