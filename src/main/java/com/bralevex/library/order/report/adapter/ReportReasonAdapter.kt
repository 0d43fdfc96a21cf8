/*
 * Shows report reason entries in a BaseQuickAdapter list, where each row is a ReportReasonItemView
 * built in code that fills itself from the bean passed to initData.
 */
package com.bralevex.library.order.report.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bralevex.library.order.report.entity.ReportReasonItemBean
import com.bralevex.library.order.report.view.ReportReasonItemView

class ReportReasonAdapter(private val context: Context, data: MutableList<ReportReasonItemBean>?)
    : BaseQuickAdapter<ReportReasonItemBean, BaseViewHolder>(data) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // No layout resource is inflated, and the parent is unused.
        return createBaseViewHolder(ReportReasonItemView(context))
    }

    override fun convert(helper: BaseViewHolder, item: ReportReasonItemBean) {
        helper.run {
            // This cast relies on the row view having been created by onCreateDefViewHolder above.
            var view: ReportReasonItemView = helper.itemView as ReportReasonItemView
            view.initData(item)
        }
    }
}
