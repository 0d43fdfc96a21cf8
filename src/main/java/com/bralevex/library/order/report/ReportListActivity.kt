/*
 * Shows the report records as a paged, pull-to-refresh list and opens a record's detail screen
 * when it is tapped. The first load and the swipe gesture ask the presenter for the first page
 * with startRequest(true), and scrolling to the end asks for the next page with
 * startRequest(false). Results come back through the four query callbacks. Each one first calls
 * setRefreshStatus(false), then replaces the list, appends to it, shows the empty view, or marks
 * paging as ended or failed. While one kind of request runs, the swipe gesture and load-more are
 * switched off against each other, and setRefreshStatus(false) switches both back on.
 */
package com.bralevex.library.order.report

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bralevex.library.baselibrary.base.BaseBarActivity
import com.bralevex.library.baselibrary.utils.JumpUtil
import com.bralevex.library.order.R
import com.bralevex.library.order.report.adapter.ReportListAdapter
import com.bralevex.library.order.report.contract.ReportListContract
import com.bralevex.library.order.report.entity.ReportListItemBean
import com.bralevex.library.order.report.presenter.ReportListPresenter
import com.bralevex.library.order.report.view.ReportListItemDecoration
import kotlinx.android.synthetic.main.report_list.*

@Route(path = "/report/list")
class ReportListActivity : BaseBarActivity(), ReportListContract.View {

    // Built lazily with no initial data, so the list stays empty until a callback fills it.
    private val mAdapter: ReportListAdapter by lazy { ReportListAdapter(this, null) }
    private val mPresenter by lazy { ReportListPresenter(this) }

    override fun getLayoutId(): Int {
        return R.layout.report_list
    }

    override fun getBarTitle(): String? {
        return "报备记录"
    }

    override fun getNavigationIcon(): Int {
        return R.drawable.ic_white_back
    }

    override fun getNavigationListener(): (() -> Unit)? {
        return {
            finish()
        }
    }

    override fun isBarDarkMode(): Boolean {
        return true
    }

    override fun dealIntent(intent: Intent) {
    }


    private fun initRecyclerView() {
        // The adapter shows this view whenever its data is empty, and setEmptyView later rewrites
        // the same emptyText view, so the layout must keep that id.
        mAdapter.emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null)
            .apply {
                findViewById<ImageView>(R.id.emptyIcon)?.setImageResource(R.drawable.ic_empty_report)
                findViewById<TextView>(R.id.emptyText)?.text = "暂无报备记录"
            }
        reportListRecycler.layoutManager = LinearLayoutManager(this@ReportListActivity)
        reportListRecycler.addItemDecoration(ReportListItemDecoration())
        reportListRecycler.adapter = mAdapter
    }

    /**
     * 设置空布局文本
     * @param msg 文本内容
     */
    private fun setEmptyView(msg: String?) {
        // Clearing the data to null makes the adapter show the empty view. A null or empty msg
        // falls back to the default text, so an error with message "" reads the same as an empty
        // result.
        mAdapter.setNewData(null)
        val emptyText = mAdapter.emptyView?.findViewById<TextView>(R.id.emptyText)
        emptyText?.text = if (msg.isNullOrEmpty()) {
            "暂无报备记录"
        } else {
            msg
        }
    }

    // Passing true only shows the spinner. Passing false re-enables load-more and the swipe
    // gesture at once, but hides the spinner only 500 ms later.
    private fun setRefreshStatus(isRefresh: Boolean) {
        if (isRefresh) {
            reportListRefresh.isRefreshing = true
        } else {
            mAdapter.setEnableLoadMore(true)
            reportListRefresh.isEnabled = true
            reportListRefresh.postDelayed({
                reportListRefresh.isRefreshing = false
            }, 500)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        setRefreshStatus(true)
        mPresenter.startRequest(true)
    }

    override fun initView() {
        initRecyclerView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // No EventBus registration: this screen has no @Subscribe method, and EventBus refuses to
        // register such a subscriber.
        super.onCreate(savedInstanceState)
    }

    override fun registerListener() {
        // 下拉刷新
        reportListRefresh.setOnRefreshListener {
            // Load-more is turned off so a page request cannot run at the same time as the
            // first-page request. Every callback turns it back on through setRefreshStatus(false).
            mAdapter.setEnableLoadMore(false)
            mPresenter.startRequest(true)
        }
        // 上拉加载
        mAdapter.apply {
            this.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
            this.setOnLoadMoreListener({
                // 加载更多的时候需要暂时关闭下拉刷新
                reportListRefresh.apply {
                    // The swipe gesture is disabled while a page is loading. Every result
                    // enables it again.
                    this.isEnabled = false
                }
                mPresenter.startRequest(false)
            }, reportListRecycler)
        }
        // 列表点击
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as ReportListItemBean
            // Only the item's number is passed under EXTRA_REPORT_DATA, so the detail screen
            // receives the number rather than the bean.
            JumpUtil.gotoPath("/report/detail", params = mapOf("EXTRA_REPORT_DATA" to item.getNo()))
        }
    }

    // An empty first page clears the list and shows the default empty text. An empty later page
    // only tells the adapter that there are no more pages.
    override fun queryReportListEmpty(isRefresh: Boolean) {
        setRefreshStatus(false)
        if (isRefresh) {
            setEmptyView(null)
        } else {
            mAdapter.loadMoreEnd()
        }
    }

    // A failed first page clears the list and shows msg in the empty view. A failed later page
    // keeps the loaded rows and marks the load-more footer as failed.
    override fun queryReportListError(msg: String?, isRefresh: Boolean) {
        setRefreshStatus(false)
        if (isRefresh) {
            setEmptyView(msg)
        } else {
            mAdapter.loadMoreFail()
        }
    }

    // Replaces all rows. When isLoadMoreEnd is true, the footer is put in its end state at once.
    override fun queryReportListRefreshSuccess(data: MutableList<ReportListItemBean>, isLoadMoreEnd: Boolean) {
        setRefreshStatus(false)
        mAdapter.setNewData(data)
        if (isLoadMoreEnd) {
            mAdapter.loadMoreEnd()
        }
    }

    // Appends the page to the rows already shown. The footer then ends paging or becomes ready for
    // the next page.
    override fun queryReportListLoadSuccess(data: MutableList<ReportListItemBean>, isLoadMoreEnd: Boolean) {
        setRefreshStatus(false)
        mAdapter.addData(data)
        if (isLoadMoreEnd) {
            mAdapter.loadMoreEnd()
        } else {
            mAdapter.loadMoreComplete()
        }
    }

}
