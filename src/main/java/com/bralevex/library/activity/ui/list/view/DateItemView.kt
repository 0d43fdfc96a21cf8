/*
 * A vertical date cell that shows a weekday label above a date label, inflated from a layout when
 * it is built. Callers fill it with initData and can restyle it later through updateStatus, which
 * maps a DateItemStatus code to text colours on both labels and a background on the date label.
 */
package com.bralevex.library.activity.ui.list.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.fenrano.api.DensityUtils
import com.bralevex.library.activity.R

class DateItemView @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(mContext, attrs, defStyleAttr) {

    init {
        LinearLayout.inflate(mContext, R.layout.date_item_view, this)
        orientation = VERTICAL
        // The padding is 15dp on the left, top and right and 10dp at the bottom.
        setPadding(
            DensityUtils.dpToPx(mContext, 15f),
            DensityUtils.dpToPx(mContext, 15f),
            DensityUtils.dpToPx(mContext, 15f),
            DensityUtils.dpToPx(mContext, 10f)
        )
    }

    /**
     * This sets the text first and then applies the style, so a new cell needs only this one call.
     */
    fun initData(status: Int, week: String, time: String) {
        findViewById<TextView>(R.id.dateWeek).text = week
        findViewById<TextView>(R.id.dateTime).text = time
        updateStatus(status)
    }

    /**
     * NORMAL and DISABLE clear the background that SELECT puts on the date label, so a cell moved
     * back out of selection loses its highlight. An unknown code falls through to the empty else
     * branch, and the cell keeps its current look.
     */
    fun updateStatus(status: Int) {
        when (status) {
            DateItemStatus.SELECT -> {
                findViewById<TextView>(R.id.dateWeek).setTextColor(
                    mContext.resources.getColor(
                        R.color.blue_activity_item
                    )
                )
                findViewById<TextView>(R.id.dateTime).setTextColor(
                    Color.WHITE
                )
                findViewById<TextView>(R.id.dateTime).setBackgroundResource(
                    R.drawable.date_item_bg
                )
            }
            DateItemStatus.DISABLE -> {
                val color = Color.parseColor("#D8D8D8")
                findViewById<TextView>(R.id.dateWeek).setTextColor(
                    color
                )
                findViewById<TextView>(R.id.dateTime).setTextColor(
                    color
                )
                findViewById<TextView>(R.id.dateTime).background = null
            }
            DateItemStatus.NORMAL -> {
                findViewById<TextView>(R.id.dateWeek).setTextColor(
                    Color.BLACK
                )
                findViewById<TextView>(R.id.dateTime).setTextColor(
                    Color.BLACK
                )
                findViewById<TextView>(R.id.dateTime).background = null
            }
            else -> {

            }
        }
    }
}
