/*
 * Binds each PunishDetail to one list row by filling the title, time, reason and result text. It
 * then sets the action button's label and visibility, the enabled state of the reason and result
 * views, and the state label, based on driverInfo, canAppeal() and punishState. Taps on the action
 * button go to the adapter's child-click listener.
 */
package com.bralevex.library.appeal.list.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenrano.api.formatDayLabel
import com.fenrano.api.formatTime
import com.bralevex.library.appeal.R
import com.bralevex.library.appeal.list.bean.PunishDetail

class AppealOrderListAdapter : BaseQuickAdapter<PunishDetail, BaseViewHolder>(R.layout.item_disposition_appeal_layout) {

    override fun convert(helper: BaseViewHolder, item: PunishDetail) {
        helper.addOnClickListener(R.id.punish_detail_btn)
        helper.setText(R.id.punish_title, item.punishTypeShow)
        helper.setText(
            R.id.punish_time,
            StringBuilder()
                .append(item.punishDate?.formatDayLabel())
                .append(' ')
                .append(item.punishDate?.formatTime())
                .toString()
        )
        helper.setText(R.id.punish_cause, item.punishReason)
        helper.setText(R.id.punish_result, item.punishDetail)

        // driverInfo is checked before canAppeal(), so a driver item gets the first label even
        // when it could also appeal.
        helper.setText(
            R.id.punish_detail_btn,
            when {
                item.driverInfo -> "立即处理"
                item.canAppeal() -> "申诉"
                else -> "申诉详情"
            }
        )

        helper.setVisible(R.id.punish_state, !item.canAppeal())
        // When punishState is -1, the inner expression is always false, so the button is hidden
        // exactly for state -1 and shown otherwise.
        helper.setVisible(
            R.id.punish_detail_btn,
            if (item.punishState == -1) (item.driverInfo && item.punishState != -1) else true
        )

        val canAppeal = item.punishState != -1

        helper.getView<TextView>(R.id.punish_cause).isEnabled = canAppeal
        helper.getView<TextView>(R.id.punish_result).isEnabled = canAppeal
        helper.getView<TextView>(R.id.punish_cause_title).isEnabled = canAppeal
        helper.getView<TextView>(R.id.punish_result_title).isEnabled = canAppeal
        helper.setVisible(R.id.divider, canAppeal)

        // This runs under the same condition that makes the state label visible, so rows with a
        // hidden label skip the color lookup and text.
        if (!item.canAppeal()) {
            helper.setTextColor(R.id.punish_state, ContextCompat.getColor(mContext, item.getPunishStateShowColor()))
            helper.setText(R.id.punish_state, item.punishStateShow ?: "")
        }
    }
}
