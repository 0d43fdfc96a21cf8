/*
 * Base for BaseQuickAdapter lists. When loading more ends, it keeps the end footer visible only if
 * the items overflow the screen.
 */
package com.bralevex.library.baselibrary.base.adapter

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

abstract class BaseAdapter<T, K : BaseViewHolder>(@LayoutRes layoutResId: Int) :
    BaseQuickAdapter<T, K>(layoutResId) {

    companion object {

        /**
         * With a LinearLayoutManager, 10 items and position 7 as the last fully visible one, 9 > 7
         * gives true. Any other layout manager always counts as full.
         */
        fun isRvFullScreen(recyclerView: RecyclerView?, itemCount: Int): Boolean {
            return if (recyclerView?.layoutManager is LinearLayoutManager) {
                itemCount - 1 > (recyclerView?.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
            } else {
                true
            }
        }
    }

    override fun loadMoreEnd() {
        // The check is posted to run later, after the list has laid out its new items. A full list
        // keeps the end footer (gone = false), and a short list hides it.
        recyclerView?.post {
            if (isRvFullScreen(recyclerView, itemCount)) {
                loadMoreEnd(false)
            } else {
                loadMoreEnd(true)
            }
        }
    }
}
