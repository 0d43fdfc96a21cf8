/*
 * Shows a paged list of reward activities for one type taken from the fragment arguments, with
 * swipe-to-refresh and load-more at the list end. On first becoming visible, it builds the
 * presenter, then the adapter, then the listeners, since initListener needs mAdapter to exist, and
 * it then starts a refresh request. Results come back through the four query callbacks. Each
 * callback resets the refresh widget, then replaces the adapter's data, appends to it, or ends it.
 * Refresh and load-more are disabled against each other while one runs, and both are enabled again
 * in setRefreshStatus(false).
 */
package com.bralevex.library.activity.ui.mine.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bralevex.library.activity.R
import com.bralevex.library.activity.ui.mine.adapter.RewardAdapter
import com.bralevex.library.activity.ui.mine.fragment.presenter.RewardContract
import com.bralevex.library.activity.ui.mine.fragment.presenter.RewardPresenter
import com.bralevex.library.activity.view.item.bean.ActivityItemBean
import com.bralevex.library.activity.utils.Utils
import com.bralevex.library.baselibrary.base.BaseFragment
import com.bralevex.library.baselibrary.utils.EmptyViewUtil
import kotlinx.android.synthetic.main.reward_status_fragment.*

class RewardFragment : BaseFragment(), RewardContract.View {

    private var mPresenter: RewardPresenter? = null
    private var mAdapter: RewardAdapter? = null

    private var mType: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.reward_status_fragment, container, false)
        return view
    }

    override fun onFirstUserVisible() {
        initPresenter()
        initRecyclerView()
        initListener()
        setRefreshStatus(true)
        mPresenter?.let {
            it.startRequest(true)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initListener() {
        // Load-more is turned off so that a page append cannot overlap the reload;
        // setRefreshStatus(false) turns it back on.
        listRefresh.setOnRefreshListener {
            mAdapter?.setEnableLoadMore(false)
            mPresenter?.startRequest(true)
        }
        mAdapter?.run {
            // 打开加载动画
            openLoadAnimation(BaseQuickAdapter.ALPHAIN)
            setOnLoadMoreListener({
                // Swipe refresh is disabled while the next page loads; false marks a load-more
                // request, matching the refresh=false branches of the callbacks.
                listRefresh?.isEnabled = false
                mPresenter?.startRequest(false)
            }, list)

            setOnItemChildClickListener { adapter, view, position ->
                if (view?.id == R.id.reward_item) {
                    val status = adapter.data[position] as ActivityItemBean
                    // 跳转到详情界面
                    Utils.jumpActivityDetail(status)
                }
            }
        }
    }

    private fun initPresenter() {
        // Type 1 selects the empty_up_to_standard text below, and any other value, including the
        // default 0, selects empty_did_not_make_it; arguments must be set before the fragment is
        // shown, or the !! throws.
        mType = arguments!!.getInt(CURRENT_TYPE, 0)
        mPresenter = RewardPresenter(this, mType)
    }

    private fun initRecyclerView() {
        mAdapter = RewardAdapter(mType)
        //初始化空布局
        val emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, null)
        EmptyViewUtil.initEmptyView(
            emptyView, R.drawable.ic_empty_activity, resources.getString(
                if (mType == 1) R.string.empty_up_to_standard else R.string.empty_did_not_make_it
            )
        )
        mAdapter?.emptyView = emptyView

        list.setLayoutManager(LinearLayoutManager(mContext))

        list.setAdapter(mAdapter)
    }

    private fun setEmptyView(msg: String?) {
        mAdapter?.setNewData(null)
        listRefresh?.setBackgroundColor(resources.getColor(R.color.white))
        EmptyViewUtil.setEmptyText(mAdapter?.emptyView, msg)
    }

    private fun setRefreshStatus(show: Boolean) {
        listRefresh?.let {
            if (show) {
                listRefresh?.isRefreshing = true
            } else {
                listRefresh?.isEnabled = true
                mAdapter?.setEnableLoadMore(true)
                // The spinner is hidden 500 ms later, while swipe refresh and load-more are
                // enabled again at once.
                listRefresh?.postDelayed({
                    listRefresh?.isRefreshing = false
                }, 500)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter?.let {
            mPresenter = null
        }
    }

    override fun queryRewardListEmpty(refresh: Boolean) {
        setRefreshStatus(false)
        if (refresh) {
            setEmptyView(null)
        } else {
            mAdapter?.loadMoreEnd()
        }
    }

    override fun queryRewardListError(msg: String?, refresh: Boolean) {
        setRefreshStatus(false)
        if (refresh) {
            setEmptyView(msg)
        } else {
            mAdapter?.loadMoreFail()
        }
    }

    override fun queryRewardListLoadSuccess(data: MutableList<ActivityItemBean>) {
        setRefreshStatus(false)
        mAdapter?.addData(data)
        // A page shorter than the presenter's pageSize is treated as the last one: with pageSize
        // 10, 7 items end loading, while exactly 10 keep load-more open.
        if (data.size < (mPresenter?.pageSize ?: 0)) {
            mAdapter?.loadMoreEnd()
        } else {
            mAdapter?.loadMoreComplete()
        }
    }

    override fun queryRewardListRefreshSuccess(data: MutableList<ActivityItemBean>) {
        listRefresh?.setBackgroundColor(
            resources.getColor(R.color.common_bg))
        setRefreshStatus(false)
        // A refresh replaces the data instead of appending to it; when the page is full, load-more
        // stays available through the setEnableLoadMore(true) in setRefreshStatus.
        mAdapter?.setNewData(data)
        if (data.size < (mPresenter?.pageSize ?: 0)) {
            mAdapter?.loadMoreEnd()
        }
    }

    companion object {
        const val CURRENT_TYPE = "current_type"
    }
}
