/*
 * Stand-in for the list-adapter library BaseRecyclerViewAdapterHelper 2.9.x
 * (com.github.CymChad:BaseRecyclerViewAdapterHelper, not served on Maven Central): the footer a
 * BaseQuickAdapter uses when no LoadMoreView was set (layout brvah_quick_view_load_more).
 */
package com.chad.library.adapter.base.loadmore;

import com.chad.library.R;

public final class SimpleLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.brvah_quick_view_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
