/*
 * Shows a pull-to-refresh list of integral detail records that loads more pages as the user
 * scrolls. The screen asks the presenter for data with startRequest(true) for a fresh first page
 * or startRequest(false) for the next page. The presenter answers through one of four view
 * callbacks: refresh success, load-more success, error or empty. Each callback first calls
 * setRefreshStatus(false) and then replaces rows, appends rows or updates the empty view and
 * load-more state.
 */
package com.bralevex.library.activity.tianpeng.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bralevex.library.activity.R
import com.bralevex.library.activity.router.RouterConstants
import com.bralevex.library.activity.tianpeng.ui.adapter.IntegralDetailsListAdapter
import com.bralevex.library.activity.tianpeng.ui.bean.IntegralDetail
import com.bralevex.library.activity.tianpeng.ui.presenter.IntegralDetailsListContract
import com.bralevex.library.activity.tianpeng.ui.presenter.IntegralDetailsListPresenter
import com.bralevex.library.activity.utils.Utils
import com.bralevex.library.activity.view.item.bean.ActivityItemBean
import com.bralevex.library.baselibrary.base.BaseBarActivity

@Route(path = RouterConstants.PATH.INTEGRAL_DETAILS)
class IntegralDetailsListActivity : BaseBarActivity(), IntegralDetailsListContract.View {

    /**
     * Nullable so onDestroy can drop it, after which every mPresenter?. call here does nothing.
     */
    private var mPresenter: IntegralDetailsListPresenter? =
        IntegralDetailsListPresenter(this)

    private val mAdapter = IntegralDetailsListAdapter()

    override fun getLayoutId() = R.layout.activity_integral_details_list_layout

    override fun getBarTitle(): String? = "积分明细"

    override fun getNavigationIcon() = R.drawable.ic_white_back

    override fun getNavigationListener(): (() -> Unit)? = {
        finish()
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * The list and empty view are set up and the spinner shown before the first page is requested.
     */
    override fun initView() {
        initRecycleView()
        setRefreshStatus(true)
        mPresenter?.startRequest(true)
    }

    private fun initRecycleView() {
        val emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null)
        emptyView?.findViewById<ImageView>(R.id.emptyIcon)
            ?.setImageResource(R.drawable.ic_empty_integral)
        emptyView?.findViewById<TextView>(R.id.emptyText)?.text = "暂无积分明细"
        mAdapter.setEmptyView(emptyView)
        findViewById<RecyclerView>(R.id.list).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.list).adapter = mAdapter
    }

    /**
     * true only shows the spinner; false re-enables pull-to-refresh and load-more, which each
     * trigger turns off for the other, and hides the spinner 500 ms later.
     */
    private fun setRefreshStatus(isLoading: Boolean) {
        // Without a listRefresh view in the layout, this does nothing.
        if (findViewById<SwipeRefreshLayout>(R.id.listRefresh) != null) {
            if (isLoading) {
                findViewById<SwipeRefreshLayout>(R.id.listRefresh).isRefreshing = true
            } else {
                findViewById<SwipeRefreshLayout>(R.id.listRefresh)?.apply {
                    isEnabled = true

                    mAdapter.setEnableLoadMore(true)
                    postDelayed({
                        this.isRefreshing = false
                    }, 500)
                }
            }
        }
    }

    /**
     * Clearing the data makes the adapter show its empty view; a null or empty msg falls back to
     * the default text.
     */
    private fun setEmptyView(msg: String?) {
        mAdapter.setNewData(null)
        mAdapter.emptyView?.findViewById<TextView>(R.id.emptyText)?.text = if (msg.isNullOrEmpty()) {
            "暂无积分明细"
        } else {
            msg
        }
    }

    override fun registerListener() {
        // Load-more stays off while a refresh runs, until setRefreshStatus(false) turns it back
        // on.
        findViewById<SwipeRefreshLayout>(R.id.listRefresh).setOnRefreshListener {
            mAdapter.setEnableLoadMore(false)
            mPresenter?.startRequest(true)
        }
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        mAdapter.setOnLoadMoreListener({
            // Pull-to-refresh is disabled while a page loads, so the two requests cannot run
            // together.
            findViewById<SwipeRefreshLayout>(R.id.listRefresh)?.isEnabled = false
            mPresenter?.startRequest(false)
        }, findViewById(R.id.listRecyclerView))

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view?.id == R.id.reward_item) {
                val data = adapter.data[position] as ActivityItemBean
                Utils.jumpActivityDetail(data)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter = null
    }

    override fun queryIntegralDetailsRefreshSuccess(data: List<IntegralDetail>) {
        setRefreshStatus(false)
        mAdapter.setNewData(data)
        // A short page means the end of the data: with pageSize 20, a page of 7 rows stops further
        // loads. With no presenter the limit is 0, so this never ends loading.
        if (data.size < (mPresenter?.pageSize ?: 0)) {
            mAdapter.loadMoreEnd()
        }
    }

    override fun queryIntegralDetailsLoadSuccess(data: List<IntegralDetail>) {
        setRefreshStatus(false)
        mAdapter.addData(data)
        // A full page calls loadMoreComplete, so scrolling to the bottom can request the next one.
        if (data.size < (mPresenter?.pageSize ?: 0)) {
            mAdapter.loadMoreEnd()
        } else {
            mAdapter.loadMoreComplete()
        }
    }

    override fun queryIntegralDetailsError(msg: String?, refresh: Boolean) {
        setRefreshStatus(false)
        // A failed refresh clears the rows and shows msg in the empty view; a failed page load
        // keeps the rows and marks load-more as failed.
        if (refresh) {
            setEmptyView(msg)
        } else {
            mAdapter.loadMoreFail()
        }
    }

    override fun queryIntegralDetailsEmpty(refresh: Boolean) {
        setRefreshStatus(false)
        // No data on refresh shows the default empty text; no data on a later page ends loading.
        if (refresh) {
            setEmptyView(null)
        } else {
            mAdapter.loadMoreEnd()
        }
    }
}
