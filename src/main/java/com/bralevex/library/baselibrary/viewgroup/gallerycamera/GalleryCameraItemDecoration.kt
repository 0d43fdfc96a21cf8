/*
 * Spaces a grid by giving each cell horizontal offsets that split a gap of imgSpaceWidth minus
 * delSpaceWidth dp across spanCount columns, plus a top gap on every row after the first.
 */
package com.bralevex.library.baselibrary.viewgroup.gallerycamera

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenrano.api.DensityUtils

class GalleryCameraItemDecoration(
    private val imgSpaceWidth: Float,
    private val delSpaceWidth: Float,
    private val spanCount: Int,
    ):RecyclerView.ItemDecoration() {
    private var mDividerHeight = 0
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The gap is recomputed in pixels on each call, using the parent's context.
        mDividerHeight = DensityUtils.dip2px(parent.context, imgSpaceWidth - delSpaceWidth)
        val position = parent.getChildLayoutPosition(view)
        val column = position % spanCount
        // With a 30px gap and 3 columns, columns 0, 1 and 2 get left 0, 10, 20 and right 20, 10,
        // 0, so each pair of neighbours sums to 30.
        outRect.left = column * mDividerHeight / spanCount
        outRect.right = mDividerHeight - (column + 1) * mDividerHeight / spanCount
        if (position >= spanCount) {
            outRect.top = mDividerHeight
        }
    }
}
