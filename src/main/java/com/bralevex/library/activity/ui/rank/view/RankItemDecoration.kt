/*
 * Spaces the rank list items apart and paints a thin horizontal line in each gap. getItemOffsets
 * reserves space above every item except the first and sets the line height. onDraw then paints
 * the line inside that reserved space, using the color set in the constructor.
 */
package com.bralevex.library.activity.ui.rank.view

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.fenrano.api.DensityUtils

class RankItemDecoration: RecyclerView.ItemDecoration {

    private var dp15: Int = 0//默认15dp
    private var mPaint: Paint = Paint()
    /**
     * Set during the offset pass for a non-first item, and null before that.
     */
    private var mDividerHeight: Float? = null


    constructor() : super() {
        mPaint.isAntiAlias = true
        mPaint.color = Color.parseColor("#FCE2BC")
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Converted lazily, because a context is only reachable through parent.
        if (dp15 == 0){
            dp15 = DensityUtils.dp2px(parent.context, 15F)
        }
        val pos = parent.getChildAdapterPosition(view)
        if (pos != 0) {
            // The gap above each item after the first is twice 15dp, so 30dp.
            outRect.top = dp15*2
            mDividerHeight = DensityUtils.dp2pxF(parent.context, 0.5F)
        }
    }
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        if (dp15 == 0){
            dp15 = DensityUtils.dp2px(parent.context, 15F)
        }
        val childCount = parent.childCount
        for (i in 0 until childCount){
            val child = parent.getChildAt(i)
            val index = parent.getChildAdapterPosition(child)
            if (index != 0) {
                // The bottom of the line sits 15dp above the child, which is the middle of the
                // 30dp gap. For example, with dp15 at 45px, a 1.5px line and child.top at 500, the
                // rect spans 453.5 to 455. While mDividerHeight is still null, the rect has zero
                // height.
                val top = 0 + child.top - (mDividerHeight ?: 0F) - dp15
                val bottom = child.top - dp15
                val right = parent.width
                c.drawRect(0 + child.left.toFloat(), top, right.toFloat(), bottom.toFloat(), mPaint)
            }
        }
    }
}
