/*
 * Shows one labelled text-entry row, required or optional, with an optional divider below it. The
 * constructor inflates the layout, reads the styled attributes, sets the hint color and hands the
 * values to initData. initData fills the label and hint, sets whether the field can be edited and
 * adds a watcher that posts a CovidReportEvent after every text change. Callers change the row
 * through setMust, setStatus and setStatusDetail, and read the text with getResult, which gives
 * null while the row is not visible.
 */
package com.bralevex.library.covid.view

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import com.dorrenor.widget.text.SimpleTextWatcher
import com.bralevex.library.covid.R
import com.bralevex.library.covid.event.CovidReportEvent

import org.greenrobot.eventbus.EventBus

class CovidReportEditItemView @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): FrameLayout(mContext, attrs, defStyleAttr) {

    private var name: String? = null

    private var hint: String? = null

    /**
     * Defaults to true, so a row is required unless an attribute, setMust or setStatus clears it.
     */
    private var must: Boolean = true

    private var editEnable: Boolean = true

    private var dividerColor: Int = Color.parseColor("#D7DDE7")

    private var dividerMarginLeftRight: Float = 0f

    private var dividerShow: Boolean = false

    init {
        FrameLayout.inflate(mContext, R.layout.covid_report_edit_item, this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        attrs?.let {
            val typeArray = mContext.obtainStyledAttributes(attrs, R.styleable.CovidReportItemView)
            must = typeArray.getBoolean(R.styleable.CovidReportItemView_must, must)
            name = typeArray.getString(R.styleable.CovidReportItemView_name)
            hint = typeArray.getString(R.styleable.CovidReportItemView_hint)
            editEnable = typeArray.getBoolean(R.styleable.CovidReportItemView_editEnable, editEnable)
            dividerColor = typeArray.getColor(R.styleable.CovidReportItemView_divider_color, dividerColor)
            dividerMarginLeftRight = typeArray.getDimension(R.styleable.CovidReportItemView_divider_margin_left_right, dividerMarginLeftRight)
            dividerShow = typeArray.getBoolean(R.styleable.CovidReportItemView_divider_show, dividerShow)
            typeArray.recycle()
        }
        findViewById<EditText>(R.id.covidReportEditItemEdit).setHintTextColor(Color.parseColor("#C4C4C6"))
        // The fields are passed as arguments, so the same method can be called later with other
        // values.
        initData(must, name, hint, editEnable)
        if (dividerShow) {
            findViewById<CovidReportDividerItemView>(R.id.covidReportEditItemDivider).visibility = View.VISIBLE
            findViewById<CovidReportDividerItemView>(R.id.covidReportEditItemDivider).initData(dividerColor, dividerMarginLeftRight)
        } else {
            findViewById<CovidReportDividerItemView>(R.id.covidReportEditItemDivider).visibility = View.GONE
        }
    }

    /**
     * Each call registers one more text watcher on top of any already added, and every watcher
     * posts an event after each edit.
     */
    fun initData(must: Boolean, name: String?, hint: String?, editEnable: Boolean) {
        setMust(must)
        findViewById<TextView>(R.id.covidReportEditItemName).text = name
        findViewById<EditText>(R.id.covidReportEditItemEdit).hint = hint
        // Disabling only blocks typing; getResult still returns whatever text the field holds.
        findViewById<EditText>(R.id.covidReportEditItemEdit).isEnabled = editEnable
        findViewById<EditText>(R.id.covidReportEditItemEdit).addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // Posted with no arguments, unlike the check row, which passes a Boolean.
                EventBus.getDefault().post(CovidReportEvent())
            }
        })
    }

    fun setMust(must: Boolean) {
        this.must = must
        if (must) {
            findViewById<TextView>(R.id.covidReportEditItemMust).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.covidReportEditItemMust).visibility = View.INVISIBLE
        }
    }

    /**
     * flag 1 makes the row required and shown, 0 leaves it shown but optional, and any other
     * value, null included, makes it optional and GONE.
     */
    fun setStatus(flag: Int?) {
        if (flag == 1) {
            must = true
            findViewById<TextView>(R.id.covidReportEditItemMust).visibility = View.VISIBLE
        } else {
            must = false
            findViewById<TextView>(R.id.covidReportEditItemMust).visibility = View.INVISIBLE
        }
        setStatusDetail(flag)
    }

    /**
     * true hides the row with GONE and false shows it.
     */
    fun setStatusDetail(flag: Boolean) {
        visibility = if (flag) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    fun setStatusDetail(flag: Int?) {
        visibility = if (flag == 1 || flag == 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Returns the inner field itself, so changes made through it bypass the setters here.
     */
    fun getEdit(): EditText {
        return findViewById(R.id.covidReportEditItemEdit)
    }

    fun getResult(): String? {
        if (visibility != View.VISIBLE) {
            return null
        }
        // A shown row with nothing typed gives an empty string, not null, so callers must check
        // for blank text to tell it from a hidden row.
        return findViewById<EditText>(R.id.covidReportEditItemEdit).text.toString()
    }

    fun setData(data: String?) {
        // setText fires the watchers added in initData, so loading data this way also posts a
        // CovidReportEvent.
        findViewById<EditText>(R.id.covidReportEditItemEdit).setText(data)
    }

    /**
     * True only for a required row that is shown.
     */
    fun isRequiredAndShown(): Boolean {
        return must && visibility == View.VISIBLE
    }

}
