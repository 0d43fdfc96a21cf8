/*
 * Bottom-sheet dialog for picking a date range on one of two pages, monthly or custom, held in a
 * ViewPager linked to a TabLayout. onCreate sizes the layout and calls setupViews, which builds
 * the pages and tabs before wiring the confirm button. Confirm reads the range from the visible
 * page, checks it and passes it to confirmCallback before closing, while a tab listener keeps the
 * two text styles in step with selection.
 */
package com.dorrenor.module.personmodule.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.fenrano.api.setOnClickWithDebounce
import com.google.android.material.tabs.TabLayout
import com.dorrenor.module.personmodule.R
import com.dorrenor.module.personmodule.view.layout.SelectedDateRange
import com.dorrenor.module.personmodule.view.layout.TimePickCustomLayout
import com.dorrenor.module.personmodule.view.layout.TimePickMonthlyLayout
import com.dorrenor.widget.toast.ToastManager
import java.util.Date

/**
 * defaultValue picks the opening page: true shows the monthly page, false or null the custom one.
 */
class CustomTimePickerDialog(context: Context,var defaultValue:Boolean? = true) : Dialog(context, R.style.common_dialog) {
    /**
     * Called only with a start and end that passed the confirm checks, just before dismiss.
     */
    var confirmCallback: ((startDate: Date, endDate: Date) -> Unit)? = null

    init {
        if (context is Activity) {
            ownerActivity = context
        }
    }

    private var pageAdapter: MyPageAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val decorView = LayoutInflater.from(context).inflate(R.layout.dialog_time_picker, null)
        setContentView(decorView)
        // setContentView puts the view in a FrameLayout content container, so the cast holds; full
        // screen width plus bottom gravity makes it span the bottom edge.
        val params = decorView.layoutParams as FrameLayout.LayoutParams
        params.width = context.resources.displayMetrics.widthPixels
        decorView.layoutParams = params
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.BottomDialog_Animation)
        setupViews()
    }

    fun setupViews() {
        setupTabs()
        findViewById<TextView>(R.id.tv_confirm)?.apply {
            setOnClickWithDebounce {
                // The page list order matches the tabs, so the current item index picks the
                // visible page, e.g. index 1 gives the custom layout.
                val selectedContent = pageAdapter?.pages?.get(this@CustomTimePickerDialog.findViewById<ViewPager>(R.id.view_pager).currentItem)
                if (selectedContent is SelectedDateRange) {
                    val startDate = selectedContent.getSelectedStartDate()
                    val endDate = selectedContent.getSelectedEndDate()
                    // Checks run in order start, end, then ordering; a start equal to the end
                    // passes, since after() is false for equal dates.
                    if (startDate == null) {
                        ToastManager.showInfo("请选择开始时间")
                        return@setOnClickWithDebounce
                    }
                    if (endDate == null) {
                        ToastManager.showInfo("请选择结束时间")
                        return@setOnClickWithDebounce
                    }
                    if (startDate.after(endDate)) {
                        ToastManager.showInfo("结束时间不可早于开始时间")
                        return@setOnClickWithDebounce
                    }
                    confirmCallback?.invoke(startDate, endDate)
                    dismiss()
                } else {
                    dismiss()
                }
            }
        }
    }

    private fun setupTabs() {
        val titles = arrayOf("月份选择", "自定义")
        val pages = arrayOf<ViewGroup>(TimePickMonthlyLayout(context), TimePickCustomLayout(context))
        pageAdapter = MyPageAdapter(titles.asList(), pages.asList())
        findViewById<ViewPager>(R.id.view_pager)?.adapter = pageAdapter
        findViewById<ViewPager>(R.id.view_pager)?.offscreenPageLimit = 0
        findViewById<TabLayout>(R.id.tab_layout)?.setupWithViewPager(findViewById<ViewPager>(R.id.view_pager))
        for (i in 0 until findViewById<TabLayout>(R.id.tab_layout).tabCount) {
            val tab = findViewById<TabLayout>(R.id.tab_layout)
                .getTabAt(i)
            // 自定义 Tab 样式
            if (tab != null) {
                val customTab = TextView(context)
                // The TextView is handed to the tab before its layoutParams are touched, because
                // the tab adds it as a child and that gives it params to edit.
                tab.customView = customTab // 为每个 Tab 设置自定义视图
                customTab.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                customTab.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                customTab.text = tab.text
                if (i == 0) { // 第一个 Tab 设为选中样式
                    updateTabStyle(customTab, true)
                } else {
                    updateTabStyle(customTab, false)
                }
            }
        }
        // The listener is registered before currentItem is set below, so a switch to page 1
        // restyles both tabs through it.
        findViewById<TabLayout>(R.id.tab_layout)?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // 选中 Tab 后更新为选中样式
                updateTabStyle(tab?.customView as TextView?, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // 取消选中 Tab 后恢复为未选中样式
                updateTabStyle(tab?.customView as TextView?, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // Tab 0 got the selected style in the loop above; moving to page 1 here makes the linked
        // TabLayout select tab 1, which swaps both tabs' styles.
        findViewById<ViewPager>(R.id.view_pager)?.currentItem = if (defaultValue == true) 0 else 1
    }

    /**
     * Selected tabs are bold, dark and 16sp; others are normal, gray and 14sp. A null view is
     * ignored.
     */
    private fun updateTabStyle(tab: TextView?, selected: Boolean) {
        if (selected) {
            tab?.setTypeface(null, Typeface.BOLD)
            tab?.setTextColor(ContextCompat.getColor(this.context, R.color.black_191919))
            tab?.setTextSize(16f)
        } else {
            tab?.setTypeface(null, Typeface.NORMAL)
            tab?.setTextColor(ContextCompat.getColor(this.context, R.color.gray_777777))
            tab?.setTextSize(14f)
        }
    }

    /**
     * Serves the fixed page views built in setupTabs rather than creating them; each view is added
     * to the pager when instantiated and removed when destroyed.
     */
    inner class MyPageAdapter(val titles: List<String>, val pages: List<ViewGroup>) : PagerAdapter() {
        override fun getCount() = pages.size

        /**
         * Matches a page by class, which tells the two pages apart because they are different
         * layout types.
         */
        override fun isViewFromObject(view: View, `object`: Any) =
            `object`::class.java == view::class.java

        override fun getPageTitle(position: Int) = titles[position]

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = pages[position]
            container.addView(page)
            return page
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            super.destroyItem(container, position, `object`)
            container.removeView(`object` as View)
        }
    }
}
