/*
 * Shows orders in a list whose rows are OrderItemView instances created in code, one per view
 * holder. Each row is rebound to its order whenever the holder is bound.
 */
package com.dorrenor.ordermodule.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torsavio.module.basecommon.response.order.list.OrderItemBean
import com.dorrenor.ordermodule.view.OrderItemView

/**
 * Trip list rows: each row is an OrderItemView built in code and bound to its order.
 */
class OrderListAdapter(private val context: Context, data: MutableList<OrderItemBean>?) :
    BaseQuickAdapter<OrderItemBean, BaseViewHolder>(data) {

    /**
     * Overriding view creation means no layout resource is needed, and every view type gets the
     * same view class built with the adapter's context.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return createBaseViewHolder(OrderItemView(context))
    }

    override fun convert(helper: BaseViewHolder, item: OrderItemBean) {
        (helper.itemView as OrderItemView).bind(item)
    }
}
