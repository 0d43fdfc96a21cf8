/*
 * Spaces report rows vertically by setting only the top offset, converted from dp to pixels for
 * the current screen.
 */
package com.bralevex.library.order.report.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenrano.api.DensityUtils

/**
 * Gap above each report row: 10dp above the first, 5dp above every later one.
 */
class ReportListItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A view being removed reports position -1 and gets the 5dp gap.
        outRect.top = DensityUtils.dpToPxInt(parent.context, if (parent.getChildAdapterPosition(view) == 0) 10f else 5f)
    }
}
