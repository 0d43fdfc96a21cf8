/*
 * RecyclerView adapter that binds each rule string into a TextView with a left compound drawable.
 * The drawable is brown when the type given at construction is 1 and blue for any other type.
 */
package com.bralevex.library.activity.view.item

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bralevex.library.activity.R

class ActivityRuleAdapter(private val currentType: Int) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.activity_item_rule_view) {

    override fun convert(helper: BaseViewHolder, item: String?) {
        // A null item returns early, which leaves whatever text and drawable the recycled view
        // last held.
        if (item == null) {
            return
        }
        val text = helper.getView<TextView>(R.id.rule)
        text.text = item
        val location = if (currentType == 1) {
            mContext.resources.getDrawable(R.drawable.shape_rule_brown)
        } else {
            mContext.resources.getDrawable(R.drawable.shape_rule_blue)
        }
        text.setCompoundDrawablesWithIntrinsicBounds(
            location, null, null,
            null
        )
    }
}
