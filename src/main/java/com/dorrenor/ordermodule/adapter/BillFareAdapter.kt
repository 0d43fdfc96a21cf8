/*
 * Binds bill fare lines to two row layouts, chosen by each item's type as a fare or a fare detail.
 * Each row shows the fare name and, when an amount is present, the amount formatted as money with
 * a yuan suffix. When the item carries a colour resource, the row is recoloured with it.
 */
package com.dorrenor.ordermodule.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torsavio.module.basecommon.response.order.BillFare
import com.bralevex.library.util.base.ConvertHelper
import com.dorrenor.ordermodule.R

/**
 * Fare lines of a bill: a plain fare (name, amount in yuan) or an indented detail line under it;
 * a line with a text colour shows in that colour.
 */
class BillFareAdapter(data: MutableList<BillFare>) : BaseMultiItemQuickAdapter<BillFare, BaseViewHolder>(data) {

    init {
        addItemType(BillFare.TYPE_FARE, R.layout.item_bill_fare)
        addItemType(BillFare.TYPE_FARE_DETAIL, R.layout.item_bill_fare_detail)
    }

    override fun convert(helper: BaseViewHolder, item: BillFare) {
        helper.setText(R.id.tv_fare_name, item.fareName)
        // toPlainString keeps the amount out of exponent notation before formatting, so 1E+2 is
        // passed as 100. A null fare leaves the amount blank.
        helper.setText(R.id.tv_fare_value, item.fare?.let { ConvertHelper.formatMoney(it.toPlainString()) + "元" } ?: "")
        item.textColor?.let {
            // textColor is a colour resource id, resolved against the adapter's context.
            val color = ContextCompat.getColor(mContext, it)
            helper.setTextColor(R.id.tv_fare_name, color)
            helper.setTextColor(R.id.tv_fare_value, color)
        }
    }
}
