/*
 * Shows home-page messages in a swipe-to-refresh list, with diff-based updates, navigation when a
 * message is tapped, and deletion through the adapter's own click callback. onViewCreated builds
 * the adapter first, then creates the presenter, shows the spinner and requests messages. The
 * presenter's results come back through showMessages, showError and removeMessage. Each of these
 * first stops the spinner or edits the adapter, so it must not arrive before setupViews has run.
 * Every list change is posted to the RecyclerView and followed by a scroll to the top.
 */
package com.torsavio.module.business.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenrano.api.MessageJumper
import com.torsavio.module.basecommon.base.BaseKoinFragment
import com.torsavio.module.basecommon.response.driver.CommonMessage
import com.torsavio.module.basecommon.response.driver.EventMessage
import com.torsavio.module.basecommon.response.driver.SystemMessage
import com.torsavio.module.business.R
import com.torsavio.module.business.presenters.HomePageMsgPresenter
import com.torsavio.module.business.ui.adapter.HomeMessageAdapter
import com.torsavio.module.business.ui.adapter.diffutil.HomeMessageDiffCallback
import com.torsavio.module.business.ui.view.HomePageItemDecoration

class HomePageMsgFragment: BaseKoinFragment()  {

    private lateinit var messageAdapter : HomeMessageAdapter



    private fun initView() {
        setupViews()
    }

    private var presenter: HomePageMsgPresenter? = null

    private fun loadData() {
        // The presenter is created before refresh is called. Otherwise presenter?. would make the
        // first load a no-op.
        presenter = HomePageMsgPresenter(this, getApi())
        setRefreshing(true)
        refresh()
    }

    private fun setupViews() {
        messageAdapter = HomeMessageAdapter(arrayListOf())
        messageAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.setOnRefreshListener {
            refresh()
        }
        // Load-more stays off until the first result arrives, when setRefreshing(false) turns it
        // back on.
        messageAdapter.setEnableLoadMore(false)
        LayoutInflater.from(context).inflate(R.layout.layout_empty_view, null).let {
            it?.findViewById<ImageView>(R.id.iv_empty)?.setImageResource(R.drawable.ic_empty_notify)
            it?.findViewById<TextView>(R.id.tv_empty)?.text = getString(R.string.str_no_notify)
            messageAdapter.emptyView = it
            // The item is cast with as?, so anything that is not a CommonMessage is ignored. An
            // EventMessage opens through MessageJumper, but only while the fragment is attached to
            // an activity. A SystemMessage goes to SystemMsgFragment with its appCode and skipId.
            // Any other subtype does nothing.
            messageAdapter.setOnItemClickListener { adapter, view, position ->
                val message = adapter.getItem(position) as? CommonMessage
                message?.let {
                    if (it is EventMessage) {
                        this@HomePageMsgFragment.activity?.let {activity->
                            MessageJumper.jump(it, activity)
                        }

                    }
                    if (it is SystemMessage) {
                        SystemMsgFragment.jump(it.appCode , it.skipId)
                    }
                }
            }
            // This is separate from the item click. It passes the message and its adapter position
            // to the presenter for deletion, and is skipped if the presenter is still null.
            messageAdapter.listener = object : HomeMessageAdapter.OnMessageClickListener {
                override fun onMessageClick(msg: CommonMessage, position: Int) {
                    presenter?.deleteMessage(msg, position)
                }
            }
        }
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.addItemDecoration(HomePageItemDecoration())
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = messageAdapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_homepage_msg, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        loadData()
    }

    fun refresh() {
        presenter?.loadHomePageMessages()
    }

    private fun submitDiffData(list: List<CommonMessage>) {
        // toMutableList gives the diff callback its own copy, so later changes to the caller's
        // list do not alter the data being diffed.
        val callback = HomeMessageDiffCallback(list.toMutableList())
        // The diff is applied on a later message-loop turn through post, and the scroll to
        // position 0 runs only after the new data is in place. If the fragment has no view, the
        // update is dropped.
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.post {
            messageAdapter.setNewDiffData(callback, true)
            view?.findViewById<RecyclerView>(R.id.recyclerView)?.scrollToPosition(0)
        }
    }

    /**
     * Passing true only shows the spinner. Passing false re-enables the layout and load-more, then
     * hides the spinner 500 ms later.
     */
    private fun setRefreshing(refreshing : Boolean) {
        if (refreshing) {
            view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = true
        }else {
            view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isEnabled = true
            messageAdapter.setEnableLoadMore(true)
            // stop the refresh indicator shortly after the data arrives
            view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.let{
                it.postDelayed({
                    it.isRefreshing = false
                }, 500)
            }
        }
    }

    fun showMessages(list :List<CommonMessage>) {
        setRefreshing(false)
        submitDiffData(list)
        // An empty result first submits an empty list, then reuses showError so the empty view
        // shows the no-notification text.
        if (list.isEmpty()) {
            showError(getString(R.string.str_no_notify))
        }

    }

    /**
     * The error text appears through the empty view. The list is cleared first so that view
     * becomes visible. For example, a failed load leaves zero rows and shows errMsg.
     */
    fun showError(errMsg:String) {
        setRefreshing(false)
        submitDiffData(arrayListOf())
        messageAdapter.emptyView?.let {
            it.findViewById<TextView>(R.id.tv_empty)?.let {
                it.text = errMsg
            }
        }
    }

    fun removeMessage(position: Int) {
        // A negative position, such as -1, is ignored. Any index of 0 or above is passed to the
        // adapter unchecked.
        if (position > -1)
        messageAdapter.remove(position)
    }

}
