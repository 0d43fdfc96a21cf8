/*
 * Binds one withdrawal list row: the amount, the status text coloured by its code, and the time. A
 * null item still binds, using fallbacks for every field.
 */
package com.dorrenor.module.personmodule.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorrenor.module.personmodule.R
import com.bralevex.library.util.base.ConvertHelper
import com.torsavio.module.basecommon.response.wallet.WithdrawListResponse
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 提现记录列表：金额（分转元）、状态（2 完成 / 3 失败 / 其他处理中，颜色同提现详情）、申请时间。
 */
class WithdrawListAdapter :
    BaseQuickAdapter<WithdrawListResponse.WithdrawListItem, BaseViewHolder>(R.layout.item_withdraw_list) {

    override fun convert(helper: BaseViewHolder, item: WithdrawListResponse.WithdrawListItem?) {
        // A null item or null funds passes "0" to fen2yuan, and 元 is appended to its result.
        helper.setText(R.id.tv_withdraw_amount, "${ConvertHelper.fen2yuan(item?.funds ?: "0")}元")
        helper.setText(R.id.tv_status, item?.statusShow)
        // Status 2 and 3 have their own colours; null and every other code use the processing
        // colour.
        val color = when (item?.status) {
            2 -> R.color.color_withdraw_done
            3 -> R.color.color_withdraw_fail
            else -> R.color.color_withdraw_process
        }
        helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, color))
        // withdrawTime is read as epoch milliseconds and formatted in the device's locale and time
        // zone; a null time leaves the text empty.
        helper.setText(R.id.tv_withdraw_time, item?.withdrawTime?.let {
            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(it))
        } ?: "")
    }
}
