/*
 * Binds ActivityItemBean items to ActivityItemView rows built in code, not inflated from a layout,
 * for every view type. convert copies the adapter's inCard flag onto each bean before initData, so
 * the bean is changed in place and always carries the flag of the list showing it.
 */
package com.bralevex.library.activity.ui.list.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bralevex.library.activity.view.item.ActivityItemView
import com.bralevex.library.activity.view.item.bean.ActivityItemBean

class ActivityListAdapter(private val context: Context, private val inCard: Boolean, data: MutableList<ActivityItemBean>?) :
    BaseQuickAdapter<ActivityItemBean, BaseViewHolder>(data) {
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return createBaseViewHolder(ActivityItemView(context))
    }

    override fun convert(helper: BaseViewHolder, item: ActivityItemBean) {
        val view = helper.itemView as ActivityItemView
        item.inCard = inCard
        view.initData(item)
    }
}
