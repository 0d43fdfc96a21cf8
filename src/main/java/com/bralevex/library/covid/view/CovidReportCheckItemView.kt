/*
 * Shows one question row with a yes/no choice, or, when editing is off, a read-only detail line in
 * place of the two options. The constructor inflates the layout, reads the styled attributes,
 * calls initData to fill the texts and wire the option taps, then sets up the divider. The answer
 * lives in result as 1, 0 or null, and both taps and outside callers go through setData, which
 * restyles the two options so only the chosen one looks selected. Each tap posts a
 * CovidReportEvent on the default EventBus, and callers read the state back with getResult and
 * isRequiredAndShown.
 */
package com.bralevex.library.covid.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.bralevex.library.covid.R
import com.bralevex.library.covid.event.CovidReportEvent

import org.greenrobot.eventbus.EventBus

class CovidReportCheckItemView @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): FrameLayout(mContext, attrs, defStyleAttr) {

    private var name: String? = null

    private var desc: String? = null

    /**
     * Defaults to true, so a row built without attributes is required until setMust or setStatus
     * clears it.
     */
    private var must: Boolean = true

    /**
     * When false, initData hides both options and shows the detail text instead.
     */
    private var editEnable: Boolean = true

    private var dividerColor: Int = Color.parseColor("#D7DDE7")

    private var dividerMarginLeftRight: Float = 0f

    private var dividerShow: Boolean = false

    /**
     * Holds 1 for the first option, 0 for the second and null when neither is chosen; setData
     * keeps the option styling in step with it.
     */
    private var result: Int? = null

    init {
        FrameLayout.inflate(mContext, R.layout.covid_report_check_item, this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // With no attrs, as when the view is built in code, every field keeps its default and name
        // and desc stay null.
        attrs?.let {
            val typeArray = mContext.obtainStyledAttributes(attrs, R.styleable.CovidReportItemView)
            must = typeArray.getBoolean(R.styleable.CovidReportItemView_must, must)
            name = typeArray.getString(R.styleable.CovidReportItemView_name)
            desc = typeArray.getString(R.styleable.CovidReportItemView_desc)
            editEnable = typeArray.getBoolean(R.styleable.CovidReportItemView_editEnable, editEnable)
            dividerColor = typeArray.getColor(R.styleable.CovidReportItemView_divider_color, dividerColor)
            dividerMarginLeftRight = typeArray.getDimension(R.styleable.CovidReportItemView_divider_margin_left_right, dividerMarginLeftRight)
            dividerShow = typeArray.getBoolean(R.styleable.CovidReportItemView_divider_show, dividerShow)
            typeArray.recycle()
        }
        // initData must run after the attributes are read, because it applies must, name, desc and
        // editEnable from these fields.
        initData()
        // The divider's own initData is called only when it is shown, passing the color and margin
        // read above.
        if (dividerShow) {
            findViewById<CovidReportDividerItemView>(R.id.covidReportCheckItemDivider).visibility = View.VISIBLE
            findViewById<CovidReportDividerItemView>(R.id.covidReportCheckItemDivider).initData(dividerColor, dividerMarginLeftRight)
        } else {
            findViewById<CovidReportDividerItemView>(R.id.covidReportCheckItemDivider).visibility = View.GONE
        }
    }

    /**
     * Applies the stored fields to the child views and sets the two click listeners;
     * setOnClickListener replaces any listener from an earlier call.
     */
    fun initData() {
        setMust(must)
        findViewById<TextView>(R.id.covidReportCheckItemName).text = name
        findViewById<TextView>(R.id.covidReportCheckItemDesc).text = desc
        if (editEnable) {
            findViewById<FrameLayout>(R.id.covidReportCheckItemYes).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.covidReportCheckItemNo).visibility = View.VISIBLE
            findViewById<TextView>(R.id.covidReportCheckItemDetail).visibility = View.GONE
        } else {
            findViewById<FrameLayout>(R.id.covidReportCheckItemYes).visibility = View.GONE
            findViewById<FrameLayout>(R.id.covidReportCheckItemNo).visibility = View.GONE
            findViewById<TextView>(R.id.covidReportCheckItemDetail).visibility = View.VISIBLE
        }
        // Tapping the selected option again clears the choice
        findViewById<FrameLayout>(R.id.covidReportCheckItemYes).setOnClickListener {
            // Example: with result null or 0, a tap here sets result to 1 and posts an event with
            // true; a second tap sets it back to null and posts false.
            if (result != 1) {
                result = 1
                EventBus.getDefault().post(CovidReportEvent(true))
            } else {
                result = null
                EventBus.getDefault().post(CovidReportEvent(false))
            }
            // setData restyles both options from the new result, so choosing one also unselects
            // the other.
            setData(result)
        }
        findViewById<FrameLayout>(R.id.covidReportCheckItemNo).setOnClickListener {
            if (result != 0) {
                result = 0
                EventBus.getDefault().post(CovidReportEvent(true))
            } else {
                result = null
                EventBus.getDefault().post(CovidReportEvent(false))
            }
            setData(result)
        }
    }

    fun setMust(must: Boolean) {
        this.must = must
        if (must) {
            findViewById<TextView>(R.id.covidReportCheckItemMust).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.covidReportCheckItemMust).visibility = View.INVISIBLE
        }
    }

    /**
     * flag 1 makes the row required and shown, 0 leaves it shown but optional, and any other
     * value, null included, makes it optional and hides it through setStatusDetail.
     */
    fun setStatus(flag: Int?) {
        if (flag == 1) {
            must = true
            findViewById<TextView>(R.id.covidReportCheckItemMust).visibility = View.VISIBLE
        } else {
            must = false
            findViewById<TextView>(R.id.covidReportCheckItemMust).visibility = View.INVISIBLE
        }
        setStatusDetail(flag)
    }

    /**
     * This Boolean overload works the other way round: true hides the row with GONE and false
     * shows it.
     */
    fun setStatusDetail(flag: Boolean) {
        visibility = if (flag) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * Only 0 and 1 count as shown; null or a value such as 2 gives GONE.
     */
    fun setStatusDetail(flag: Int?) {
        visibility = if (flag == 1 || flag == 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    // null when hidden, -1 when nothing has been chosen
    fun getResult(): Int? {
        // Any visibility other than VISIBLE, INVISIBLE included, counts as hidden here.
        if (visibility != View.VISIBLE) {
            return null
        }
        return result ?: -1
    }

    /**
     * Sets the answer without posting an event. For 1 or 0 it also writes the read-only detail
     * text and its color; any other value unselects both options and leaves the detail text as it
     * was.
     */
    fun setData(result: Int?) {
        this.result = result
        when (result) {
            1 -> {
                findViewById<TextView>(R.id.covidReportCheckItemDetail).text = "有异常"
                findViewById<TextView>(R.id.covidReportCheckItemDetail)
                    .setTextColor(Color.parseColor("#FF3B30"))
                checkYes()
                unCheckNo()
            }
            0 -> {
                findViewById<TextView>(R.id.covidReportCheckItemDetail).text = "没有异常"
                findViewById<TextView>(R.id.covidReportCheckItemDetail)
                    .setTextColor(Color.parseColor("#222222"))
                unCheckYes()
                checkNo()
            }
            else -> {
                unCheckYes()
                unCheckNo()
            }
        }
    }

    /**
     * The check and uncheck helpers touch only text color, background and the tick image, so
     * setData calls one for each option to keep the pair consistent.
     */
    private fun checkYes() {
        findViewById<TextView>(R.id.covidReportCheckItemYesName).setTextColor(Color.parseColor("#07AFFF"))
        findViewById<TextView>(R.id.covidReportCheckItemYesName).setBackgroundResource(R.drawable.shape_blue_stroke_radius_2)
        findViewById<ImageView>(R.id.covidReportCheckItemYesImg).visibility = View.VISIBLE
    }

    private fun checkNo() {
        findViewById<TextView>(R.id.covidReportCheckItemNoName).setTextColor(Color.parseColor("#07AFFF"))
        findViewById<TextView>(R.id.covidReportCheckItemNoName).setBackgroundResource(R.drawable.shape_blue_stroke_radius_2)
        findViewById<ImageView>(R.id.covidReportCheckItemNoImg).visibility = View.VISIBLE
    }

    private fun unCheckYes() {
        findViewById<TextView>(R.id.covidReportCheckItemYesName).setTextColor(Color.parseColor("#222222"))
        findViewById<TextView>(R.id.covidReportCheckItemYesName).setBackgroundResource(R.drawable.shape_eee_stroke_radius_2)
        findViewById<ImageView>(R.id.covidReportCheckItemYesImg).visibility = View.GONE
    }

    private fun unCheckNo() {
        findViewById<TextView>(R.id.covidReportCheckItemNoName).setTextColor(Color.parseColor("#222222"))
        findViewById<TextView>(R.id.covidReportCheckItemNoName).setBackgroundResource(R.drawable.shape_eee_stroke_radius_2)
        findViewById<ImageView>(R.id.covidReportCheckItemNoImg).visibility = View.GONE
    }

    /**
     * True only for a required row that is shown, so callers can tell which answers
     * must be filled in.
     */
    fun isRequiredAndShown(): Boolean {
        return must && visibility == View.VISIBLE
    }

}
