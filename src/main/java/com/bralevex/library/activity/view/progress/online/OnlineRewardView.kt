/*
 * Binds one online-reward node: a two-line target label, a status mark, and one of two reward
 * labels, all coloured by comparing the driver's progress against the item's targets. The
 * constructor inflates the node layout into this vertical, centred layout. loadView then fills it
 * and returns the same view. Which reward label is visible depends on isGuaranteed. Text colours,
 * the mark image and the label's selected state come from whether the order-count target and the
 * online-time target have each been met.
 */
package com.bralevex.library.activity.view.progress.online

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.fenrano.api.getColor
import com.bralevex.library.activity.R
import com.bralevex.library.activity.view.progress.DriverCurrentProgressInfo
import com.bralevex.library.activity.view.progress.TargetAndReward
import com.bralevex.library.util.format.SDLangHelper

class OnlineRewardView : LinearLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        LayoutInflater.from(context).inflate(R.layout.item_online_reward_layout, this)
    }

    /**
     * Returns this so the result can go straight into addView. When progressInfo is null the
     * method returns after the label text is set but before any colouring or reward text, so the
     * reward labels keep whatever text the layout or an earlier call gave them.
     */
    fun loadView(
        data: TargetAndReward,
        progressInfo: DriverCurrentProgressInfo?,
        isGuaranteed: Boolean,
        isLast: Boolean
    ): OnlineRewardView {
        val rewardText: TextView = findViewById(R.id.text_reward)
        rewardText.visibility = if (isGuaranteed) View.GONE else View.VISIBLE
        val guaranteeRewardText: TextView = findViewById(R.id.text_guarantee_reward)
        guaranteeRewardText.visibility = if (isGuaranteed) View.VISIBLE else View.GONE
        // Only the last node gets a trailing space after each unit suffix.
        val endUnit = if (isLast) " " else ""
        val orderRewardStr = "${data.target}单$endUnit\n"
        val onlineRewardTextStr = buildString {
            append(orderRewardStr)
            // When online time is null or not positive, the second line is a single space so the
            // label still has two lines; e.g. target 10 and online time 0 on a non-last node give
            // "10单\n ".
            append(if ((data.onlineTime ?: 0f) <= 0) " " else "+${SDLangHelper.`getPriceFormatNo¥`(data.onlineTime ?: 0f)}分钟$endUnit")
        }
        val onlineRewardSpannableString = SpannableString(onlineRewardTextStr)
        val onlineRewardTextView: TextView = findViewById(R.id.text_online_reward)
        // Plain text is set first so the label is filled even if the method returns early below.
        onlineRewardTextView.text = onlineRewardTextStr
        val enabled = data.isEnable ?: false
        val rewardString = SDLangHelper.getPriceFormat(data.reward ?: 0f)
        val rewardSpannableString = SpannableString(rewardString)
        if (progressInfo == null) {
            return this
        }
        // Null counts and targets fall back to 0, so a missing target counts as met; e.g. 8
        // completed orders against a target of 10 leave targetOrder false, and completed is then
        // false as well.
        val driverFinishedOrderNum = progressInfo.completedOrderNum ?: 0
        val dataTargetFinishedOrderNum = data.target?: 0
        val targetOrder = driverFinishedOrderNum >= dataTargetFinishedOrderNum
        val driverOnlineDuration = progressInfo.onlineTime ?: 0f
        val targetOnlineTime = data.onlineTime ?: 0f
        val targetOnline = driverOnlineDuration >= targetOnlineTime
        // completed needs both targets met; it later picks the mark image and the reward label's
        // selected state.
        val completed = targetOrder && targetOnline
        if (!enabled) {
            val imageView: ImageView = findViewById(R.id.online_mark)
            imageView.setImageResource(R.drawable.target_and_reward_space_point_unable)
            val onlineRewardText: TextView = findViewById(R.id.text_online_reward)
            onlineRewardText.setTextColor(getColor(R.color.color_999999))
            // The spannable has no spans yet, so the disabled label stays in the single grey
            // colour set just above.
            onlineRewardTextView.text = onlineRewardSpannableString
            if (isGuaranteed) {
                val guaranteeRewardText: TextView = findViewById(R.id.text_guarantee_reward)
                guaranteeRewardText.setTextColor(getColor(R.color.color_999999))
            } else {
                val rewardText: TextView = findViewById(R.id.text_reward)
                rewardText.setBackgroundResource(R.drawable.ic_reward_unable_bg_selector)
                rewardText.setTextColor(ContextCompat.getColorStateList(rewardText.context,
                    R.color.reward_text_selector_unable))
            }
        } else {
            if (!isGuaranteed) {
                val rewardTextSize = 9
                val priceTextSize = 12
                val rewardTextEnd = 1
                val pricesEnd = rewardString.length
                // The true flag makes these sizes dp: the first character of the formatted reward
                // is drawn at 9 and the rest at 12.
                rewardSpannableString.setSpan(AbsoluteSizeSpan(rewardTextSize, true),
                    0,
                    rewardTextEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                rewardSpannableString.setSpan(AbsoluteSizeSpan(priceTextSize, true),
                    rewardTextEnd,
                    pricesEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                val rewardTextView: TextView = findViewById(R.id.text_reward)
                rewardTextView.setBackgroundResource(R.drawable.ic_reward_bg_selector)
                rewardTextView.setTextColor(
                    ContextCompat.getColorStateList(
                        rewardTextView.context,
                        R.color.reward_text_selector
                    )
                )
            } else {
                val guaranteeRewardTextView: TextView = findViewById(R.id.text_guarantee_reward)
                guaranteeRewardTextView.setTextColor(getColor(R.color.text_selected_blue))
            }
            val imageView: ImageView = findViewById(R.id.online_mark)
            imageView.setImageResource(
                if (completed) R.drawable.ic_target_and_reward_space_point_selected
                else R.drawable.ic_target_and_reward_space_point_normal
            )
            // Each line is coloured by its own target. The first span covers the order line up to
            // and including its newline. The second span starts at that same newline, so the two
            // overlap only on that one invisible character.
            val onlineRewardDesSpanEnd = onlineRewardTextStr.length
            onlineRewardSpannableString.setSpan(
                ForegroundColorSpan(
                    getColor(
                        if (targetOrder) R.color.text_selected_blue else R.color.color_666666
                    )
                ),
                0,
                orderRewardStr.length,
                0
            )
            onlineRewardSpannableString.setSpan(
                ForegroundColorSpan(
                    getColor(
                        if (targetOnline) R.color.text_selected_blue else R.color.color_666666
                    )
                ),
                orderRewardStr.length - 1,
                onlineRewardDesSpanEnd,
                0
            )
            onlineRewardTextView.text = onlineRewardSpannableString
        }

        if (isGuaranteed) {
            val guaranteeRewardTextView: TextView = findViewById(R.id.text_guarantee_reward)
            // The selected state lets the selector resources chosen above switch appearance once
            // both targets are met.
            guaranteeRewardTextView.isSelected = completed
            guaranteeRewardTextView.text = "保底\n${SDLangHelper.`getPriceFormatNo¥`(data.reward ?: 0f)}元"
        } else {
            val rewardTextView: TextView = findViewById(R.id.text_reward)
            rewardTextView.text = rewardSpannableString
            rewardTextView.isSelected = completed
        }
        return this
    }
}
