/*
 * Shows an in-place wheel picker for choosing a whole month and turns that month into a start and
 * end date range. On construction it inflates the layout and sets the current month as the default
 * range. It then builds the picker, opened on the first of this month and limited to the three
 * months before it. Every date picked afterwards is reduced to its month's bounds by
 * applySelectedDate. The range is exposed through the SelectedDateRange properties.
 */
package com.dorrenor.module.personmodule.view.layout

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.core.view.children

import com.blankj.utilcode.util.TimeUtils
import com.fenrano.api.OnTimeSelectListener
import com.fenrano.api.TimePickerBuilder
import com.fenrano.api.TimePickerView
import com.torsavio.module.basecommon.extens.monthEnd
import com.torsavio.module.basecommon.extens.monthStart
import com.dorrenor.module.personmodule.R

import java.util.Calendar
import java.util.Date

import kotlin.jvm.JvmOverloads

class TimePickMonthlyLayout @JvmOverloads constructor(
    mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    override var selectedStartDate: Date? = null,
    override var selectedEndDate: Date? = null
) : FrameLayout(mContext, attrs, defStyleAttr), SelectedDateRange {

    /**
     * Assigned in initPicker during init, so it holds the built picker once construction finishes.
     */
    private var picker: TimePickerView? = null

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.layout_time_pick_monthly, this)
        // initDefaults has to run after inflation, because initPicker looks up view_root in the
        // inflated layout.
        initDefaults()
    }

    private fun initDefaults() {
        val selectedDate = Date()
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()

        // The picker opens on day 1 of the current month. The range start below also uses day 1,
        // and with lenient Calendar, March (month 2) minus 3 becomes December of the prior year.
        val selected = Calendar.getInstance()
        selected.set(
            TimeUtils.getValueByCalendarField(selectedDate, Calendar.YEAR),
            TimeUtils.getValueByCalendarField(selectedDate, Calendar.MONTH),
            1
        )

        // The selectable range starts three months back
        startDate.set(
            TimeUtils.getValueByCalendarField(selectedDate, Calendar.YEAR),
            TimeUtils.getValueByCalendarField(selectedDate, Calendar.MONTH) - 3,
            1
        )

        // Before any pick the range is the current month, and endDate left at the current moment
        // means later months are outside the picker.
        applySelectedDate(selectedDate)
        initPicker(selected, startDate, endDate)
    }

   private fun initPicker(
        selectedTime: Calendar,
        startTime: Calendar,
        endTime: Calendar,
    ) {
        // The result is stored in the field, and every pick goes through applySelectedDate. The
        // second type array flags only the year and month columns.
        picker = TimePickerBuilder(context, null)
            .setTimeSelectListener(OnTimeSelectListener { date: Date? ->
                applySelectedDate(date!!)
            })
            .setDate(selectedTime)
            .setRangeDate(startTime, endTime)
            .setDecorView(findViewById<FrameLayout>(R.id.view_root))
            .setType(booleanArrayOf(true, true, true, true, true, true))
            .setTextSize(22)
            .setLineSpacingMultiplier(15)
            .setTextColorCenter(ContextCompat.getColor(context, R.color.text_dark))
            .setTextColorOut(ContextCompat.getColor(context, R.color.gray5))
            .setDividerColor(ContextCompat.getColor(context, R.color.white))
            .setBgColor(ContextCompat.getColor(context, R.color.white))
            .setTextColorDisable(ContextCompat.getColor(context, R.color.color_disable))
            .setSubmitColor(ContextCompat.getColor(context, R.color.white))
            .setCancelable(false)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setCenterLabel(false)
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .setCyclic(false)
            .setAlphaGradient(true)
            .setItemVisibleCount(7)
            .setIsDialog(false)
            .build()

        // Stretches the container and its LinearLayout children to fill the layout on a white
        // background, and hides the rv_topbar title bar.
        val dialogView = picker?.getDialogContainerLayout() as FrameLayout
        val params = dialogView.layoutParams as FrameLayout.LayoutParams
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialogView.layoutParams = params
        dialogView.background = ColorDrawable(ContextCompat.getColor(context, R.color.white))
        dialogView.children.forEach { view ->
            if (view is LinearLayout) {
                val cl = view.layoutParams
                cl.width = ViewGroup.LayoutParams.MATCH_PARENT
                cl.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        val titleBar = dialogView.findViewById<RelativeLayout>(R.id.rv_topbar)
        titleBar.visibility = View.GONE
        picker?.setCancelable(false)
    }

    /**
     * Any day inside a month gives the same range, so picks on the 1st and the 17th both store
     * that month's monthStart() and monthEnd().
     */
    private fun applySelectedDate(date: Date) {
        selectedStartDate = date.monthStart()
        selectedEndDate = date.monthEnd()
    }


}
