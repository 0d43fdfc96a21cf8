/*
 * Shows report list entries in a BaseQuickAdapter list, where each row is a ReportListItemView
 * built in code and filled from its item bean.
 */
package com.bralevex.library.order.report.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bralevex.library.order.report.entity.ReportListItemBean
import com.bralevex.library.order.report.view.ReportListItemView

class ReportListAdapter(private val context: Context, data: MutableList<ReportListItemBean>?)
    : BaseQuickAdapter<ReportListItemBean, BaseViewHolder>(data) {

    /**
     * Row views are built from the view class, not inflated from a layout id, and the parent is
     * not used.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return createBaseViewHolder(ReportListItemView(context))
    }

    override fun convert(helper: BaseViewHolder, item: ReportListItemBean) {
        helper.run{
            // This cast relies on onCreateDefViewHolder having built this row as a
            // ReportListItemView.
            var view: ReportListItemView = helper.itemView as ReportListItemView
            view.initData(item)
        }
    }
}
