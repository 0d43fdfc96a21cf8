/*
 * Binds ActivityItemBean rows for the reward list, and the mode passed at construction decides
 * which views appear. Mode 1 shows the summary total and the current reward amount. Other modes
 * show an ended label or the reward status, based on the activity status. convert runs for each
 * row and uses the private helpers to format the highlighted reward text, the reward status colour
 * and the source label.
 */
package com.bralevex.library.activity.ui.mine.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenrano.api.formatDatePattern
import com.fenrano.api.formatWeekDay
import com.bralevex.library.activity.R
import com.bralevex.library.activity.view.item.bean.ActivityItemBean
import com.bralevex.library.activity.view.item.constants.ActivityItemStatus
import com.bralevex.library.util.format.SDLangHelper
import java.util.Date

/**
 * mStatus is 1 for the reached list; any other value is treated as not reached.
 */
class RewardAdapter(private val mStatus: Int) :
    BaseQuickAdapter<ActivityItemBean, BaseViewHolder>(R.layout.item_activity_layout) {

    /**
     * The span covers only the amount, which starts after the two-character prefix; for "12.50" it
     * runs from 2 to 7.
     */
    private fun setCurrentReward(rewardAmount: String): SpannableStringBuilder {
        val content = "获得${rewardAmount}元活动奖励"
        val builder = SpannableStringBuilder(content)
        builder.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    mContext,
                    R.color.blue_activity_item
                )
            ), 2, rewardAmount.length + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return builder
    }

    private fun setType(
        context: Context,
        source: Int?,
        brandName: String?,
        activityType: TextView
    ) {
        // A null or unknown source hides the label; source 2 uses a fixed label, while source 1
        // uses brandName, which prints as "null" when it is missing.
        when (source) {
            1 -> {
                activityType.visibility = View.VISIBLE
                activityType.text = "${brandName}活动"
                activityType.setBackgroundResource(R.drawable.activity_source_shop)
            }
            //来源滴滴App
            2 -> {
                activityType.visibility = View.VISIBLE
                activityType.text = "滴滴活动"
                activityType.setBackgroundResource(R.drawable.activity_source_didi)
            }
            else -> {
                activityType.visibility = View.GONE
            }
        }
    }

    /**
     * A null or unknown flag gets an empty text in the default colour, so a recycled row never
     * keeps an old status.
     */
    private fun showRewardStatus(helper: BaseViewHolder, rewardFlag: Int?) {
        val stringColor: Int
        val rewardStatus: String
        if (rewardFlag == 0 || rewardFlag == 1) {
            stringColor = R.color.text_yellow
            rewardStatus = "奖励待发放"
        } else if (rewardFlag == 2) {
            stringColor = R.color.text_green
            rewardStatus = "奖励已发放"
        } else {
            stringColor = R.color.default_text_black
            rewardStatus = ""
        }
        helper.getView<TextView>(R.id.reward_status).apply {
            this.text = rewardStatus
            this.setTextColor(
                ContextCompat.getColor(
                    mContext, stringColor
                )
            )
        }
    }

    override fun convert(helper: BaseViewHolder, item: ActivityItemBean?) {
        item?.apply {
            helper.setVisible(R.id.reward_unit, mStatus == 1)
            helper.setVisible(R.id.total_reward, mStatus == 1)
            if (summary != null) {
                // A missing activityTime falls back to epoch 0, so the date is still formatted.
                val date = summary.run {
                    Date(this?.activityTime?.toLong() ?: 0)
                }
                helper.setText(
                    R.id.activity_time, "${formatWeekDay(date)}" +
                            formatDatePattern(date)
                )
                // A missing total shows as "0.00"; otherwise it is shown with two decimals.
                val total = summary?.total?.let {
                    String.format("%.2f", it)
                } ?: "0.00"
                helper.setText(R.id.total_reward, total)
                helper.setVisible(R.id.top_info_root, true)
            } else {
                helper.setVisible(R.id.top_info_root, false)
            }

            helper.setText(R.id.activity_title, title)
            helper.setText(R.id.activity_info, getDescribeStr())
            if (mStatus == 1) {
                helper.setVisible(R.id.activity_finish, false)
                helper.setVisible(R.id.reward_status, true)
            } else {
                // The ended label and the reward status are mutually exclusive: only one is
                // visible for a given activityStatus.
                helper.setVisible(R.id.activity_finish, !ActivityItemStatus.enable(activityStatus))
                helper.setVisible(
                    R.id.reward_status,
                    ActivityItemStatus.enable(activityStatus)
                )
                // statisticalType 2 picks the daily ended wording; every other value uses the
                // general one.
                when (statisticalType) {
                    2 -> {
                        helper.setText(R.id.activity_finish, "今日已结束")
                    }
                    else -> {
                        helper.setText(R.id.activity_finish, "已结束")
                    }
                }
            }
            showRewardStatus(helper, rewardFlag)
            if (mStatus == 1) {
                // A null amount counts as zero, which hides the reward text while still setting
                // it.
                val amount = rewardAmount ?: 0.0f
                helper.setVisible(R.id.current_reward, amount > 0)
                helper.setText(R.id.current_reward, setCurrentReward(SDLangHelper.`getPriceFormatNo¥`(amount)))
            } else {
                helper.setVisible(R.id.current_reward, false)
            }
            // Item clicks arrive through the adapter's child click listener under this id.
            helper.addOnClickListener(R.id.reward_item)
            //设置活动来源
            setType(mContext, source, brandName, helper.getView(R.id.activity_type))
        }
    }
}
