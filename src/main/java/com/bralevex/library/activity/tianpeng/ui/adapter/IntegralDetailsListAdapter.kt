/*
 * Binds each points record to a row showing its description, a signed amount and the day label and
 * time of its creation.
 */
package com.bralevex.library.activity.tianpeng.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenrano.api.formatDayLabel
import com.fenrano.api.formatTime
import com.bralevex.library.activity.R
import com.bralevex.library.activity.tianpeng.ui.bean.IntegralDetail

class IntegralDetailsListAdapter :
    BaseQuickAdapter<IntegralDetail, BaseViewHolder>(R.layout.item_integral_details_layout) {
    override fun convert(helper: BaseViewHolder, item: IntegralDetail) {
       // type 0 prints "+" and any other value "-", so type 0 with pointsCnt 5 shows "+5积分".
       helper
           .setText(R.id.title, item.description)
           .setText(R.id.integral_count, "${if (item.type == 0) "+" else "-"}${item.pointsCnt}积分")
           .setText(R.id.time, "${formatDayLabel(item.createdAt)} ${formatTime(item.createdAt)}")
    }
}
