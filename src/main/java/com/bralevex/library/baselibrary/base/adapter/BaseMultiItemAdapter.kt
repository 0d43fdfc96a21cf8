/*
 * Multi-item variant of the load-more end handling. It keeps the end footer only when the list
 * overflows the screen, and its fullness threshold is one item looser.
 */
package com.bralevex.library.baselibrary.base.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity

abstract class BaseMultiItemAdapter<T : MultiItemEntity, K : BaseViewHolder>(data: List<T>) :
    BaseMultiItemQuickAdapter<T, K>(data) {

    /**
     * is rv full screen
     */
    fun isRvFullScreen(recyclerView: RecyclerView?, itemCount: Int): Boolean {
        return if (recyclerView?.layoutManager is LinearLayoutManager) {
            // With 10 items and position 8 as the last fully visible one, 8 > 8 is false. Here a
            // list whose only unseen item is the last one still counts as not full.
            itemCount - 2 >(recyclerView?.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
        } else {
            true
        }
    }

    override fun loadMoreEnd() {
        // Posting lets the check see positions after layout. A full list keeps the footer, and a
        // short one hides it.
        recyclerView?.post {
            if (isRvFullScreen(recyclerView, itemCount)) {
                loadMoreEnd(false)
            } else {
                loadMoreEnd(true)
            }
        }
    }
}
