/*
 * Shows a paged list of PunishDetail records in a RecyclerView inside a swipe-refresh layout,
 * opened through the ARouter path on the class. The presenter's startRequest(true) reloads the
 * first page and startRequest(false) fetches the next one. The presenter answers through one of
 * the four query callbacks, and each of them first ends the refresh state and then updates the
 * adapter. Pull-to-refresh and load-more switch each other off while they run and are switched
 * back on in setRefreshStatus(false). A PunishDetail posted on EventBus while the activity is
 * registered, from onCreate to onDestroy, starts a full reload.
 */
package com.bralevex.library.appeal.list.ui

import android.os.Bundle
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dorrenor.widget.toast.ToastHelper
import com.bralevex.arch.mvp.RequiresPresenter
import com.bralevex.library.appeal.R
import com.bralevex.library.appeal.list.adapter.AppealOrderListAdapter
import com.bralevex.library.appeal.list.bean.PunishDetail
import com.bralevex.library.appeal.list.presenter.AppealOrderListContract
import com.bralevex.library.appeal.list.presenter.AppealOrderListPresenter
import com.bralevex.library.appeal.view.AppealLoadMoreView
import com.bralevex.library.baselibrary.base.mvp.MvpBaseBarActivity
import com.bralevex.library.baselibrary.utils.EmptyViewUtil

import kotlinx.android.synthetic.main.activity_appeal_order_list_layout.*

import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@RequiresPresenter(presenter = AppealOrderListPresenter::class)
@Route(path = "/appeal/order")
class AppealOrderListActivity : MvpBaseBarActivity<AppealOrderListContract.View, AppealOrderListPresenter>(), AppealOrderListContract.View {
    /**
     * A single adapter instance is created with the activity and is shared by every callback
     * below.
     */
    private val mAdapter = AppealOrderListAdapter()



    private fun initRecycleView() {
        // This footer text appears once loadMoreEnd is called, meaning no further pages.
        mAdapter.setLoadMoreView(AppealLoadMoreView("暂无更多处置与申诉"))
        val viewEmpty = LayoutInflater.from(this).inflate(R.layout.appeal_empty_view, null)
        EmptyViewUtil.initEmptyView(
                viewEmpty,
                R.drawable.ic_empty_complain,
                "暂无处置与申诉记录"
        )
        mAdapter.data
        mAdapter.emptyView = viewEmpty
        mAdapter.setEmptyView(viewEmpty)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = mAdapter
    }

    /**
     * Clears the adapter's data so its empty view becomes visible. A null message falls back to
     * the default empty-list text.
     */
    private fun setEmptyView(msg: String?) {
        mAdapter.setNewData(null)
        listRefresh.setBackgroundColor(resources.getColor(R.color.white))
        EmptyViewUtil.setEmptyText(mAdapter.emptyView, msg ?: "暂无处置与申诉记录")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread. Any non-null PunishDetail event reloads the list from the
     * first page, and a null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(data: PunishDetail?) {
        if (data != null) {
            presenter?.startRequest(true)
        }
    }

    /**
     * Returns early if the refresh layout cannot be found. On false, it re-enables the
     * pull-to-refresh and load-more that the listeners disabled, then clears the spinner 500 ms
     * later.
     */
    private fun setRefreshStatus(isRefresh: Boolean) {
        if (listRefresh == null) {
            return
        }
        if (isRefresh) {
            listRefresh.isRefreshing = true
        } else {
            listRefresh.isEnabled = true
            mAdapter.setEnableLoadMore(true)
            //延迟500ms结束刷新状态
            listRefresh?.postDelayed({
                listRefresh?.isRefreshing = false
            }, 500)
        }
    }

    /**
     * If a refresh fails, the list is emptied and the message is shown. If a next-page load fails,
     * the load-more footer switches to its failure state instead.
     */
    override fun queryAppealOrderError(msg: String?, isRefresh: Boolean) {
        setRefreshStatus(false)
        if (isRefresh) {
            setEmptyView(msg)
        } else {
            mAdapter.loadMoreFail()
        }
    }

    override fun queryAppealOrderEmpty(isRefresh: Boolean) {
        setRefreshStatus(false)
        if (isRefresh) {
            setEmptyView(null)
        } else {
            mAdapter.loadMoreEnd()
        }
    }

    /**
     * Replaces the list. A short page ends paging: with a page size of 10, receiving 7 items calls
     * loadMoreEnd. If the presenter is null the page size counts as 0, so paging is never ended
     * here.
     */
    override fun queryAppealOrderRefreshSuccess(data: MutableList<PunishDetail>) {
        setRefreshStatus(false)
        mAdapter.setNewData(data)
        if (data.size < (presenter?.getPageSize() ?: 0)) {
            mAdapter.loadMoreEnd()
        }
    }

    /**
     * Appends the page. With a page size of 10, 10 items calls loadMoreComplete so the next page
     * can load, while 3 items calls loadMoreEnd.
     */
    override fun queryAppealOrderLoadSuccess(data: MutableList<PunishDetail>) {
        setRefreshStatus(false)
        mAdapter.addData(data)
        if (data.size < (presenter?.getPageSize() ?: 0)) {
            mAdapter.loadMoreEnd()
        } else {
            mAdapter.loadMoreComplete()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_appeal_order_list_layout
    }

    override fun getBarTitle(): String {
        return "处理与申诉"
    }

    override fun getNavigationIcon(): Int {
        return R.drawable.ic_white_back
    }

    override fun getNavigationListener(): (() -> Unit)? {
        return {
            finish()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        presenter?.startRequest(true)
    }

    override fun initView() {
        initRecycleView()
        // Shows the spinner for the first load started in initData. Whichever query callback
        // answers clears it.
        setRefreshStatus(true)
    }

    override fun registerListener() {
        // Load-more is switched off so it cannot overlap a refresh.
        listRefresh.setOnRefreshListener {
            mAdapter.setEnableLoadMore(false)
            presenter?.startRequest(true)
        }
        mAdapter.openLoadAnimation(1)
        mAdapter.setOnLoadMoreListener(
                {
                    // Refresh is switched off while a next page loads.
                    listRefresh?.isEnabled = false
                    presenter?.startRequest(false)
                }, list
        )
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view?.id) {
                R.id.punish_detail_btn -> {
                    // The tapped position is stored on the item itself, so it travels with the
                    // item to the presenter or the detail screen.
                    val data = adapter.data[position] as PunishDetail
                    data.position = position
                    // Items with driverInfo ask the presenter for an audit result. A punishState
                    // of -1 only shows a toast. Appealable items go to the presenter, and the rest
                    // open the detail screen with appealId, defaulting to 1 when null.
                    if (data.driverInfo) {
                        presenter?.getAuditResult()
                    } else {
                        if (data.punishState == -1) {
                            ToastHelper.showInfoLong("该笔处置暂时无法申诉")
                        } else {
                            if (data.canAppeal()) {
                                presenter?.getPunishDetail(mAdapter, data, position)
                            } else {
                                val postcard = ARouter.getInstance().build("/appeal/detail")
                                postcard.withLong(
                                        "PARAMS_ID",
                                        data.appealId?.toLong() ?: 1L
                                ).withParcelable(AppealOrderListActivity.POSITION_DATA, data)
                                        .withBoolean("REFRESH", false).navigation()
                            }
                        }
                    }
                }
            }
        }

    }

    override fun showMvpLoading() {
        showLoadingDialog()
    }

    override fun dismissMvpLoading() {
        dismissLoading()
    }

    companion object {
        /**
         * Extra key under which the tapped PunishDetail is passed to the detail screen.
         */
        const val POSITION_DATA = "POSITION_DATA"
    }
}
