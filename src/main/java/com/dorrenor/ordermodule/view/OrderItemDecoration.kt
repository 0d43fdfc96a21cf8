/*
 * Spaces out the rows of a RecyclerView and paints a strip in each gap. The first adapter item
 * gets a 10dp top offset and every later item a 5dp one. getItemOffsets stores that 5dp height in
 * pixels in a field that onDraw then reads. Drawing therefore uses the height from the latest
 * offset pass.
 */
package com.dorrenor.ordermodule.view

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenrano.api.DensityUtils

class OrderItemDecoration : RecyclerView.ItemDecoration() {

    private val dividerPaint = Paint()
    /**
     * Stays null until the first getItemOffsets call, and onDraw treats null as a zero-height
     * strip.
     */
    private var dividerHeight: Float? = null

    init {
        dividerPaint.isAntiAlias = true
        dividerPaint.color = Color.TRANSPARENT
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        dividerHeight = DensityUtils.dpToPx(parent.context, 5f).toFloat()
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = DensityUtils.dpToPxInt(parent.context, 10f)
        } else {
            outRect.top = dividerHeight!!.toInt()
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            // The strip runs from the child's left edge to the parent's right edge and covers the
            // dividerHeight pixels directly above the child's top.
            c.drawRect(
                child.left.toFloat(), child.top.toFloat() - (dividerHeight ?: 0f),
                parent.width.toFloat(), child.top.toFloat(), dividerPaint
            )
        }
    }
}
