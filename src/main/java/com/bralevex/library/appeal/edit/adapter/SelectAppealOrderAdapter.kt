/*
 * Fills an order card with the order number, publish time, both addresses and one action button.
 * The button's label, text colour and background all depend on the withdrawn flag.
 */
package com.bralevex.library.appeal.edit.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenrano.api.formatDayLabel
import com.fenrano.api.formatTime
import com.bralevex.library.appeal.R
import com.bralevex.library.appeal.edit.bean.OrderDetail

class SelectAppealOrderAdapter :BaseQuickAdapter<OrderDetail,BaseViewHolder>(R.layout.item_appeal_order_layout) {
    override fun convert(helper: BaseViewHolder, item: OrderDetail) {
        // Registers both buttons for child clicks, so the adapter's item-child-click listener gets
        // the tapped view and row position.
        helper.addOnClickListener(R.id.detail_btn)
        helper.addOnClickListener(R.id.withdrawn_btn)
        helper.setText(R.id.order_no,"行程编号："+item.orderNo)
        // The day label and the time are both read from publishOrderTime and joined with one
        // space.
        helper.setText(R.id.order_time,(item.publishOrderTime?.formatDayLabel()+" "+item.publishOrderTime?.formatTime()))
        helper.setText(R.id.start_address,item.startAddr)
        helper.setText(R.id.end_address,item.endAddr)
        // withdrawn true gives the 申诉 label, the primary colour and the blue stroke; false gives
        // 撤销, the grey colour and the grey stroke.
        helper.setText(R.id.withdrawn_btn,if(item.withdrawn) "申诉" else "撤销")
        helper.setTextColor(R.id.withdrawn_btn,ContextCompat.getColor(mContext,if(item.withdrawn) R.color.colorPrimary else R.color.gary_999999))
        helper.setBackgroundRes(R.id.withdrawn_btn,if(item.withdrawn) R.drawable.shape_appeal_stroke_blue_button else R.drawable.shape_appeal_stroke_gary_button)
    }
}
