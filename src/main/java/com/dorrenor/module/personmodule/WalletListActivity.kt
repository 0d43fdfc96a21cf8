/*
 * Shows a bill list as three ViewPager pages (all, income only, expense only), each a
 * BillListFragment, under a header with income and remaining totals. Monthly totals arrive through
 * setMonthly, are cached per page index 0..2, and refreshSummary writes whichever cache matches
 * the visible page, both on arrival and on every page change. The month picker stores selectedDate
 * and reloads every page after a short delay. The toolbar menu opens a filter popup whose
 * confirmed states are kept on the activity and reload only the current page. initData must run
 * first so the presenter exists.
 */
package com.dorrenor.module.personmodule

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.fenrano.api.SessionHolder
import com.fenrano.api.clicks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import com.torsavio.module.basecommon.base.BaseKoinActivity
import com.torsavio.module.basecommon.response.wallet.BillConfig
import com.torsavio.module.basecommon.response.wallet.BillMonthly
import com.dorrenor.module.personmodule.adapter.WalletFragmentPagerAdapter
import com.dorrenor.module.personmodule.fragments.BillListFragment
import com.dorrenor.module.personmodule.presenter.BillListPresenter
import com.dorrenor.module.personmodule.view.BillFilterPopupWindow
import com.bralevex.library.baselibrary.utils.UmengUtil
import com.bralevex.library.http.extens.bindLifecycle
import com.bralevex.library.util.base.ConvertHelper

import io.reactivex.Observable

import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.bill_list_activity.*

@Route(path = "/person/walletlist")
class WalletListActivity : BaseKoinActivity() {

    // Null until initData runs, so the menu's null-safe call does nothing before then.
    private var presenter: BillListPresenter? = null
    // The three caches map to page indexes 0, 1 and 2. Each stays null until setMonthly fills it,
    // and refreshSummary skips a null cache.
    private var totalMonthly: BillMonthly? = null
    private var incomeMonthly: BillMonthly? = null
    private var expenseMonthly: BillMonthly? = null

    // Both stay null until the filter popup is first confirmed. Any change of page scroll state
    // clears them.
    var filterFirstStates: SparseArray<Int>? = null
    var filterSecondStates: SparseArray<Int>? = null
    // Starts at the current time. The picker opens on this date's month and replaces it on each
    // selection.
    var selectedDate = Date()

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            // Passes no extras, which matches the empty dealIntent.
            activity.startActivity(Intent(activity, WalletListActivity::class.java))
        }
    }

    override fun dealIntent(intent: Intent) {}
    override fun getBarTitle(): String? = getString(R.string.str_bill)
    override fun getMenuText(): String? = "筛选"
    override fun getNavigationIcon(): Int? = R.drawable.ic_white_back
    override fun getNavigationListener(): (() -> Unit)? = {
        finish()
    }

    // If SessionHolder already holds a config, the popup opens at once. Otherwise the presenter
    // loads the config with a true flag, unlike the single-argument call in initData.
    override fun getMenuListener(): (() -> Unit)?{
        return {
            UmengUtil.stat(R.string.umeng_click_bill_select)
            val billConfig = SessionHolder.instance.billConfig
            if(billConfig != null){
                showFilterPopup(billConfig)
            }else{
                presenter?.loadBillConfig(this, true)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.bill_list_activity

    override fun initView(){
        // With three pages, a limit of 2 keeps every page attached whichever one is shown.
        // reloadFragments and the cached totals depend on that.
        view_pager?.setOffscreenPageLimit(2)
        val adapter = WalletFragmentPagerAdapter(supportFragmentManager)
        // The argument given to each fragment is its page index. It matches the titles order below
        // and the indexes that setMonthly and refreshSummary use.
        val fragments = arrayListOf<BillListFragment>(BillListFragment.newInstance(0), BillListFragment.newInstance(1), BillListFragment.newInstance(2))
        val titles = arrayOf("全部","仅收入","仅支出")
        adapter.setData(fragments,titles)
        view_pager?.setAdapter(adapter)
        tab?.setupWithViewPager(view_pager,false)
        view_pager?.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            // This fires for each drag, settle and idle transition. Even a small swipe that
            // returns to the same page clears the stored filters.
            override fun onPageScrollStateChanged(state: Int) {
                filterFirstStates?.clear()
                filterSecondStates?.clear()
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Page 1 hides the remaining total and page 2 hides the income total. The new page's
            // cached totals are then written, so a page whose cache is still null keeps the
            // previous page's text.
            override fun onPageSelected(index: Int) {
                when(index){
                    0->{
                        tv_income_money.visibility = View.VISIBLE
                        tv_remain_money.visibility = View.VISIBLE
                    }
                    1->{
                        UmengUtil.stat(R.string.umeng_click_bill_in)
                        tv_income_money.visibility = View.VISIBLE
                        tv_remain_money.visibility = View.GONE
                    }
                    2->{
                        UmengUtil.stat(R.string.umeng_click_bill_out)
                        tv_income_money.visibility = View.GONE
                        tv_remain_money.visibility = View.VISIBLE
                    }
                }
                this@WalletListActivity.refreshSummary()
            }

        })
    }

    override fun registerListener() {
        tv_select_month?.clicks {
            openMonthPicker()
        }
    }

    override fun initData(savedInstanceState: Bundle?){
        presenter = BillListPresenter(api)
        presenter?.loadBillConfig(this)
    }

    // The loop walks the fragment manager's list, not the pager. With reloadOnlyCurrent, only the
    // fragment whose position in that list equals the pager's current item is refreshed.
    fun reloadFragments(reloadOnlyCurrent: Boolean = false){
        supportFragmentManager.fragments.forEachIndexed { index, fragment ->
            if(fragment is BillListFragment){
                if(reloadOnlyCurrent){
                    if(index == view_pager?.currentItem){
                        fragment.refresh(true)
                    }
                }else{
                    fragment.refresh(true)
                }
            }
        }
    }

    // A position outside 0..2 stores nothing, but the summary is still redrawn from the existing
    // caches.
    fun setMonthly(filterFirstPosition: Int, billMonthly: BillMonthly){
        when(filterFirstPosition){
            0->{
                totalMonthly = billMonthly
            }
            1->{
                incomeMonthly = billMonthly
            }
            2->{
                expenseMonthly = billMonthly
            }
        }
        refreshSummary()
    }

    // A missing pager counts as page 0. Missing money fields are shown as zero after going through
    // ConvertHelper.fen2yuan. Both text views are filled even when onPageSelected has hidden one
    // of them.
    private fun refreshSummary(){
        val currentItem = view_pager?.currentItem ?: 0
        when(currentItem){
            0->{
                totalMonthly?.let { monthly ->
                    tv_income_money?.let {
                        it.text = getString(R.string.placeholder_income_money,
                            ConvertHelper.fen2yuan(monthly.incomeMoneyTotal ?: BigDecimal.ZERO))
                    }
                    tv_remain_money?.let {
                        it.text = getString(R.string.placeholder_remain_money,
                            ConvertHelper.fen2yuan(monthly.remainMoneyTotal ?: BigDecimal.ZERO))
                    }
                }
            }
            1->{
                incomeMonthly?.let { monthly ->
                    tv_income_money?.let {
                        it.text = getString(R.string.placeholder_income_money,
                            ConvertHelper.fen2yuan(monthly.incomeMoneyTotal ?: BigDecimal.ZERO))
                    }
                    tv_remain_money?.let {
                        it.text = getString(R.string.placeholder_remain_money,
                            ConvertHelper.fen2yuan(monthly.remainMoneyTotal ?: BigDecimal.ZERO))
                    }
                }

            }
            2->{
                expenseMonthly?.let { monthly ->
                    tv_income_money?.let {
                        it.text = getString(R.string.placeholder_income_money,
                            ConvertHelper.fen2yuan(monthly.incomeMoneyTotal ?: BigDecimal.ZERO))
                    }
                    tv_remain_money?.let {
                        it.text = getString(R.string.placeholder_remain_money,
                            ConvertHelper.fen2yuan(monthly.remainMoneyTotal ?: BigDecimal.ZERO))
                    }
                }
            }
        }
    }

    // The picker opens on day 1 of selectedDate's month. Selection is bounded between day 1 of the
    // current month one year back and the present. For example, if now is month M of year Y, the
    // earliest choice is day 1 of month M in year Y-1.
    private fun openMonthPicker(){
        // Calendar.set(year, month, day) leaves the time-of-day fields from getInstance unchanged.
        val startDate = Calendar.getInstance()
        startDate.set(TimeUtils.getValueByCalendarField(selectedDate, Calendar.YEAR),
            TimeUtils.getValueByCalendarField(selectedDate, Calendar.MONTH), 1)
        val endDate = Calendar.getInstance()
        val selectedCalendar = Calendar.getInstance()
        val nowDate = Date()
        selectedCalendar.set(TimeUtils.getValueByCalendarField(nowDate, Calendar.YEAR)-1,
            TimeUtils.getValueByCalendarField(nowDate, Calendar.MONTH), 1)
        // Later builder calls override earlier ones. The final setType shows only the year and
        // month columns, although labels are given for all six.
        val pvTime: TimePickerView = TimePickerBuilder(this, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date, v: View?) {//选中事件回调
                selectedDate = date
                // This is a year-and-month comparison against now. A match shows the current-month
                // label; any other month shows its number.
                if (TimeUtils.getValueByCalendarField(selectedDate, Calendar.YEAR) == TimeUtils.getValueByCalendarField(TimeUtils.getNowDate(), Calendar.YEAR) && TimeUtils.getValueByCalendarField(selectedDate, Calendar.MONTH) == TimeUtils.getValueByCalendarField(TimeUtils.getNowDate(), Calendar.MONTH)) {
                    tv_select_month?.text = "本月"
                } else {
                    // Calendar.MONTH is zero-based, so 1 is added. A May selection gives 4, which
                    // is displayed as 5 followed by the month suffix.
                    tv_select_month?.text = (TimeUtils.getValueByCalendarField(selectedDate, Calendar.MONTH) + 1).toString() + "月"
                }
                // After 400 ms on a computation-thread timer, all pages reload on the main thread.
                // The binding disposes the timer if the activity stops before it fires.
                Observable.timer(400, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                    .bindLifecycle(this@WalletListActivity, Lifecycle.Event.ON_STOP)
                    .subscribe(Consumer<Long> {
                        this@WalletListActivity.reloadFragments()
                    })
            }
        }).setDate(startDate).setRangDate(selectedCalendar,endDate).setType(
                booleanArrayOf(true,true,true,true,true,true))
                .setCancelText("取消").setSubmitText("确定").setTitleText("").setSubCalSize(22).setContentTextSize(15)
                .setSubmitColor(ContextCompat.getColor(this, R.color.text_blue2))
                .setCancelColor(ContextCompat.getColor(this, R.color.gray2))
                .setTitleColor(ContextCompat.getColor(this, R.color.text_dark))
                .setTitleBgColor(ContextCompat.getColor(this, R.color.gray5))
                .setBgColor(ContextCompat.getColor(this, R.color.white))
                .setOutSideColor(ContextCompat.getColor(this, R.color.white))
                .setTextColorOut(ContextCompat.getColor(this, R.color.color_disable))
                .setDividerColor(ContextCompat.getColor(this, R.color.white))
                .isCyclic(false)
                .setLabel("年", "月", "日", "时", "分", "秒").isCenterLabel(false)
                .setType(booleanArrayOf(true,true,false,false,false,false)).isDialog(false)
                .setOutSideCancelable(true)
                .setItemVisibleCount(7)
                .isAlphaGradient(true)
                .build()
        // The container is adjusted after build: 17dp top margin, 20dp side padding, 17dp bottom
        // padding and a white background. The cast throws if the container is not a FrameLayout.
        val dialogView = pvTime.getDialogContainerLayout() as FrameLayout
        val params = dialogView.layoutParams as FrameLayout.LayoutParams
        params.topMargin = SizeUtils.dp2px(17f)
        dialogView.layoutParams = params
        dialogView.setPadding(SizeUtils.dp2px(20f), 0, SizeUtils.dp2px(20f), SizeUtils.dp2px(17f))
        dialogView.background = ColorDrawable(ContextCompat.getColor(this, R.color.white))
        pvTime.show()
    }

    // The popup receives copies of the stored states plus the current page index. Edits inside the
    // popup do not touch the activity's arrays unless confirm replaces them.
    fun showFilterPopup(billConfig: BillConfig){
        val firstState = filterFirstStates?.clone()
        val secondState = filterSecondStates?.clone()
        val pageIndex = view_pager?.currentItem ?: 0
        val filterPopup = BillFilterPopupWindow(this, billConfig, firstState, secondState, pageIndex)
        filterPopup.setOnFilterConfirmListener(object : BillFilterPopupWindow.OnFilterConfirmListener{
            override fun onConfirm(filterFirstState: SparseArray<Int>?, filterSecondState: SparseArray<Int>?) {
                // The arrays returned by the popup replace the stored ones outright, and may be
                // null.
                filterFirstStates = filterFirstState
                filterSecondStates = filterSecondState
                // Only the visible page reloads. Other pages pick up the new filters only when
                // something later reloads them.
                this@WalletListActivity.reloadFragments(true)
            }
        })
        // The popup is anchored to the toolbar view.
        filterPopup.show(toolbar)
    }
}
