/*
 * Binds each appeal cause to a list row, showing its name and hiding the divider on the last row.
 */
package com.bralevex.library.appeal.edit.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bralevex.library.appeal.R
import com.bralevex.library.appeal.edit.bean.AppealCauseBean

class AppealCauseAdapter :BaseQuickAdapter<AppealCauseBean,BaseViewHolder>(R.layout.item_appeal_cause_layout) {
    override fun convert(helper: BaseViewHolder, item: AppealCauseBean) {
        // Row positions run from 0 to itemCount - 1, so with three items rows 0 and 1 show the
        // divider and row 2 hides it.
        helper.setText(R.id.text,item.name).setVisible(R.id.divider,helper.adapterPosition!=itemCount-1)
    }
}
