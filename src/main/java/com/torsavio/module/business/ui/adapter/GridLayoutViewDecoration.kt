/*
 * Spaces grid items by mSpan dp between columns and between rows, splitting each gap so that every
 * column gives up the same width.
 */
package com.torsavio.module.business.ui.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenrano.api.dp2px

class GridLayoutViewDecoration(var mSpan: Float, var mSpanCount: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (parent.adapter == null) {
            super.getItemOffsets(outRect, view, parent, state)
            return
        }
        val context = view.context
        val spanValue = context.dp2px(mSpan).toInt()
        val position = parent.getChildAdapterPosition(view)
        // The column is position modulo mSpanCount. With 30 px and 3 columns, the columns get
        // left/right insets of 0/20, 10/10 and 20/0, so each column loses 20 px.
        val left = spanValue * (position % mSpanCount) / mSpanCount
        val right = spanValue - spanValue * (position % mSpanCount + 1) / mSpanCount
        outRect.left = left
        outRect.right = right
        // Only items after the first row get a top gap.
        if (position >= mSpanCount) {
            outRect.top = spanValue
        }
    }
}
