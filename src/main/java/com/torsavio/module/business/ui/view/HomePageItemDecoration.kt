package com.torsavio.module.business.ui.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

/**
 * Vertical gap between the cards of the home page lists; the first card has none above it.
 */
class HomePageItemDecoration : RecyclerView.ItemDecoration() {

    private val space = SizeUtils.dp2px(10f)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = space
        }
    }
}
