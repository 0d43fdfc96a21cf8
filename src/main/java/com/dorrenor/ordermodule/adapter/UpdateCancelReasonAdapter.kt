/*
 * Lists cancel reasons from one row layout, showing each reason's text and a check box.
 */
package com.dorrenor.ordermodule.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorrenor.ordermodule.R
import com.fenrano.api.CancelReason

/**
 * The cancel reasons, each with a check mark on the chosen one.
 */
class UpdateCancelReasonAdapter : BaseQuickAdapter<CancelReason, BaseViewHolder>(R.layout.item_cancel_reason) {
    override fun convert(helper: BaseViewHolder, item: CancelReason) {
        helper.setText(R.id.tv_reason, item.content)
        // Set on every bind, so a recycled row never keeps the previous reason's check state.
        helper.getView<android.widget.CheckBox>(R.id.cb_reason).isChecked = item.isSelected
    }
}
