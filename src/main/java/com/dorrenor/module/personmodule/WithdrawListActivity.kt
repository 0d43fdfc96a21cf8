/*
 * Shows a paged list of withdrawal records in a swipe-to-refresh RecyclerView, with taps opening a
 * detail screen by withdrawal number. Refresh and load-more requests go to WithdrawListPresenter,
 * which reports back through showWithdrawList, appendWithdrawList, showLoadMoreEnd and showError.
 * While one kind of request runs, the other trigger is switched off, and setLoadingState(false)
 * turns both back on. mAdapter is lateinit and is set only in setupRecyclerView, so these
 * callbacks need initView to have run first.
 */
package com.dorrenor.module.personmodule

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.torsavio.module.basecommon.base.BaseKoinActivity
import com.torsavio.module.basecommon.response.wallet.WithdrawListResponse
import com.dorrenor.module.personmodule.adapter.WithdrawListAdapter
import com.dorrenor.module.personmodule.presenter.WithdrawListPresenter
import com.dorrenor.widget.base.MyItemDecoration
import com.dorrenor.widget.viewgroup.LoadMoreFooterView
import com.bralevex.library.baselibrary.cache.CommonCacheModel
import com.bralevex.library.baselibrary.utils.JumpUtil
import com.bralevex.library.baselibrary.utils.UmengUtil
import kotlinx.android.synthetic.main.activity_withdraw_list.*

class WithdrawListActivity : BaseKoinActivity() {

    private lateinit var mAdapter: WithdrawListAdapter
    // Null until initData builds it, so refresh or load-more calls made before then do nothing.
    var mPresenter: WithdrawListPresenter? = null

    private fun refreshList() {
        // Passes true for a fresh first page; loadMoreList passes false for the next page.
        mPresenter?.loadWithdrawList(this, true)
    }

    private fun loadMoreList() {
        mPresenter?.loadWithdrawList(this, false)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_withdraw_list
    }

    private fun setupRecyclerView() {
        mAdapter = WithdrawListAdapter()
        mAdapter.setLoadMoreView(LoadMoreFooterView());
        swipeRefreshLayout?.setOnRefreshListener {
            refreshList()
            // Stops load-more from firing while a refresh is running; setLoadingState(false) turns
            // it back on.
            mAdapter.setEnableLoadMore(false)
        }
        mAdapter.setOnLoadMoreListener({
            loadMoreList()
            // Stops pull-to-refresh while a page is being appended.
            swipeRefreshLayout?.isEnabled = false
        }, recyclerView)
        mAdapter.openLoadAnimation(1)
        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.layout_empty_view, null)
        view?.findViewById<ImageView>(R.id.iv_empty)?.setImageResource(R.drawable.ic_empty_money)
        val tvEmpty = view?.findViewById<TextView>(R.id.tv_empty)
        // The cast is nullable, so a missing text view leaves the margin unset without throwing.
        val layoutParams = tvEmpty?.layoutParams as LinearLayout.LayoutParams?
        layoutParams?.bottomMargin = SizeUtils.dp2px(100.0f)
        // Assigns the params back so the 100dp bottom margin is applied and the empty text sits
        // higher.
        tvEmpty?.layoutParams = layoutParams
        mAdapter.emptyView = view
        recyclerView?.layoutManager = LinearLayoutManager(this)
        recyclerView?.addItemDecoration(MyItemDecoration())
        recyclerView?.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, _, i ->
            var item = adapter.getItem(i) as WithdrawListResponse.WithdrawListItem
            // Rows without a withdrawNo ignore taps.
            item.withdrawNo?.let {
                ARouter.getInstance()
                        .build("/person/withdrawdetail")
                        .withBoolean("show_button", false)
                        .withString("withdrawNo", it)
                        .navigation()
            }

        }
    }
    override fun initData(savedInstanceState: Bundle?) {
        mPresenter = WithdrawListPresenter(api)
        // Shows the spinner for the first load, before any list data exists.
        setLoadingState(true)
        refreshList()
    }
    override fun initView() {
        setupRecyclerView()
    }

    override fun getNavigationIcon(): Int? {
        return R.drawable.ic_white_back
    }

    override fun getNavigationListener(): (() -> Unit)? {
        return {
            finish()
        }
    }

    override fun getMenuListener(): (() -> Unit)? {
        return {
            JumpUtil.gotoWebview(CommonCacheModel.getInstance().getCommonConfig().getWithdrawRulesUrl())
            UmengUtil.stat(R.string.umeng_click_cash_rule)
        }
    }

    fun showLoadMoreEnd() {
        setLoadingState(false)
        // Shows the end-of-list footer so no more pages are requested.
        mAdapter.loadMoreEnd()
    }

    fun showWithdrawList(response: WithdrawListResponse) {
        setLoadingState(false)
        mAdapter.setNewData(response.list)
    }

    fun showError(errMsg: String, showEmptyView: Boolean) {
        setLoadingState(false)
        if (showEmptyView) {
            // Clears the rows so the empty view appears, then writes the error text into it.
            mAdapter.setNewData(emptyList())
            mAdapter.emptyView?.let {
                val tvEmpty = it.findViewById<TextView>(R.id.tv_empty)
                tvEmpty?.text = errMsg
            }
        } else {
            // Without the empty view, the error counts as a failed page, and the footer shows its
            // retry state.
            mAdapter.loadMoreFail()
        }
    }

    fun appendWithdrawList(response: WithdrawListResponse) {
        setLoadingState(false)
        // A null list appends nothing but still clears the footer's loading state.
        response.list?.let { mAdapter.addData(it) }
        mAdapter.loadMoreComplete()
    }

    private fun setLoadingState(loading: Boolean) {
        // Loading only starts the spinner and leaves the enabled flags as the listeners set them.
        if (loading) {
            swipeRefreshLayout?.isRefreshing = true
            return
        }
        swipeRefreshLayout?.isEnabled = true
        mAdapter.setEnableLoadMore(true)
        swipeRefreshLayout?.let { layout ->
            layout.postDelayed(Runnable {
                // Hides the refresh spinner 500 ms later rather than at once.
                layout.isRefreshing = false
            }, 500)
        }
    }

    override fun registerListener() {
    }

    override fun dealIntent(intent: Intent) {
    }

    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, WithdrawListActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun getBarTitle(): String {
        return "提现记录"
    }

    override fun getMenuText(): String {
        return "提现规则"
    }

}
