/*
 * Fills a LinearLayout-based detail card from an ActivityItemBean: an optional fence map, a rule
 * table built from ladderList, a duration list, order providers, cities and requirements. Call
 * initView(type) before initData. It assigns currentType before the lazy adapters are first read,
 * sets drawableLeft and its bounds, and finds fenceNameListView, all of which initData relies on.
 * The rule table is cleared and rebuilt on each initData call, and its columns depend on
 * activityType. registerListener wires the map button to FenceMapActivity with the same bean, and
 * onDestroy drops the view model reference.
 */
package com.bralevex.library.activity.view.item

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenrano.api.DensityUtils
import com.bralevex.library.activity.R
import com.bralevex.library.activity.map.MapFenceViewModel
import com.bralevex.library.activity.ui.map.FenceMapActivity
import com.bralevex.library.activity.ui.map.FenceMapHelper
import com.bralevex.library.activity.view.RoundedFrameLayout
import com.bralevex.library.activity.view.item.bean.ActivityItemBean

/**
 * The attrs and defStyleAttr are passed to LinearLayout, and all children come from the layout
 * inflated in init rather than being declared in XML by the caller.
 */
class ActivityDetailCommonView @JvmOverloads constructor(
    private val mContext: Context,
    private val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(mContext, attrs, defStyleAttr) {
    /**
     * initView only compares against TYPE_RANK, so any other value, including TYPE_NORMAL, gets
     * the card style.
     */
    companion object {
        const val TYPE_RANK = 1
        const val TYPE_NORMAL = 0
    }

    private var mViewModel: MapFenceViewModel? = null
    /**
     * Pixel sizes are converted once at construction from the density of mContext and reused for
     * every padding and divider.
     */
    private val dp0_5 = DensityUtils.dpToPx(mContext, 0.5f)
    private val dp8 = DensityUtils.dpToPx(this.mContext, 8f)
    private val dp9 = DensityUtils.dpToPx(this.mContext, 9f)
    private val dp10 = DensityUtils.dpToPx(this.mContext, 10f)
    private val dp20 = DensityUtils.dpToPx(this.mContext, 20f)

    private val color666 = Color.parseColor("#666666")
    private val color222 = Color.parseColor("#222222")

    /**
     * Both lazy adapters read currentType on first access. initView assigns currentType before
     * attaching them, so they take the type passed to initView; touching them earlier would freeze
     * them at 0.
     */
    private val requireAdapter by lazy {
        ActivityRuleAdapter(
            currentType
        )
    }
    /**
     * Fed from durationList in initData, while requireAdapter is fed from require.
     */
    private val dateAdapter by lazy {
        ActivityRuleAdapter(
            currentType
        )
    }

    /**
     * Stays null until initView casts the fenceNameList view, so the safe calls in initData do
     * nothing before that.
     */
    private var fenceNameListView: AppCompatTextView? = null

    /**
     * Set only in initView; reading it in initData before initView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var drawableLeft: Drawable

    private var currentType = 0

    /**
     * Inflating with this as root attaches the layout's views as children, which is why every
     * findViewById here resolves against this view.
     */
    init {
        View.inflate(mContext, R.layout.activity_detail_common_view, this)
    }

    /**
     * Adds a divider under every row except the last. For size 3, indices 0 and 1 get a line and
     * index 2 does not.
     */
    private fun addRuleTableRowLine(index: Int, size: Int) {
        if (index != size - 1) {
            val rowLine = getRuleTableRowLine()
            findViewById<TableLayout>(R.id.ruleTable).addView(rowLine)
        }
    }

    /**
     * Builds one header row with one bold, centred cell per string, so the column count equals the
     * list size.
     */
    private fun addRuleTableRowTitle(data: List<String>) {
        val tableRow = getRuleTableRowTitle()
        data.forEach {
            val titleText = getRuleTableRowTitleText(it)
            tableRow.addView(titleText)
        }
        findViewById<TableLayout>(R.id.ruleTable).addView(tableRow)
    }

    /**
     * The whole rule section's visibility follows checkHashOnlineTime for types 1 and 7, whatever
     * ladderList holds.
     */
    private fun checkRuleTableVisible(data: ActivityItemBean) {
        if (data.checkHashOnlineTime()) {
            findViewById<LinearLayout>(R.id.activity_rule_root).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.activity_rule_root).visibility = View.GONE
        }
    }

    /**
     * Data rows use 10dp top and 8dp bottom padding, while header rows use 9dp on both sides.
     */
    private fun getRuleTableRow(): TableRow {
        val tableRow = TableRow(mContext)
        tableRow.setPadding(0, dp10, 0, dp8)
        return tableRow
    }

    /**
     * A full-width 0.5dp divider, inserted straight into the TableLayout between data rows.
     */
    private fun getRuleTableRowLine(): View {
        val line = View(mContext)
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp0_5)
        line.layoutParams = layoutParams
        line.setBackgroundColor(Color.parseColor("#D3D7DB"))
        return line
    }

    /**
     * Same styling as the header cells except for the bold typeface.
     */
    private fun getRuleTableRowText(text: String): TextView {
        val textView = TextView(mContext)
        textView.gravity = Gravity.CENTER
        textView.setTextColor(Color.parseColor("#23292F"))
        textView.textSize = 12.0f
        textView.text = text
        return textView
    }

    /**
     * 任务信息：规则
     */
    private fun getRuleTableRowTitle() =
        TableRow(mContext).apply {
            setPadding(0, dp9, 0, dp9)
            setBackgroundResource(R.drawable.activity_rule_title_bg)
        }

    private fun getRuleTableRowTitleText(text: String): TextView {
        return TextView(mContext).apply {
            gravity = Gravity.CENTER
            setTextColor(Color.parseColor("#23292F"))
            textSize = 12.0f
            setTypeface(Typeface.DEFAULT_BOLD)
            setText(text)
        }
    }

    /**
     * Activity types other than 1, 7 and 8 leave both the table and the section visibility as they
     * were. Type 8 shows the section unconditionally instead of checking online time.
     */
    private fun initRuleTable(data: ActivityItemBean) {
        when (data.activityType) {
            1 -> {
                checkRuleTableVisible(data)
                initRuleTableProgress(data)
            }
            7 -> {
                checkRuleTableVisible(data)
                initRuleTableTime(data)
            }
            8 -> {
                findViewById<LinearLayout>(R.id.activity_rule_root).visibility = View.VISIBLE
                initRuleTableSign(data)
            }
        }
    }

    /**
     * removeAllViews first, so calling initData again replaces the rows instead of appending
     * duplicates. A null ladderList leaves only the header row, and a null completeOrder is shown
     * as 0.
     */
    private fun initRuleTableProgress(data: ActivityItemBean) {
        findViewById<TableLayout>(R.id.ruleTable).removeAllViews()
        addRuleTableRowTitle(listOf("订单数\n（单）", "在线时长\n（分钟）", "奖励金额\n（元）"))
        data.ladderList?.forEachIndexed { index, it ->
            val tableRow = getRuleTableRow()
            tableRow.addView(getRuleTableRowText("大于等于${it.completeOrder ?: 0}"))
            tableRow.addView(getRuleTableRowText("大于等于${it.getOnlineTimeText()}"))
            tableRow.addView(getRuleTableRowText(it.getRewardAmountText()))
            findViewById<TableLayout>(R.id.ruleTable).addView(tableRow)
            // The full list size is passed so the last ladder entry gets no divider under it.
            addRuleTableRowLine(index, data.ladderList!!.size)
        }
    }

    /**
     * Two-column variant showing ladderLevel, or 0 when null, against the reward amount. It is
     * cleared first like the other table builders.
     */
    private fun initRuleTableSign(data: ActivityItemBean) {
        findViewById<TableLayout>(R.id.ruleTable).removeAllViews()
        addRuleTableRowTitle(listOf("累计签到天数\n（天）", "奖励金额\n（元）"))
        data.ladderList?.forEachIndexed { i, it ->
            val tableRow = getRuleTableRow()
            tableRow.addView(getRuleTableRowText("${it.ladderLevel ?: 0}"))
            tableRow.addView(getRuleTableRowText(it.getRewardAmountText()))
            findViewById<TableLayout>(R.id.ruleTable).addView(tableRow)
            addRuleTableRowLine(i, data.ladderList!!.size)
        }
    }

    /**
     * Same cells as initRuleTableProgress; only the third header differs, labelling the amount as
     * guaranteed turnover.
     */
    private fun initRuleTableTime(data: ActivityItemBean) {
        findViewById<TableLayout>(R.id.ruleTable).removeAllViews()
        addRuleTableRowTitle(listOf("订单数\n（单）", "在线时长\n（分钟）", "保底流水\n（元）"))
        data.ladderList?.forEachIndexed { index, it ->
            val tableRow = getRuleTableRow()
            tableRow.addView(getRuleTableRowText("大于等于${it.completeOrder ?: 0}"))
            tableRow.addView(getRuleTableRowText("大于等于${it.getOnlineTimeText()}"))
            tableRow.addView(getRuleTableRowText(it.getRewardAmountText()))
            findViewById<TableLayout>(R.id.ruleTable).addView(tableRow)
            addRuleTableRowLine(index, data.ladderList!!.size)
        }
    }

    /**
     * A null bean returns early and leaves every view untouched.
     */
    fun initData(data: ActivityItemBean?) {
        if (data == null) {
            return
        }
        // A non-empty area shows the fence title, names and map, then starts the map through
        // FenceMapHelper. An empty or null area does not hide these views, so they keep their
        // current visibility. The cast throws ClassCastException if mContext is not an
        // AppCompatActivity.
        data.area?.takeIf {
            it.isNotEmpty()
        }?.let {
            findViewById<TextView>(R.id.fenceTitle).visibility = View.VISIBLE
            findViewById<View>(R.id.fenceNameList).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.mapViewRoot).visibility = View.VISIBLE
            mViewModel = FenceMapHelper().init(
                mContext as AppCompatActivity,
                findViewById<RoundedFrameLayout>(R.id.mapView),
                data
            )
        }
        initRuleTable(data)
        dateAdapter.setNewData(data.durationList)
        fenceNameListView?.text = data.getFenceNameList()
        // setCompoundDrawables draws with the bounds already on the drawable, which initView set
        // from its minimum size; without them the icon would not appear.
        fenceNameListView?.setCompoundDrawables(drawableLeft, null, null, null)
        // Title and list are hidden together when the provider name is null or empty, so neither
        // shows alone.
        if (data.orderProviderName.isNullOrEmpty()) {
            findViewById<TextView>(R.id.orderProviderTitle).visibility = View.GONE
            findViewById<View>(R.id.order_provider_list).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.orderProviderTitle).visibility = View.VISIBLE
            findViewById<View>(R.id.order_provider_list).visibility = View.VISIBLE
            findViewById<AppCompatTextView>(R.id.order_provider_list).apply {
                text = data.orderProviderName
                setCompoundDrawables(drawableLeft, null, null, null)
            }
        }
        // The city row has no visibility handling and is always filled, even when cityNameList is
        // null.
        findViewById<AppCompatTextView>(R.id.city_list).apply {
            text = data.cityNameList
            setCompoundDrawables(drawableLeft, null, null, null)
        }
        // A non-empty require list shows the requirement section and replaces the adapter data; a
        // null or empty list hides the section.
        data.require?.takeIf {
            it.isNotEmpty()
        }?.run {
            findViewById<LinearLayout>(R.id.activity_require_root).visibility = View.VISIBLE
            requireAdapter.setNewData(this)
        } ?: kotlin.run {
            findViewById<LinearLayout>(R.id.activity_require_root).visibility = View.GONE
        }
    }

    /**
     * Applies one of two styles. The non-rank style uses a card background with 20dp padding, 16sp
     * #222222 titles and a blue marker. The rank style uses a line background without changing
     * padding, 14sp #666666 titles and a brown marker.
     */
    fun initView(type: Int) {
        currentType = type
        drawableLeft = if (type != TYPE_RANK) {
            findViewById<LinearLayout>(R.id.activity_other_root).setBackgroundResource(R.mipmap.activity_item_view_bg)
            findViewById<LinearLayout>(R.id.activity_other_root).setPadding(
                dp20,
                dp20,
                dp20,
                dp20
            )
            findViewById<LinearLayout>(R.id.activity_require_root).setBackgroundResource(R.mipmap.activity_item_view_bg)
            findViewById<LinearLayout>(R.id.activity_require_root).setPadding(
                dp20,
                dp20,
                dp20,
                dp20
            )
            findViewById<TextView>(R.id.dateTitle).textSize = 16f
            findViewById<TextView>(R.id.dateTitle).setTextColor(color222)
            findViewById<TextView>(R.id.fenceTitle).textSize = 16f
            findViewById<TextView>(R.id.fenceTitle).setTextColor(color222)
            findViewById<TextView>(R.id.orderProviderTitle).textSize = 16f
            findViewById<TextView>(R.id.orderProviderTitle).setTextColor(color222)
            findViewById<TextView>(R.id.cityTitle).textSize = 16f
            findViewById<TextView>(R.id.cityTitle).setTextColor(color222)
            findViewById<TextView>(R.id.requireTitle).textSize = 16f
            findViewById<TextView>(R.id.requireTitle).setTextColor(color222)
            resources.getDrawable(R.drawable.shape_rule_blue)
        } else {
            findViewById<LinearLayout>(R.id.activity_other_root).setBackgroundResource(R.mipmap.activity_rank_card_line)
            findViewById<LinearLayout>(R.id.activity_require_root).setBackgroundResource(R.mipmap.activity_rank_card_line)
            findViewById<TextView>(R.id.dateTitle).textSize = 14f
            findViewById<TextView>(R.id.dateTitle).setTextColor(color666)
            findViewById<TextView>(R.id.fenceTitle).textSize = 14f
            findViewById<TextView>(R.id.fenceTitle).setTextColor(color666)
            findViewById<TextView>(R.id.orderProviderTitle).textSize = 14f
            findViewById<TextView>(R.id.orderProviderTitle).setTextColor(color666)
            findViewById<TextView>(R.id.cityTitle).textSize = 14f
            findViewById<TextView>(R.id.cityTitle).setTextColor(color666)
            findViewById<TextView>(R.id.requireTitle).textSize = 14f
            findViewById<TextView>(R.id.requireTitle).setTextColor(color666)
            resources.getDrawable(R.drawable.shape_rule_brown)
        }
        // The bounds are sized to the drawable's own minimum width and height so compound-drawable
        // calls in initData can draw it.
        drawableLeft.setBounds(0, 0, drawableLeft.minimumWidth, drawableLeft.minimumHeight)
        findViewById<RecyclerView>(R.id.require_list).run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = requireAdapter
        }
        findViewById<RecyclerView>(R.id.date_list).run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = dateAdapter
        }
        // The cast throws if the layout's fenceNameList is not an AppCompatTextView. Long fence
        // lists are cut to two lines with a trailing ellipsis.
        fenceNameListView = findViewById<View>(R.id.fenceNameList) as AppCompatTextView
        fenceNameListView?.maxLines = 2
        fenceNameListView?.ellipsize = TextUtils.TruncateAt.END
    }

    /**
     * Only clears the held view model reference; nothing else here is stopped or detached.
     */
    fun onDestroy() {
        mViewModel = null
    }

    /**
     * Null data leaves the openMap button without a listener. Otherwise the click starts
     * FenceMapActivity with the bean under EXTRA_DATA, and the putExtra call compiles only if
     * ActivityItemBean is Parcelable or Serializable.
     */
    fun registerListener(data: ActivityItemBean?) {
        if (data == null) {
            return
        }
        findViewById<FrameLayout>(R.id.openMap).setOnClickListener {
            mContext.startActivity(
                Intent(
                    mContext,
                    FenceMapActivity::class.java
                ).apply {
                    putExtra("EXTRA_DATA", data)
                })
        }
    }

}
