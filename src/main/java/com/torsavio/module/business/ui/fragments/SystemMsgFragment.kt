package com.torsavio.module.business.ui.fragments

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.fenrano.api.CompId
import com.torsavio.module.basecommon.base.BaseKoinFragment
import com.torsavio.module.basecommon.response.driver.MessageListResponse
import com.torsavio.module.business.R
import com.torsavio.module.business.presenters.SystemMsgPresenter
import com.torsavio.module.business.ui.adapter.MessageListAdapter
import com.dorrenor.widget.viewgroup.LoadMoreView
import com.bralevex.library.baselibrary.utils.JumpUtil
import com.bralevex.library.log.LogUtil

/**
 * System messages, paged by [SystemMsgPresenter]; a pull refreshes the first page and all are
 * marked read once shown. The companion opens what a message or a home tool points at.
 */
class SystemMsgFragment : BaseKoinFragment() {

    companion object {
        private const val TAG = "SystemMsgFragment"

        /**
         * Opens the target of a message or tool: an order number of an order message
         * ([CompId.lines]) its order page, a web address the web view, an app route
         * ("/group/page") the router. [appCode] names the feature that sent it.
         */
        @JvmStatic
        fun navigate(appCode: Int?, value: String?) {
            open(appCode, value, null)
        }

        @JvmStatic
        fun jump(appCode: Int?, skipId: String?) {
            open(appCode, skipId, null)
        }

        @JvmStatic
        fun openFromTool(appCode: Int?, skipId: String?, activity: Activity) {
            open(appCode, skipId, activity)
        }

        private fun open(appCode: Int?, value: String?, activity: Activity?) {
            when {
                value.isNullOrEmpty() -> LogUtil.i(TAG, "nothing to open for app code $appCode")
                appCode == CompId.lines.first && value.all { it.isDigit() } ->
                    ARouter.getInstance().build(CompId.lines.second)
                        .withString("ORDER_NO_EXTRA", value).navigation(activity)
                value.startsWith("http://") || value.startsWith("https://") ->
                    JumpUtil.gotoWebview(value)
                value.startsWith("/") ->
                    ARouter.getInstance().build(value).navigation(activity)
                else -> LogUtil.i(TAG, "unknown target $value for app code $appCode")
            }
        }
    }

    private lateinit var mAdapter: MessageListAdapter
    private var presenter: SystemMsgPresenter? = null
    private var markedRead = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_homepage_msg, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = SystemMsgPresenter(getApi())
        mAdapter = MessageListAdapter()
        mAdapter.setLoadMoreView(LoadMoreView())
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = mAdapter
        mAdapter.setOnLoadMoreListener({
            view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isEnabled = false
            presenter?.loadMessages(this, false)
        }, recyclerView)
        val emptyView = LayoutInflater.from(context).inflate(R.layout.layout_empty_view, null)
        emptyView?.findViewById<ImageView>(R.id.iv_empty)?.setImageResource(R.drawable.ic_empty_notify)
        emptyView?.findViewById<TextView>(R.id.tv_empty)?.text = getString(R.string.str_no_messages)
        mAdapter.setEmptyView(emptyView)
        view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.setOnRefreshListener {
            mAdapter.setEnableLoadMore(false)
            presenter?.loadMessages(this, true)
        }
        setRefreshing(true)
        presenter?.loadMessages(this, true)
    }

    fun refreshMessages(response: MessageListResponse) {
        setRefreshing(false)
        mAdapter.setNewData(response.list)
        if (!markedRead && !response.list.isNullOrEmpty()) {
            markedRead = true
            presenter?.markAllRead(this)
        }
    }

    fun appendMessages(response: MessageListResponse) {
        setRefreshing(false)
        response.list?.let { mAdapter.addData(it) }
        mAdapter.loadMoreComplete()
    }

    fun showNoMoreData() {
        setRefreshing(false)
        mAdapter.loadMoreEnd()
    }

    /**
     * A failed refresh empties the list and shows the error; a failed next page can be retried.
     */
    fun showError(errMsg: String, isRefresh: Boolean) {
        setRefreshing(false)
        if (isRefresh) {
            mAdapter.setNewData(emptyList())
            mAdapter.emptyView?.findViewById<TextView>(R.id.tv_empty)?.text = errMsg
        } else {
            mAdapter.loadMoreFail()
        }
    }

    private fun setRefreshing(refreshing: Boolean) {
        val swipeRefreshLayout = view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        if (refreshing) {
            swipeRefreshLayout?.isRefreshing = true
        } else {
            swipeRefreshLayout?.isEnabled = true
            swipeRefreshLayout?.isRefreshing = false
            if (::mAdapter.isInitialized) mAdapter.setEnableLoadMore(true)
        }
    }
}
