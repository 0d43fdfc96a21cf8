package com.dorrenor.widget.viewgroup

import com.dorrenor.widget.R

/**
 * The list footer shown while a list adapter loads its next page: a progress row while loading,
 * a retry prompt on failure, and an end note when nothing more is left.
 */
open class LoadMoreView : com.chad.library.adapter.base.loadmore.LoadMoreView() {

    override fun getLayoutId(): Int = R.layout.widget_view_load_more

    override fun getLoadingViewId(): Int = R.id.load_more_loading_view

    override fun getLoadFailViewId(): Int = R.id.load_more_load_fail_view

    override fun getLoadEndViewId(): Int = R.id.load_more_load_end_view
}
