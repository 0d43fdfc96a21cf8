/*
 * Shows order numbers as text rows and sets each row's enabled state from the shared enable flag.
 */
package com.bralevex.library.appeal.edit.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bralevex.library.appeal.R

class AppealOrderNoAdapter(var enable: Boolean,var color:Int?=-1): BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_order_no_layout) {
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.order_text,item).setEnabled(R.id.order_text,enable)
        // color defaults to -1, and the fixed black colour is applied only when color is null or
        // holds any other value; the value in color is never used as the colour itself.
        if(color==null||color!=-1){
            helper.setTextColor(R.id.order_text,ContextCompat.getColor(mContext,R.color.black_222222))
        }
    }
}
