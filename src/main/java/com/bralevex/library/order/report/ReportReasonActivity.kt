/*
 * Shows the report reasons, fetched in one request, and returns the tapped reason to the screen
 * that opened this one. The first load and pull-to-refresh both call startRequest(). The three
 * callbacks stop the spinner and then fill the list or show the empty view with a message. Tapping
 * a row puts its ReportReasonItemBean under EXTRA_DATA in a RESULT_OK intent and finishes, so the
 * caller reads the choice from the result intent.
 */
package com.bralevex.library.order.report

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bralevex.library.baselibrary.base.BaseBarActivity
import com.bralevex.library.order.R
import com.bralevex.library.order.report.adapter.ReportReasonAdapter
import com.bralevex.library.order.report.contract.ReportReasonContract
import com.bralevex.library.order.report.entity.ReportReasonItemBean
import com.bralevex.library.order.report.presenter.ReportReasonPresenter
import kotlinx.android.synthetic.main.report_reason.*

class ReportReasonActivity : BaseBarActivity(), ReportReasonContract.View {

    // Public so that a caller can start this screen for a result and read the chosen reason back
    // from the result intent.
    companion object {
        // 请求码
        const val REQUEST_CODE = 1
        // 数据传递key
        const val EXTRA_DATA = "EXTRA_DATA"
    }

    private val mAdapter: ReportReasonAdapter by lazy { ReportReasonAdapter(this, null) }
    private val mPresenter by lazy { ReportReasonPresenter(this) }

    override fun getLayoutId(): Int {
        return R.layout.report_reason
    }

    override fun getBarTitle(): String? {
        return "选择报备原因"
    }

    override fun getNavigationIcon(): Int {
        return R.drawable.ic_white_back
    }

    override fun isBarDarkMode(): Boolean {
        return true
    }

    override fun getNavigationListener(): (() -> Unit)? {
        return {
            finish()
        }
    }

    private fun initRecyclerView() {
        // 空白页
        mAdapter.emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null)
        reportReasonRecycler.layoutManager = LinearLayoutManager(this@ReportReasonActivity)
        reportReasonRecycler.adapter = mAdapter
    }

    /**
     * 设置空布局文本
     * @param msg 文本内容
     */
    private fun setEmptyView(msg: String?) {
        // Clearing the data shows the empty view. A null or empty msg falls back to the default
        // text.
        mAdapter.setNewData(null)
        val emptyText = mAdapter.emptyView?.findViewById<TextView>(R.id.emptyText)
        emptyText?.text = if (msg.isNullOrEmpty()) {
            "暂无报备原因"
        } else {
            msg
        }
    }

    // There is no paging on this screen, so only the spinner is toggled. It is hidden 500 ms after
    // a result arrives.
    private fun setRefreshStatus(isRefresh: Boolean) {
        if (isRefresh) {
            reportReasonRefresh.isRefreshing = true
        } else {
            reportReasonRefresh.postDelayed({
                reportReasonRefresh.isRefreshing = false
            }, 500)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        setRefreshStatus(true)
        mPresenter.startRequest()
    }

    override fun initView() {
        initRecyclerView()
    }

    override fun registerListener() {
        // 下拉刷新
        reportReasonRefresh.setOnRefreshListener {
            mPresenter.startRequest()
        }
        // 列表点击
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as ReportReasonItemBean
            // putExtra accepts the bean here only because it is Parcelable or Serializable. The
            // caller gets it back under EXTRA_DATA.
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_DATA, item))
            finish()
        }
    }

    override fun queryReasonListError(msg: String?) {
        setRefreshStatus(false)
        setEmptyView(msg)
    }

    override fun queryReasonListSuccess(data: MutableList<ReportReasonItemBean>) {
        setRefreshStatus(false)
        // The whole list is replaced on every success, so a refresh never duplicates rows.
        mAdapter.setNewData(data)
        mAdapter.loadMoreComplete()
    }

    override fun queryReasonListEmpty() {
        setRefreshStatus(false)
        setEmptyView(null)
    }

}
