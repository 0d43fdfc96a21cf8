package com.torsavio.module.business.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenrano.api.MessageJumper
import com.fenrano.api.SessionHolder
import com.torsavio.module.basecommon.base.BaseKoinFragment
import com.torsavio.module.basecommon.response.driver.EventMessage
import com.torsavio.module.business.R
import com.torsavio.module.business.presenters.EventMessageListPresenter
import com.torsavio.module.business.ui.activity.MessagesActivity
import com.torsavio.module.business.ui.adapter.EventMsgAdapter
import com.dorrenor.widget.viewgroup.LoadMoreView

/**
 * The loading state and list are fed by EventMessageListPresenter through showEvents, appendEvents,
 * onLoadMoreEnd and showError.
 */
class EventMsgFragment : BaseKoinFragment() {

    private lateinit var mAdapter: EventMsgAdapter
    private var presenter: EventMessageListPresenter? = null
    private var firstShow = true

    private fun initView() {
        initAdapter()
    }

    private fun loadData() {
        presenter = EventMessageListPresenter(getApi())
        setLoadingState(true)
        requestFirstPage()
    }

    private fun requestNextPage() {
        presenter?.loadEventMessages(this, false)
    }

    private fun initAdapter() {
        mAdapter = EventMsgAdapter()
        mAdapter.setLoadMoreView(LoadMoreView())
        // Runs from onViewCreated, so view is already set and these lookups find the layout's
        // widgets.
        val refresh = view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        refresh?.setOnRefreshListener {
            requestFirstPage()
            // Load-more stays off during a refresh so a next-page request cannot race the first
            // page; setLoadingState(false) turns it back on.
            mAdapter.setEnableLoadMore(false)
        }
        mAdapter.setOnLoadMoreListener({
            requestNextPage()
            val swipeRefreshLayout = view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
            // Pull-to-refresh is turned off while a page is loading; setLoadingState(false) turns
            // it back on.
            swipeRefreshLayout?.isEnabled = false
        }, view?.findViewById<RecyclerView>(R.id.recyclerView))
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        val emptyView =
            LayoutInflater.from(context).inflate(R.layout.layout_empty_view, null)
        val emptyImageView = emptyView?.findViewById<ImageView>(R.id.iv_empty)
        val emptyTextView = emptyView?.findViewById<TextView>(R.id.tv_empty)
        val emptyTvLayoutParam =
            emptyTextView?.layoutParams as LinearLayout.LayoutParams?
        emptyTvLayoutParam?.let {
            // Lifts the empty-state text 100dp above the bottom of its layout.
            it.bottomMargin = SizeUtils.dp2px(100f)
        }
        emptyTextView?.layoutParams = emptyTvLayoutParam
        emptyTextView?.text = getString(R.string.str_no_messages)
        emptyImageView?.setImageResource(R.drawable.ic_empty_notify)
        mAdapter.setEmptyView(emptyView)
        val rv = view?.findViewById<RecyclerView>(R.id.recyclerView)
        rv?.let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val msg = adapter.getItem(position) as EventMessage
            activity?.let {
                MessageJumper.jump(msg, it)
            }
        }

    }

    private fun requestFirstPage() {
        presenter?.loadEventMessages(this, true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_event_msg, null)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        loadData()
    }

    /**
     * Clears the push count and refreshes the activity's unread badge only on the first time the
     * tab becomes visible; later clears happen in showEvents.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && firstShow) {
            firstShow = false
            SessionHolder.getInstance().messageState().setPushMessageCount(0)
            activity?.let {
                (it as MessagesActivity).refreshUnreadCount()
            }
        }
    }

    fun onLoadMoreEnd() {
        setLoadingState(false)
        mAdapter.loadMoreEnd()
    }

    fun showEvents(events: List<EventMessage>) {
        setLoadingState(false)
        mAdapter.setNewData(events)
        // Once the tab has been seen, every first-page result clears the unread count, since the
        // user is looking at the list.
        if (!firstShow) {
            SessionHolder.getInstance().messageState().setPushMessageCount(0)
            (activity as MessagesActivity).refreshUnreadCount()
        }
    }

    fun appendEvents(events: List<EventMessage>) {
        setLoadingState(false)
        mAdapter.addData(events)
        mAdapter.loadMoreComplete()
    }

    /**
     * A failed refresh clears the list and shows the error in the empty view; a failed next page
     * only marks load-more as failed, so the user can retry.
     */
    fun showError(errMsg: String, isRefresh: Boolean) {
        setLoadingState(false)
        if (isRefresh) {
            mAdapter.setNewData(emptyList())
            val view = mAdapter.emptyView?.findViewById<TextView>(R.id.tv_empty)
            view?.text = errMsg
        } else {
            mAdapter.loadMoreFail()
        }
    }

    private fun setLoadingState(loading: Boolean) {
        if (loading) {
            val view = view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
            view?.isRefreshing = true
        } else {
            val swipeRefreshLayout = view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
            swipeRefreshLayout?.isEnabled = true
            mAdapter.setEnableLoadMore(true)
            // Keeps the spinner visible 500 ms longer so a fast response does not just flash it;
            // pull-to-refresh and load-more are turned back on at once.
            swipeRefreshLayout?.postDelayed({
                swipeRefreshLayout.isRefreshing = false
            }, 500)
        }
    }
}
