/*
 * A form row that shows a label, a required marker, an optional arrow and a text field whose value
 * is picked from a chooser instead of typed. The init block reads XML attributes, then fills the
 * row through initData and the divider setup. Last, initEvent adds a click handler that opens one
 * of three choosers, based on selectType. Each chooser writes its pick into the text field and
 * posts a CovidReportEvent on the default EventBus. An address pick also stores four region parts
 * in pcd, which seeds the region chooser the next time it opens. Callers read the value with
 * getResult and use setStatus or setStatusDetail to change the required state and visibility.
 */
package com.bralevex.library.covid.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.fenrano.api.RegionPicker
import com.dorrenor.widget.dialog.BottomSelectDialog
import com.bralevex.library.covid.R
import com.bralevex.library.covid.event.CovidReportEvent

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import kotlinx.android.synthetic.main.covid_report_select_item.view.*

import org.greenrobot.eventbus.EventBus

class CovidReportSelectItemView @JvmOverloads constructor(
    internal val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(mContext, attrs, defStyleAttr) {
    /**
     * The click handler compares selectType against these three values; any other selectType,
     * including the default 0, makes a click do nothing.
     */
    val TYPE_HEALTH = 1
    val TYPE_ADDRESS = 2
    val TYPE_DATE = 3

    private var must = true
    private var showArrow = true
    private var editEnable = true
    private var dividerColor = Color.parseColor("#D7DDE7")
    private var dividerMarginLeftRight = 0f
    private var dividerShow = false
    /**
     * Holds the province, city, area and street of the last address pick, in that order; it stays
     * empty until setPCD runs.
     */
    private var pcd: ArrayList<String?> = ArrayList()
    private var selectType: Int = 0
    private var name: String? = null
    private var hint: String? = null

    private var mRegionPicker: RegionPicker? = null
    private var mDatePickerView: TimePickerView? = null

    /**
     * Attribute values replace the field defaults above only when they are present. initData and
     * the divider setup run after that so they see the final values, and initEvent runs last
     * because it reads editEnable.
     */
    init {
        inflate(mContext, R.layout.covid_report_select_item, this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        if (null != attrs) {
            val ta = mContext.obtainStyledAttributes(attrs, R.styleable.CovidReportItemView)
            selectType = ta.getInt(R.styleable.CovidReportItemView_selectType, selectType)
            must = ta.getBoolean(R.styleable.CovidReportItemView_must, must)
            name = ta.getString(R.styleable.CovidReportItemView_name)
            hint = ta.getString(R.styleable.CovidReportItemView_hint)
            showArrow = ta.getBoolean(R.styleable.CovidReportItemView_showArrow, showArrow)
            editEnable = ta.getBoolean(R.styleable.CovidReportItemView_editEnable, editEnable)
            dividerColor = ta.getColor(R.styleable.CovidReportItemView_divider_color, dividerColor)
            dividerMarginLeftRight =
                ta.getDimension(R.styleable.CovidReportItemView_divider_margin_left_right, dividerMarginLeftRight)
            dividerShow = ta.getBoolean(R.styleable.CovidReportItemView_divider_show, dividerShow)
            // Recycling releases the typed array, so it must not be read after this line.
            ta.recycle()
        }

        covidReportSelectItemText.setHintTextColor(Color.parseColor("#C4C4C6"))

        initData(must, name, hint, showArrow)
        if (dividerShow) {
            covidReportSelectItemDivider.visibility = View.VISIBLE
            covidReportSelectItemDivider.initData(dividerColor, dividerMarginLeftRight)
        } else {
            covidReportSelectItemDivider.visibility = View.GONE
        }

        initEvent()
    }

    private fun initEvent() {
        // editEnable is read only here, during construction; when it is false no click listener is
        // added and the row never opens a chooser.
        if (!editEnable) {
            return
        }

        this@CovidReportSelectItemView.setOnClickListener {
            when (selectType) {
                TYPE_HEALTH -> {
                    // A tapped item becomes the field text, and an event is posted so subscribers
                    // learn the value changed; the index is ignored.
                    BottomSelectDialog(mContext).setItems(listOf("绿码", "黄码", "红码", "灰码"), object :BottomSelectDialog.ItemClickListener {
                        override fun itemClick(value: String, index: Int) {
                            covidReportSelectItemText.text = value
                            EventBus.getDefault().post(CovidReportEvent())
                        }
                    }).show()
                }
                TYPE_ADDRESS -> {
                    showSelectAddressPicker(object : RegionPicker.RegionSelectedListener {
                        override fun onSelectedFinish(value1: String, value2: String, value3: String, value4: String) {
                            setPCD(value1, value2, value3, value4)
                            // The shown text joins the four parts with no separator, e.g. parts
                            // "A", "B", "C" and "D" display as "ABCD".
                            covidReportSelectItemText.text = value1 + value2 + value3 + value4
                            EventBus.getDefault().post(CovidReportEvent())
                        }
                    })
                }
                TYPE_DATE -> {
                    // If the default DateFormat is not a SimpleDateFormat, the format is null and
                    // parsing falls back to the current date through the elvis operator.
                    val simpleDateFormat : SimpleDateFormat? = DateFormat.getInstance() as? SimpleDateFormat
                    simpleDateFormat?.applyPattern("yyyy/MM/dd")
                    // The current text, read as yyyy/MM/dd, seeds the chooser; empty or unparsable
                    // text throws ParseException, and today is used instead.
                    val currDate =  try {
                        simpleDateFormat?.parse(covidReportSelectItemText.text.toString()) ?: Date()
                    } catch (e: ParseException) {
                        Date()
                    }
                    showSelectDatePicker(mContext, currDate) {
                        covidReportSelectItemText.text = simpleDateFormat?.format(it)
                        EventBus.getDefault().post(CovidReportEvent())
                    }
                }
            }
        }


    }

    internal fun showSelectAddressPicker(listener: RegionPicker.RegionSelectedListener) {
        // The chooser is built on first use and kept for later opens; its finish listener is
        // attached only at that point.
        if (mRegionPicker == null) {
            mRegionPicker = RegionPicker.Builder(this@CovidReportSelectItemView.mContext)
                .setThemeColor(R.color.white)
                .setWheelCount(4)
                .setButtonTexts(mContext.getString(R.string.btn_cancel), mContext.getString(R.string.btn_confirm))
                .build()
            mRegionPicker?.finishListener = listener
        }
        // Reads indexes 0 to 3 of the region list, which setPCD fills; if no region has been
        // picked yet the list is empty and each part falls back to an empty string.
        mRegionPicker?.selectRegion(
            this@CovidReportSelectItemView.getPCD().getOrNull(0) ?: "",
            this@CovidReportSelectItemView.getPCD().getOrNull(1) ?: "",
            this@CovidReportSelectItemView.getPCD().getOrNull(2) ?: "",
            this@CovidReportSelectItemView.getPCD().getOrNull(3) ?: ""
        )
        // selectRegion runs before show2 so the wheels open on the stored region; with no stored
        // region, every part is an empty string.
        mRegionPicker?.show2()
    }

    internal fun showSelectDatePicker(ctx: Context, preDate: Date, callback: (Date) -> Unit) {
        val startDate = Calendar.getInstance()
        // Calendar months start at zero, so this is 1 January 1970; with Calendar.getInstance() as
        // the upper bound, only dates from then until now can be chosen.
        startDate.set(1970, 0, 1)

        // The picker is created once, so the callback and preDate from the first call are the ones
        // captured by the builder.
        if (null == mDatePickerView) {
            // A null date from the picker is replaced with the current date before the callback
            // runs.
            mDatePickerView = TimePickerBuilder(ctx, OnTimeSelectListener { date: Date?, v: View? ->
                callback(date ?: Date())
            })
                .setDate(Calendar.getInstance())
                .setCancelText(mContext.getString(R.string.btn_cancel))
                .setSubmitText(mContext.getString(R.string.btn_confirm))
                .setContentTextSize(22)
                .setDate(Calendar.getInstance().apply { time = preDate })
                .setItemVisibleCount(15)
                .setRangDate(startDate, Calendar.getInstance())
                .setSubmitColor(ContextCompat.getColor(ctx, R.color.colorPrimary))
                .setCancelColor(ContextCompat.getColor(ctx, R.color.gray2))
                .setTitleColor(ContextCompat.getColor(ctx, R.color.text_dark))
                .setBgColor(ContextCompat.getColor(ctx, R.color.gray2))
                .setTextColorCenter(ContextCompat.getColor(ctx, R.color.text_dark))
                .setTextColorOut(ContextCompat.getColor(ctx, R.color.gray2))
                .setDividerColor(
                    ContextCompat.getColor(
                        ctx, R.color.gray2
                    )
                )
                .setBgColorWheel(ContextCompat.getColor(ctx, R.color.white))
                .setOutSideCancelable(false)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCyclic(false)
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .isCenterLabel(false)
                .setDisplayTitle(true)
                .setLineSpacingMultiplier(6)
                .isDialog(true)
                .build()
        }

        // The boolean array passed to setType enables only the year, month and day wheels; this
        // shows the cached picker.
        mDatePickerView?.show()
    }


    fun getPCD(): List<String?> {
        return pcd
    }

    fun getSelectType(): Int {
        return selectType
    }

    fun getResult(): String? {
        // A hidden row returns null rather than its text, so callers can tell a hidden field from
        // an empty one; a visible row returns its text, which may be empty.
        val isVisible = getVisibility() == VISIBLE
        return if (isVisible) {
            covidReportSelectItemText.text?.toString()
        } else {
            null
        }
    }

    /**
     * Called from init with the attribute values and also callable later to reconfigure the row; a
     * null name or hint clears the label or the hint.
     */
    fun initData(must: Boolean, name: String?, hint: String?, showArrow: Boolean) {
        setMust(must)
        covidReportSelectItemName.text = name
        covidReportSelectItemText.hint = hint
        if (showArrow) {
            covidReportSelectItemArrow.visibility = View.VISIBLE
        } else {
            covidReportSelectItemArrow.visibility = View.GONE
        }
    }

    /**
     * Only a row that is both required and VISIBLE counts; INVISIBLE or GONE rows are treated as
     * not required.
     */
    fun isRequiredAndShown(): Boolean {
        return must && getVisibility() == View.VISIBLE
    }

    /**
     * 设置输入内容
     *
     * @param data
     */
    fun setData(data: String?) {
        covidReportSelectItemText.text = data
    }

    fun setMust(must: Boolean) {
        this.must = must
        if (must) {
            covidReportSelectItemMust.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the marker's layout space, so the label does not move when the
            // required state changes.
            covidReportSelectItemMust.visibility = View.INVISIBLE
        }
    }

    fun setPCD(province: String?, city: String?, area: String?, street: String?) {
        // Clearing first keeps the list at exactly four entries; null parts are stored as null and
        // read back as empty strings by showSelectAddressPicker.
        pcd.clear()
        pcd.add(province)
        pcd.add(city)
        pcd.add(area)
        pcd.add(street)
    }

    /**
     * 1 为必填状态，0 为选填状态，其他值隐藏
     *
     * @param status
     */
    fun setStatus(status: Int?) {
        // For example, setStatus(1) makes the row required and visible, setStatus(0) makes it
        // optional and visible, and setStatus(2) or null makes it optional and GONE.
        if (status != null && status == 1) {
            must = true
            covidReportSelectItemMust.visibility = View.VISIBLE
        } else {
            must = false
            covidReportSelectItemMust.visibility = View.INVISIBLE
        }
        setStatusDetail(status)
    }

    fun setStatusDetail(status: Int?) {
        // Only 0 and 1 show the row; null or any other number hides it with GONE.
        if ((status != null && status == 1) || (status != null && status == 0)) {
            visibility = VISIBLE
        } else {
            visibility = GONE
        }
    }

    fun setStatusDetail(hide: Boolean) {
        // In this Boolean overload, true hides the row with GONE and false shows it.
        visibility = if (hide) {
            GONE
        } else {
            VISIBLE
        }
    }
}
