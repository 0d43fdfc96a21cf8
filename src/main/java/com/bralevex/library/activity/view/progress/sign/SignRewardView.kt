/*
 * A vertical, centred LinearLayout that inflates its own reward layout and fills it from one
 * TargetAndReward through loadView, which returns the view itself so creation and loading can be
 * chained. loadView formats the reward price in two text sizes, labels the target day, and hides
 * the reward text when the reward is null or zero. It then picks text colours, backgrounds and the
 * mark image from three inputs: whether the item is enabled, whether it is selected, and the
 * prepare flag.
 */
package com.bralevex.library.activity.view.progress.sign

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.fenrano.api.getColorCompat
import com.bralevex.library.activity.R
import com.bralevex.library.activity.view.progress.TargetAndReward
import com.bralevex.library.util.format.SDLangHelper

class SignRewardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // The layout is inflated straight into this view, so its children are this view's own
        // children and must exist before loadView looks them up by id.
        LayoutInflater.from(context).inflate(R.layout.item_sign_reward_layout, this)
    }

    fun loadView(
        data: TargetAndReward,
        isSelected: Boolean,
        prepare: Boolean?
    ) : SignRewardView {
        val reward = data.reward
        // A null reward is formatted as 0f here, but the text is hidden further down in that case.
        val priceHint = SDLangHelper.getPriceFormat(reward?.toFloat() ?: 0f)
        val priceSpan = SpannableString(priceHint)
        // The first character is drawn at 9dp and the rest at 12dp, for example a five-character
        // string gets index 0 at 9dp and indices 1 to 4 at 12dp.
        priceSpan.setSpan(
            AbsoluteSizeSpan(9, true),
            0,
            1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        priceSpan.setSpan(
            AbsoluteSizeSpan(12, true),
            1,
            priceHint.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        findViewById<TextView>(R.id.text_sign_reward).apply {
            text = priceSpan
        }
        findViewById<TextView>(R.id.text_sign_target).apply {
            // A null target is shown as day 0.
            text = "第${data.target ?: 0}天"
        }

        findViewById<TextView>(R.id.text_sign_reward).apply {
            // INVISIBLE rather than GONE keeps the reward's space, so items with and without a
            // reward stay aligned.
            visibility = if (reward == null || reward == 0f) INVISIBLE else VISIBLE
        }
        // A null isEnable is treated the same as false, so it uses the disabled styling.
        if (data.isEnable != true) {
            findViewById<TextView>(R.id.text_sign_target)
                .setTextColor(getColorCompat(this, R.color.color_999999))
            findViewById<TextView>(R.id.text_sign_reward).apply {
                setBackgroundResource(
                    if (isSelected) {
                        R.drawable.ic_reward_unable_bg_selected
                    } else {
                        R.drawable.ic_reward_bg_normal_unable
                    })
            }
            findViewById<ImageView>(R.id.sign_mark).apply {
                setImageResource(
                    if (isSelected) {
                        R.drawable.ic_sign_mark_unable_selected
                    } else {
                        R.drawable.ic_sign_reward_mark_normal
                    })
            }
        } else {
            // Only an explicit true for prepare gets the darker 666666 colour, and null falls to
            // 999999.
            if (prepare == true) {
                findViewById<TextView>(R.id.text_sign_target)
                    .setTextColor(getColorCompat(this, R.color.color_666666))
            } else {
                findViewById<TextView>(R.id.text_sign_target)
                    .setTextColor(getColorCompat(this, R.color.color_999999))
            }

            findViewById<TextView>(R.id.text_sign_reward).apply {
                setBackgroundResource(
                    if (isSelected) {
                        R.drawable.ic_sign_reward_bg_selected
                    } else {
                        // When not selected, the enabled branch uses the same background as the
                        // disabled branch.
                        R.drawable.ic_reward_bg_normal_unable
                    })
            }
            findViewById<ImageView>(R.id.sign_mark).apply {
                setImageResource(
                    if (isSelected) {
                        R.drawable.ic_sign_reward_mark_selected
                    } else {
                        R.drawable.ic_sign_reward_mark_normal
                    })
            }
        }
        findViewById<TextView>(R.id.text_sign_reward).apply {
            // Inside apply, this is the TextView, so this copies the parameter into the reward
            // text's own selected state, which state-based resources can react to.
            this.isSelected = isSelected
        }

        return this
    }
}
