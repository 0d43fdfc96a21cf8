/*
 * Customizes the load-more footer of BaseRecyclerViewAdapterHelper. It swaps in its own layout,
 * keeps the library's view ids for the loading, failed and end states, and can replace the end
 * text.
 */
package com.bralevex.library.appeal.view

import android.text.TextUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.loadmore.LoadMoreView
import com.bralevex.library.appeal.R

@Suppress("DEPRECATION")
class AppealLoadMoreView(var endText:String?= "") : LoadMoreView() {

    /**
     * The default binding runs first. The end text is replaced only when loading has ended,
     * endText is non-empty and a holder exists, so null or the default "" keeps the layout's own
     * text.
     */
    override fun convert(holder: BaseViewHolder?) {
        super.convert(holder)
        if (loadMoreStatus == STATUS_END && !TextUtils.isEmpty((endText)) && holder != null) {
            holder.setText(R.id.load_end_text, endText)
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.appeal_view_load_more
    }

    /**
     * These ids come from the library's R, so appeal_view_load_more must contain views with
     * exactly these ids for the state switching to work.
     */
    override fun getLoadingViewId(): Int {
        return com.chad.library.R.id.load_more_loading_view
    }

    override fun getLoadFailViewId(): Int {
        return com.chad.library.R.id.load_more_load_fail_view
    }

    override fun getLoadEndViewId(): Int {
        return com.chad.library.R.id.load_more_load_end_view
    }

}
