/*
 * Binds each points task to a row with its name, description and a sign-in button whose label,
 * selection and enabled state follow taskStatus.
 */
package com.bralevex.library.activity.tianpeng.ui.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bralevex.library.activity.R
import com.bralevex.library.activity.tianpeng.ui.bean.IntegralTask

class IntegralTaskLisAdapter :
    BaseQuickAdapter<IntegralTask, BaseViewHolder>(R.layout.item_integral_task_info_layout) {
    override fun convert(helper: BaseViewHolder, item: IntegralTask) {
        helper.setText(R.id.task_name, item.name)
        helper.setText(R.id.task_description, item.description)
        // The button's visibility depends on whether taskNo equals 1002.
        helper.setGone(R.id.sign_in, item.taskNo == 1002)
        // Elvis binds tighter than ==, so a null taskStatus counts as 0 and reads as not signed
        // in.
        val isChecked = item.taskStatus ?: 0 == 1
        val textView = helper.getView<TextView>(R.id.sign_in)
        textView.isSelected = isChecked
        textView.text = if (isChecked) "已签到" else "签到"
        // Disabling a signed-in button stops taps even on a recycled holder that registered the
        // click before.
        textView.isEnabled = !isChecked
        if (isChecked == false) {
            helper.addOnClickListener(R.id.sign_in)
        }
    }

}
