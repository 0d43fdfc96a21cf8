/*
 * A horizontally scrolling strip of DateItemView cells, one for each ActivityWeekBean, with at
 * most one cell selected. initData adds the cells to the dateContainer row, disables beans whose
 * status is 1 and selects the first enabled bean. Tapping an enabled cell calls updateData.
 * updateData swaps the SELECT and NORMAL styles, records selectIndex, can centre the cell and then
 * passes the index to the callback set through setClickCallback.
 */
package com.bralevex.library.activity.ui.list.view

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.core.view.get
import com.fenrano.api.formatDatePattern
import com.fenrano.api.formatWeekDay
import com.bralevex.library.activity.R
import com.bralevex.library.activity.ui.list.bean.ActivityWeekBean
import java.util.Date

class DateSelectView @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : HorizontalScrollView(mContext, attrs, defStyleAttr) {

    /**
     * The value -1 means no cell is selected. It changes only once initData finds an enabled bean,
     * and until then updateData ignores every call.
     */
    private var selectIndex = -1
    private var callback: ((index: Int) -> Unit)? = null


    init {
        selectIndex = -1
        inflate(mContext, R.layout.date_scroll, this)
    }

    /**
     * This centres the child horizontally. The scroll x is the child's centre minus half the view
     * width, plus the left padding. For example, with left 300, right 400, width 600 and padding
     * 0, the result is 0 + 50 = 50, which puts the child's centre at 350 in the middle of the
     * view.
     */
    private fun scrollToCurrentTab(index: Int, scroll: Boolean = true) {
        if (index >= 0) {
            if (!scroll) {
                return
            }
            val left = findViewById<LinearLayout>(R.id.dateContainer).getChildAt(index).left - (width / 2 - paddingLeft)
            val w =
                (findViewById<LinearLayout>(R.id.dateContainer).getChildAt(index).right - findViewById<LinearLayout>(R.id.dateContainer).getChildAt(
                    index
                ).left)
            scrollTo(left + w / 2, 0)
        }
    }

    fun initData(data: List<ActivityWeekBean>?) {
        var firstSelect = false
        var firstSelectIndex = -1
        // A null list adds no cells and leaves selectIndex at -1.
        data?.forEachIndexed { index, bean ->
            val item = DateItemView(mContext)
            // bean.time is read as epoch milliseconds, and a null time falls back to 0.
            val date = Date(bean.time?.toLong() ?: 0)
            // A disabled cell gets no click listener, so tapping never selects it.
            if (bean.status != null && bean.status == 1) {
                item.initData(
                    DateItemStatus.DISABLE,
                    formatWeekDay(date),
                    formatDatePattern(date)
                )
            } else {
                if (!firstSelect) {
                    firstSelectIndex = index
                    firstSelect = true
                }
                item.setOnClickListener {
                    // Taps pass scroll=false, so the strip does not re-centre on the tapped cell.
                    updateData(index, false)
                }
                val status = if (index == firstSelectIndex) {
                    selectIndex = firstSelectIndex
                    DateItemStatus.SELECT
                } else {
                    DateItemStatus.NORMAL
                }
                item.initData(
                    status,
                    formatWeekDay(date),
                    formatDatePattern(date)
                )
            }
            findViewById<LinearLayout>(R.id.dateContainer).addView(item)
        }

        post {
            scrollToCurrentTab(firstSelectIndex, false)
        }
    }

    fun setClickCallback(callback: ((index: Int) -> Unit)?) {
        this.callback = callback
    }

    /**
     * The index must be a position in dateContainer. The new cell is styled before the old one is
     * cleared, and selecting the cell that is already selected does nothing.
     */
    fun updateData(index: Int, scroll: Boolean = true) {
        if (selectIndex < 0 || selectIndex == index) {
            return
        }
        (findViewById<LinearLayout>(R.id.dateContainer)[index] as DateItemView).updateStatus(
            DateItemStatus.SELECT
        )
        (findViewById<LinearLayout>(R.id.dateContainer)[selectIndex] as DateItemView).updateStatus(
            DateItemStatus.NORMAL
        )
        selectIndex = index
        scrollToCurrentTab(index, scroll)
        // The callback fires only on a change, and never for the first selection made in initData.
        callback?.invoke(index)
    }
}
