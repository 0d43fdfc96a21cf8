/*
 * Shows an in-place wheel picker for choosing a start date and an end date, one at a time. The
 * start and end TextViews act as tabs, and whichever one is selected decides which date a pick
 * replaces. After inflation, the constructor wires the tab clicks and then sets the defaults: the
 * end date is today and the start date is the first day of this month. It then builds the picker,
 * which is limited to the last three months and sends every picked date to applyDate. The chosen
 * dates are exposed through the SelectedDateRange properties.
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
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.children

import com.blankj.utilcode.util.TimeUtils
import com.fenrano.api.OnTimeSelectListener
import com.fenrano.api.TimePickerBuilder
import com.fenrano.api.setOnClickWithDebounce
import com.torsavio.module.basecommon.extens.dayEnd
import com.torsavio.module.basecommon.extens.dayStart
import com.torsavio.module.basecommon.extens.monthStart
import com.dorrenor.module.personmodule.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import kotlin.jvm.JvmOverloads

/**
 * The constructor can seed selectedStartDate and selectedEndDate, but the init path overwrites
 * both with defaults before the view is returned.
 */
class TimePickCustomLayout @JvmOverloads constructor(
    mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    override var selectedStartDate: Date? = null,
    override var selectedEndDate: Date? = null
) : LinearLayout(mContext, attrs, defStyleAttr), SelectedDateRange {


    init {
        LayoutInflater.from(context)
            .inflate(R.layout.layout_time_pick_custom, this)
        // setupTabListeners ends by calling setupDefaultDates, so the defaults and the picker both
        // depend on the layout having been inflated just above.
        setupTabListeners()

    }

    private fun setupDefaultDates() {
        val selectedDate = Date()
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()

        val selected = Calendar.getInstance()
        selected.set(
            TimeUtils.getValueByCalendarField(selectedDate, Calendar.YEAR),
            TimeUtils.getValueByCalendarField(selectedDate, Calendar.MONTH),
            TimeUtils.getValueByCalendarField(selectedDate, Calendar.DAY_OF_MONTH))


        // The selectable range starts three months back
        startDate.set(
            TimeUtils.getValueByCalendarField(selectedDate, Calendar.YEAR),
            TimeUtils.getValueByCalendarField(selectedDate, Calendar.MONTH)-3,
            TimeUtils.getValueByCalendarField(selectedDate, Calendar.DAY_OF_MONTH))

        // Selecting the end tab for a moment sends this applyDate call to the end branch, which
        // stores today and fills its label; clearing the flag afterwards leaves only the start tab
        // highlighted.
        findViewById<TextView>(R.id.tv_end_time).isSelected = true
        applyDate(selectedDate)
        findViewById<TextView>(R.id.tv_end_time).isSelected = false



        // The start tab is left selected, so this call and any later picker scrolls write to the
        // start date until the user taps the end tab.
        findViewById<TextView>(R.id.tv_start_time).isSelected = true
        applyDate(selectedDate.monthStart())

        // The picker opens on today. startDate uses lenient Calendar month arithmetic, so January
        // (month 0) minus 3 becomes October of the prior year. endDate stays at the current moment
        // and closes the range.
        initPicker(selected, startDate, endDate)
    }






    private fun setupTabListeners() {

        // The tab clicks only swap the selected flags, and those flags are the only state
        // applyDate reads to choose which date to replace.
        findViewById<TextView>(R.id.tv_start_time)?.setOnClickWithDebounce {
            findViewById<TextView>(R.id.tv_start_time)?.isSelected = true
            findViewById<TextView>(R.id.tv_end_time)?.isSelected = false
        }

        findViewById<TextView>(R.id.tv_end_time)?.setOnClickWithDebounce {
            findViewById<TextView>(R.id.tv_start_time)?.isSelected = false
            findViewById<TextView>(R.id.tv_end_time)?.isSelected = true
        }

        setupDefaultDates()
    }

    private fun initPicker(
        selectedTime: Calendar,
        startTime: Calendar,
        endTime: Calendar,
    ) {
       // The picker is built inside view_root rather than as a dialog, and each picked date goes
       // through applyDate. The second type array flags only the year, month and day columns.
       val picker =  TimePickerBuilder(context, null)
            .setTimeSelectListener(OnTimeSelectListener { date: Date? ->
                applyDate(date!!)
            })
            .setDate(selectedTime)
            .setRangeDate(startTime, endTime)
            .setDecorView(findViewById<FrameLayout>(R.id.view_root))
            .setType(booleanArrayOf(true, true, true, true, true, true))
            .setTextSize(22)
            .setLineSpacingMultiplier(15)
            .setTextColorCenter(ContextCompat.getColor(context,  R.color.text_dark))
            .setTextColorOut(ContextCompat.getColor(context,  R.color.gray5))
            .setDividerColor(ContextCompat.getColor(context,  R.color.white))
            .setBgColor(ContextCompat.getColor(context, R.color.white))
            .setTextColorDisable(ContextCompat.getColor(context, R.color.color_disable))
            .setSubmitColor(ContextCompat.getColor(context, R.color.white))
            .setCancelable(false)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setCenterLabel(false)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setCyclic(false)
            .setAlphaGradient(true)
            .setItemVisibleCount(7)
            .setIsDialog(false)
            .build()

        // Stretches the picker container to fill its parent on a white background, stretches its
        // LinearLayout children the same way, and hides the rv_topbar title bar.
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
        picker.setCancelable(false)

    }

    /**
     * The stored start date passes through dayStart() and the end date through dayEnd(), while the
     * label shows the picked date as year, month and day.
     */
    private fun applyDate(date: Date) {

        when {
            // Start is tested first, so it wins if both tabs are flagged, and with neither flagged
            // the date is dropped.
            findViewById<TextView>(R.id.tv_start_time).isSelected -> {
                selectedStartDate = date.dayStart()
                findViewById<TextView>(R.id.tv_start_time).text =
                    TimeUtils.date2String(date, SimpleDateFormat("yyyy年MM月dd日"))
            }

            findViewById<TextView>(R.id.tv_end_time).isSelected -> {
                selectedEndDate = date.dayEnd()
                findViewById<TextView>(R.id.tv_end_time).text =
                    TimeUtils.date2String(date, SimpleDateFormat("yyyy年MM月dd日"))

            }
        }

    }
}
