/*
 * Renders one activity card from an ActivityItemBean: initData is the only public entry point and
 * drives every private setter in a fixed order (background, title and date, description, progress
 * bar, progress text, order tag, source label). The activity type number picks both the progress
 * bar widget (setProgress) and the sentence builder (setProgressDescText), and each builder
 * highlights numbers with focusSpan. Highlight ranges are found by searching the built sentence
 * for fixed Chinese markers. Every setter sets both states of what it controls, so calling
 * initData again with different data leaves no stale visibility or colour for the cases it covers.
 */
package com.bralevex.library.activity.view.item

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.fenrano.api.DensityUtils
import com.fenrano.api.ViewDensityUtils
import com.dorrenor.widget.tag.TagView
import com.bralevex.library.activity.R
import com.bralevex.library.activity.view.item.bean.ActivityItemBean
import com.bralevex.library.activity.view.item.constants.ActivityItemStatus
import com.bralevex.library.activity.view.progress.cancel.CancelRateTargetProgressView
import com.bralevex.library.activity.view.progress.jackpot.JackpotProgressView
import com.bralevex.library.activity.view.progress.online.OnlineProgressBarView
import com.bralevex.library.activity.view.progress.sign.SignProgressBarView
import com.bralevex.library.util.format.SDLangHelper
import kotlin.jvm.JvmOverloads

class ActivityItemView @JvmOverloads constructor(private val mContext: Context, private val attrs: AttributeSet? = null, defStyleAttr: Int = 0):
    LinearLayout(mContext, attrs, defStyleAttr) {

    /**
     * Inflates the item layout with this view as the root, so the findViewById calls below search
     * the inflated children.
     */
    init {
        inflate(mContext, R.layout.activity_item_view, this)
        // Default full-width, content-height params; a parent that adds the view with its own
        // params replaces them.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Marks the half-open range [start, end) as 20dp text in the item blue.
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from taking the style. Every
     * caller finds end with indexOf on the same string it builds.
     */
    private fun focusSpan(spannableString: SpannableString, start: Int, end: Int) {
        val textSize = DensityUtils.dp2px(context, 20f)
        spannableString.setSpan(AbsoluteSizeSpan(textSize), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val color = resources.getColor(R.color.blue_activity_item)
        spannableString.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Finishes a progress sentence that ends in a full-width comma. A positive reward appends the
     * formatted amount. Otherwise an enabled activity has its last character swapped for a full
     * stop, e.g. "已完成3单，" becomes "已完成3单。", and a disabled one appends the no-reward clause.
     */
    private fun getRewardAmountText(text: String, rewardAmount: Float, data: ActivityItemBean): String {
        return if (rewardAmount > 0F) {
            "${text}可获得${SDLangHelper.`getPriceFormatNo¥`(rewardAmount)}元奖励。"
        } else {
            if (ActivityItemStatus.enable(data.activityStatus)) {
                "${text.substring(0, text.length - 1)}。"
            } else {
                "${text}未获得奖励。"
            }
        }
    }

    /**
     * Builds "done/total orders, cancel rate, reward" for type 3. The first highlight starts at 3,
     * just past the three-character prefix: "已完成8/10单，" has "/" at index 5, so [3, 5) covers "8".
     */
    private fun setCancelProgressDescText(data: ActivityItemBean) {
        var text = "已完成${data.getCompletedOrderNum()}/${data.sumTotal ?: 0}单，"
        // A rate of exactly 0 prints a plain "0%". A null rate fails this test and is formatted
        // from 0F instead.
        text += if (data.cancelRate == 0F) {
            "当前取消率0%，"
        } else {
            "当前取消率${SDLangHelper.getPriceFormat0(data.cancelRate ?: 0F)}%，"
        }
        val rewardAmount = data.rewardAmount ?: 0F
        text = getRewardAmountText(text, rewardAmount, data)
        val spannable = SpannableString(text)
        focusSpan(spannable, 3, text.indexOf("/"))
        // The marker is five characters long, so +5 starts at the rate; the end is the first "%",
        // which the sentence only contains after the rate.
        focusSpan(spannable, text.indexOf("当前取消率") + 5, text.indexOf("%"))
        if (rewardAmount > 0F) {
            // Highlighted only when a reward clause was added, since otherwise the markers are
            // absent from the text.
            focusSpan(spannable, text.indexOf("可获得") + 3, text.indexOf("元奖励"))
        }
        findViewById<TextView>(R.id.activityProgressDesc).setText(spannable)
    }

    /**
     * The date text is set before the visibility check, so a hidden date still holds the latest
     * value. Status 2 uses the in-progress colour, 1 and 6 the waiting colour, 3 and 5 the
     * finished colour, and any other value, null included, hides the date.
     */
    private fun setDateText(data: ActivityItemBean) {
        findViewById<TextView>(R.id.activityDate).text = data.awareTimeText
        when (data.activityStatus) {
            2 -> {
                findViewById<TextView>(R.id.activityDate).visibility = View.VISIBLE
                findViewById<TextView>(R.id.activityDate).setTextColor(resources.getColor(R.color.activity_status_in))
            }
            1, 6 -> {
                findViewById<TextView>(R.id.activityDate).visibility = View.VISIBLE
                findViewById<TextView>(R.id.activityDate).setTextColor(resources.getColor(R.color.activity_status_wait))
            }
            3, 5 -> {
                findViewById<TextView>(R.id.activityDate).visibility = View.VISIBLE
                findViewById<TextView>(R.id.activityDate).setTextColor(resources.getColor(R.color.activity_status_finish))
            }
            else -> findViewById<TextView>(R.id.activityDate).visibility = View.GONE
        }
    }

    /**
     * A maxLines flag of true lifts the line cap; false or null caps the description at 3 lines.
     */
    private fun setDesc(data: ActivityItemBean) {
        if (data.maxLines == true) {
            findViewById<TextView>(R.id.activityDesc).maxLines = Int.MAX_VALUE
        } else {
            findViewById<TextView>(R.id.activityDesc).maxLines = 3
        }
        // The greyed finished colour applies only to a disabled activity outside detail mode; the
        // detail view keeps the normal colour.
        if (!ActivityItemStatus.enable(data.activityStatus) && data.activityDetail != true) {
            findViewById<TextView>(R.id.activityDesc).setTextColor(resources.getColor(R.color.activity_status_finish))
        } else {
            findViewById<TextView>(R.id.activityDesc).setTextColor(resources.getColor(R.color.activity_desc_color_wait_in))
        }
        findViewById<TextView>(R.id.activityDesc).text = data.getDescribeStr()
    }

    /**
     * For type 4: "订单" is two characters, so [2, rate length + 2) covers the rate, e.g. "5%" gives
     * "订单5%佣金" and range [2, 4). A null rate shows "0".
     */
    private fun setNoFundProgressDescText(data: ActivityItemBean) {
        val commissionRate = data.commissionRate ?: "0"
        val text = "订单${commissionRate}佣金"
        val spannable = SpannableString(text)
        focusSpan(spannable, 2, commissionRate.length + 2)
        findViewById<TextView>(R.id.activityProgressDesc).setText(spannable)
    }

    /**
     * Type 1 variant with online minutes. The minutes clause and its highlight are both governed
     * by checkHashOnlineTime. Unlike getRewardAmountText, the no-reward ending is used whatever
     * the activity status.
     */
    private fun setOnlineTimeProgressDescText(data: ActivityItemBean) {
        var text = "已完成${data.getCompletedOrderNum()}单，"
        text += if (data.checkHashOnlineTime()) {
            "在线${data.getOnlineTime()}分钟，"
        } else {
            ""
        }
        val rewardAmount = data.rewardAmount ?: 0F
        text += if (rewardAmount > 0F) {
            "可获得${SDLangHelper.`getPriceFormatNo¥`(rewardAmount)}元奖励。"
        } else {
            "未获得奖励。"
        }
        val spannable = SpannableString(text)
        focusSpan(spannable, 3, text.indexOf("单"))
        if (data.checkHashOnlineTime()) {
            focusSpan(spannable, text.indexOf("在线") + 2, text.indexOf("分钟"))
        }
        if (rewardAmount > 0F) {
            focusSpan(spannable, text.indexOf("可获得") + 3, text.indexOf("元奖励"))
        }
        findViewById<TextView>(R.id.activityProgressDesc).setText(spannable)
    }

    /**
     * In detail mode the order tag is shown and gets a new click listener built from this data on
     * each bind; otherwise the tag is hidden.
     */
    private fun setOrder(data: ActivityItemBean) {
        if (data.activityDetail == true) {
            findViewById<TagView>(R.id.activityOrder).visibility = View.VISIBLE
            findViewById<TagView>(R.id.activityOrder).setOnClickListener(ActivityOrderListOpener(data))
        } else {
            findViewById<TagView>(R.id.activityOrder).visibility = View.GONE
        }
    }

    /**
     * All four bars are hidden first, so only the bar matching the current type is visible. Types
     * 2, 4 and 6 and unknown types end with none shown.
     */
    private fun setProgress(data: ActivityItemBean) {
        findViewById<CancelRateTargetProgressView>(R.id.activityCancelProgress).visibility = View.GONE
        findViewById<JackpotProgressView>(R.id.activityJackpotProgress).visibility = View.GONE
        findViewById<SignProgressBarView>(R.id.activitySignProgressBar).visibility = View.GONE
        findViewById<OnlineProgressBarView>(R.id.activityOnlineProgress).visibility = View.GONE
        when (data.activityType) {
            3 -> {
                findViewById<CancelRateTargetProgressView>(R.id.activityCancelProgress).visibility = View.VISIBLE
                // The cancel-rate bar also takes a 60dp value converted to pixels.
                findViewById<CancelRateTargetProgressView>(R.id.activityCancelProgress).setNewData(data, ViewDensityUtils.dp2px(this, 60F))
            }
            5 -> {
                findViewById<JackpotProgressView>(R.id.activityJackpotProgress).visibility = View.VISIBLE
                findViewById<JackpotProgressView>(R.id.activityJackpotProgress).setNewData(data)
            }
            8 -> {
                findViewById<SignProgressBarView>(R.id.activitySignProgressBar).visibility = View.VISIBLE
                findViewById<SignProgressBarView>(R.id.activitySignProgressBar).setNewData(data)
            }
            7 -> {
                findViewById<OnlineProgressBarView>(R.id.activityOnlineProgress).visibility = View.VISIBLE
                // Types 7 and 1 share the online bar; only the isGuaranteed flag differs (true for
                // 7, false for 1), and it is set before setNewData.
                findViewById<OnlineProgressBarView>(R.id.activityOnlineProgress).isGuaranteed(true).setNewData(data)
            }
            1 -> {
                findViewById<OnlineProgressBarView>(R.id.activityOnlineProgress).visibility = View.VISIBLE
                findViewById<OnlineProgressBarView>(R.id.activityOnlineProgress).isGuaranteed(false).setNewData(data)
            }
        }
    }

    /**
     * Picks the sentence builder by type; type 1 chooses the online-time variant only when
     * checkHashOnlineTime is true.
     */
    private fun setProgressDescText(data: ActivityItemBean) {
        when (data.activityType) {
            1 -> {
                if (data.checkHashOnlineTime()) {
                    setOnlineTimeProgressDescText(data)
                } else {
                    setProgressProgressDescText(data)
                }
            }
            8 -> {
                setSignProgressDescText(data)
            }
            3 -> {
                setCancelProgressDescText(data)
            }
            5 -> {
                setRankProgressDescText(data)
            }
            7 -> {
                setTimeProgressDescText(data)
            }
            4 -> {
                setNoFundProgressDescText(data)
            }
            2 -> {
                setSingleProgressDescText(data)
            }
            6 -> {
                // the description text is left unchanged for this type
            }
            else -> {
                // Unknown types get a fixed placeholder sentence instead of progress details.
                findViewById<TextView>(R.id.activityProgressDesc).text = "更新版本展示完整活动内容"
            }
        }
    }

    /**
     * Type 1 without online time: done/total orders plus reward, highlighted the same way as the
     * cancel-rate text minus the rate.
     */
    private fun setProgressProgressDescText(data: ActivityItemBean) {
        var text = "已完成${data.getCompletedOrderNum()}/${data.sumTotal ?: 0}单，"
        val rewardAmount = data.rewardAmount ?: 0F
        text = getRewardAmountText(text, rewardAmount, data)
        val spannable = SpannableString(text)
        focusSpan(spannable, 3, text.indexOf("/"))
        if (rewardAmount > 0F) {
            focusSpan(spannable, text.indexOf("可获得") + 3, text.indexOf("元奖励"))
        }
        findViewById<TextView>(R.id.activityProgressDesc).setText(spannable)
    }

    /**
     * For type 5. A null status or null partition data clears the text and returns before any
     * index lookups.
     */
    private fun setRankProgressDescText(data: ActivityItemBean) {
        val activityStatus = data.activityStatus
        val partition = data.partitionData
        if (activityStatus == null || partition == null) {
            findViewById<TextView>(R.id.activityProgressDesc).setText("")
            return
        }
        // The sentence is orders, income, then a clause chosen by finish state and unlockStatus: 0
        // means not unlocked in both branches, and any other value gives the payout line when
        // finished or the encouragement line otherwise.
        var text = "已完成${partition.curCompletedOrderNum}单，已收入${partition.getCurDriverPayment()}元，"
        text += if (ActivityItemStatus.finish(activityStatus)) {
            // 已结束
            if (partition.unlockStatus == 0) {
                "未解锁活动，未获得奖励"
            } else {
                "瓜分${partition.rewardLadderText}获得${partition.getRewardAmount()}元奖励"
            }
        } else {
            if (partition.unlockStatus == 0) {
                "尚未解锁活动"
            } else {
                "完单越多、收入越高，奖池更大"
            }
        }
        val spannable = SpannableString(text)
        // The first "单，" ends the order count. "已收入" is three characters, so 3 + its index starts
        // at the income amount, which runs to the first "元，".
        focusSpan(spannable, 3, text.indexOf("单，"))
        focusSpan(spannable, 3 + text.indexOf("已收入"), text.indexOf("元，"))
        // Highlights the payout only for unlockStatus exactly 1; any other nonzero value shows the
        // payout line unhighlighted.
        if (ActivityItemStatus.finish(activityStatus) && partition.unlockStatus == 1) {
            focusSpan(spannable, text.indexOf("获得") + 2, text.indexOf("元奖励"))
        }
        findViewById<TextView>(R.id.activityProgressDesc).setText(spannable)
    }

    /**
     * For type 8, driven by signData. A sign status of 1 shows the not-started message and
     * returns. With null signData the day count falls back to 0.
     */
    private fun setSignProgressDescText(data: ActivityItemBean) {
        val status = data.signData?.activityStatus
        if (status == 1) {
            findViewById<TextView>(R.id.activityProgressDesc).text = "活动未开始"
            return
        }
        val sign = data.signData
        var text = "已累计签到${sign?.totalSignDays ?: 0}天，"
        text += if (ActivityItemStatus.finish(status)) {
            // When sign is null this comparison is false, so the bonus-total wording is used.
            if (sign?.targetAmount == 0F) {
                "未获得奖励"
            } else {
                "累计获得奖金${sign?.targetAmount2}元"
            }
        } else {
            if (sign?.currentSignStatus == 1) {
                "累计获得奖金${sign?.targetAmount2}元"
            } else {
                "再签到${sign?.nextNeedSignDays ?: 0}天可获得${sign?.targetAmount2}元"
            }
        }
        val spannable = SpannableString(text)
        // "已累计签到" is five characters, so [5, first "天") covers the day count.
        focusSpan(spannable, 5, text.indexOf("天"))
        if (ActivityItemStatus.finish(status)) {
            if (sign?.targetAmount != 0F) {
                // The bonus highlight starts after the two-character "奖金" and ends at the first
                // "元", the only one in these sentences.
                focusSpan(spannable, text.indexOf("奖金") + 2, text.indexOf("元"))
            }
        } else {
            if (sign?.currentSignStatus == 1) {
                focusSpan(spannable, text.indexOf("奖金") + 2, text.indexOf("元"))
            } else {
                // In the pending sentence "获得" comes after the remaining days, so the highlight
                // covers the target amount, not the day count.
                focusSpan(spannable, text.indexOf("获得") + 2, text.indexOf("元"))
            }
        }
        findViewById<TextView>(R.id.activityProgressDesc).setText(spannable)
    }

    /**
     * Type 2: done orders plus reward, with the order count running from index 3 to the first "单".
     */
    private fun setSingleProgressDescText(data: ActivityItemBean) {
        var text = "已完成${data.getCompletedOrderNum()}单，"
        val rewardAmount = data.rewardAmount ?: 0F
        text = getRewardAmountText(text, rewardAmount, data)
        val spannable = SpannableString(text)
        focusSpan(spannable, 3, text.indexOf("单"))
        if (rewardAmount > 0F) {
            focusSpan(spannable, text.indexOf("可获得") + 3, text.indexOf("元奖励"))
        }
        findViewById<TextView>(R.id.activityProgressDesc).setText(spannable)
    }

    /**
     * Type 7 always shows both orders and online minutes, with no reward clause, so both
     * highlights are unconditional.
     */
    private fun setTimeProgressDescText(data: ActivityItemBean) {
        val text = "已完成${data.getCompletedOrderNum()}单，在线${data.getOnlineTime()}分钟。"
        val spannable = SpannableString(text)
        focusSpan(spannable, 3, text.indexOf("单"))
        focusSpan(spannable, text.indexOf("在线") + 2, text.indexOf("分钟"))
        findViewById<TextView>(R.id.activityProgressDesc).setText(spannable)
    }

    /**
     * Detail mode hides the whole title row and skips setDateText. Otherwise the title colour
     * follows data.enable().
     */
    private fun setTitleAndStatus(data: ActivityItemBean) {
        if (data.activityDetail == true) {
            findViewById<LinearLayout>(R.id.activityTitleContainer).visibility = View.GONE
        } else {
            if (!data.enable()) {
                findViewById<TextView>(R.id.activityTitle).setTextColor(resources.getColor(R.color.activity_status_finish))
            } else {
                findViewById<TextView>(R.id.activityTitle).setTextColor(resources.getColor(R.color.activity_title_color))
            }
            findViewById<TextView>(R.id.activityTitle).text = data.title
            setDateText(data)
        }
    }

    /**
     * Detail mode hides the source label. Source 1 shows the brand name followed by "活动"; source 2
     * shows a fixed label. Both use the finished background when disabled, and other sources hide
     * the label.
     */
    private fun setType(data: ActivityItemBean) {
        if (data.activityDetail == true) {
            findViewById<TextView>(R.id.activityType).visibility = View.GONE
            return
        }
        when (data.source) {
            1 -> {
                findViewById<TextView>(R.id.activityType).visibility = View.VISIBLE
                findViewById<TextView>(R.id.activityType).text = "${data.brandName}活动"
                if (!data.enable()) {
                    findViewById<TextView>(R.id.activityType).setBackgroundResource(R.drawable.activity_status_finish)
                } else {
                    findViewById<TextView>(R.id.activityType).setBackgroundResource(R.drawable.activity_source_shop)
                }
            }
            2 -> {
                findViewById<TextView>(R.id.activityType).visibility = View.VISIBLE
                findViewById<TextView>(R.id.activityType).text = "滴滴活动"
                if (!data.enable()) {
                    findViewById<TextView>(R.id.activityType).setBackgroundResource(R.drawable.activity_status_finish)
                } else {
                    findViewById<TextView>(R.id.activityType).setBackgroundResource(R.drawable.activity_source_didi)
                }
            }
            else -> {
                findViewById<TextView>(R.id.activityType).visibility = View.GONE
            }
        }
    }

    /**
     * A null bean returns at once and leaves whatever the view showed before.
     */
    fun initData(data: ActivityItemBean?) {
        if (data == null) {
            return
        }
        if (data.inCard == true) {
            // Resource 0 removes the background; cards shown inside another card get no background
            // of their own.
            setBackgroundResource(0)
        } else {
            setBackgroundResource(R.mipmap.activity_item_view_bg)
        }
        setTitleAndStatus(data)
        setDesc(data)
        // setProgress runs before setProgressDescText; each reads only the bean, so neither
        // depends on the other's result.
        setProgress(data)
        setProgressDescText(data)
        setOrder(data)
        setType(data)
    }

}
