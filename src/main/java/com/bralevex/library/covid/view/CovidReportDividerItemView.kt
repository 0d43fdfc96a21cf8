/*
 * Draws a plain colored divider line whose color and equal left and right margins come from styled
 * attributes or from initData. The constructor installs LinearLayout layout params before applying
 * the attributes, and the item views call initData again when they show their divider.
 */
package com.bralevex.library.covid.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.bralevex.library.covid.R

class CovidReportDividerItemView @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): View(mContext, attrs, defStyleAttr) {

    private var dividerColor: Int = Color.parseColor("#D7DDE7")

    private var dividerMarginLeftRight: Float = 0f

    init {
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        attrs?.let {
            val typeArray = mContext.obtainStyledAttributes(attrs, R.styleable.CovidReportItemView)
            dividerColor = typeArray.getColor(R.styleable.CovidReportItemView_divider_color, dividerColor)
            dividerMarginLeftRight = typeArray.getDimension(R.styleable.CovidReportItemView_divider_margin_left_right, dividerMarginLeftRight)
            typeArray.recycle()
        }
        initData(dividerColor, dividerMarginLeftRight)
    }

    /**
     * Needs layoutParams to be LinearLayout.LayoutParams, or the cast throws. The margin is
     * truncated to whole pixels, so 15.7 becomes 15 on both sides, and requestLayout makes the new
     * margins take effect.
     */
    fun initData(color: Int, paddingLeft: Float) {
        setBackgroundColor(color)
        (layoutParams as LinearLayout.LayoutParams).leftMargin = paddingLeft.toInt()
        (layoutParams as LinearLayout.LayoutParams).rightMargin = (layoutParams as LinearLayout.LayoutParams).leftMargin
        requestLayout()
    }

}
