/*
 * Each item's top offset is set in getItemOffsets, and onDraw reads it back through topOffset, so
 * onDraw depends on getItemOffsets having already run for some item. Items at adapter position 0
 * get neither offset nor divider, and onDraw looks only at children currently attached to the
 * RecyclerView.
 */
package com.dorrenor.widget.base

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenrano.api.DensityUtils

/**
 * Draws a thin divider above every item except the first one, inset from the left edge.
 */
class MyItemDecoration : RecyclerView.ItemDecoration() {
    private val dividerPaint = Paint()
    /**
     * Stays null until a non-first item has been offset; onDraw treats null as 0, which gives a
     * divider of zero height.
     */
    private var topOffset: Float? = null

    init {
        dividerPaint.isAntiAlias = true
        dividerPaint.color = Color.parseColor("#D7DDE7")
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != 0) {
            outRect.top = 1
            topOffset = 1f
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val view = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(view)
            if (position != 0) {
                // The rectangle runs from 15dp to the parent's right edge, and from one pixel
                // above the child's top to its top; for example, view.top = 200 gives 199 to 200.
                c.drawRect(
                    DensityUtils.dpToPxFloat(parent.context, 15f),
                    view.top - (topOffset ?: 0f),
                    parent.width.toFloat(),
                    view.top.toFloat(),
                    dividerPaint
                )
            }
        }
    }
}
