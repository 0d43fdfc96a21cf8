/*
 * Shows one pager page as a pull-to-refresh, load-more list of activity items and serves as the
 * view for ActivityListPresenter. Setup is deferred to onFirstUserVisible, which reads the
 * arguments, builds the presenter, wires the RecyclerView and listeners, and then starts a
 * refresh. Each of the four contract callbacks first returns if the view is gone. It then calls
 * setRefreshStatus(false), which stops the spinner and re-enables both gestures, before it updates
 * the adapter. Each gesture disables the other while its request runs.
 */
package com.bralevex.library.activity.ui.list.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bralevex.library.activity.R
import com.bralevex.library.activity.ui.list.adapter.ActivityListAdapter
import com.bralevex.library.activity.utils.Utils
import com.bralevex.library.activity.view.item.bean.ActivityItemBean
import com.bralevex.library.baselibrary.base.BaseFragment
import com.bralevex.library.baselibrary.utils.EmptyViewUtil

class ActivityListFragment : BaseFragment(), ActivityListContract.View {


    /**
     * Stays null until initPresenter runs, so the listeners call it with safe calls.
     */
    private var mPresenter: ActivityListPresenter? = null
    /**
     * Start-time filter taken from EXTRA_DATE. Empty means the presenter sends no startTime.
     */
    private var date = ""

    companion object {
        const val EXTRA_INDEX = "EXTRA_INDEX"
        const val EXTRA_DATE = "EXTRA_DATE"
    }


    /**
     * Built on first use and starts with no data. With inCard false, convert marks every bound
     * bean as not in a card.
     */
    private val mAdapter : ActivityListAdapter by lazy {
        ActivityListAdapter(mContext,false,null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.activity_list_fragment, container, false)
    }

    /**
     * initPresenter must run before startRequest. The other setup calls need the view inflated in
     * onCreateView. true makes the presenter restart at page 1.
     */
    override fun onFirstUserVisible() {
        initPresenter()
        initRecyclerView()
        initListener()
        setRefreshStatus(true)
        mPresenter?.startRequest(true,date)
    }

    private fun initListener() {
        val listRefresh = requireView().findViewById<SwipeRefreshLayout>(R.id.listRefresh) //获取下拉刷新
        listRefresh.setOnRefreshListener {
            //初始化下拉刷新
            mAdapter.setEnableLoadMore(false)
            // Load-more is switched off so scrolling can't start a second request during a
            // refresh. setRefreshStatus(false) turns it back on.
            mPresenter?.startRequest(true,date)
        }
        //开启动画
        mAdapter.openLoadAnimation(1)
        mAdapter.setOnLoadMoreListener({
            //上拉加载监听
            val layout1 = view?.findViewById<SwipeRefreshLayout>(R.id.listRefresh)
            // Pull-to-refresh is disabled during load-more for the same reason and re-enabled by
            // setRefreshStatus(false).
            layout1?.isEnabled = false
            // false keeps the presenter's page counter, and the result is appended.
            mPresenter?.startRequest(false,date)
        }, requireView().findViewById<RecyclerView>(R.id.listRecyclerView))

        mAdapter.setOnItemClickListener { adapter, _, i ->
            val bean = adapter.data[i] as ActivityItemBean
            Utils.jumpActivityDetail(bean)
        }
    }

    private fun initPresenter() {
        val bundle = requireArguments()
        val index = bundle.getInt(EXTRA_INDEX)
        val rule = bundle.getString(EXTRA_DATE)
        date = rule ?: ""
        // The pager index is shifted by one, so 0, which is also the default for a missing key,
        // reaches the presenter as 1.
        mPresenter = ActivityListPresenter(this, index + 1)
    }

    private fun initRecyclerView() {
        //获取空布局视图
        val view = LayoutInflater.from(mContext).inflate(R.layout.empty_view, null)
        EmptyViewUtil.initEmptyView(view,R.drawable.ic_empty_activity,resources.getString(R.string.empty_reward))
        mAdapter.setEmptyView(view)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.listRecyclerView)
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        recyclerView.adapter = mAdapter
    }

    private fun setEmptyView(msg: String?) {
        //设置空视图占位
        mAdapter.setNewData(null)
        val listRefresh = requireView().findViewById<SwipeRefreshLayout>(R.id.listRefresh)
        // White sits behind the empty view. A successful refresh restores common_bg.
        listRefresh.setBackgroundColor(resources.getColor(R.color.white))
        EmptyViewUtil.setEmptyText(mAdapter.emptyView,msg)
    }


    private fun setRefreshStatus(refreshing: Boolean) {
        //刷新列表状态
        if (refreshing) {
            val layout = requireView().findViewById<SwipeRefreshLayout>(R.id.listRefresh)
            layout.isRefreshing = true
        } else {
          val layout = requireView().findViewById<SwipeRefreshLayout>(R.id.listRefresh)
          layout.isEnabled = true
            mAdapter.setEnableLoadMore(true)
          // The spinner stops after 500 ms. The delayed block looks the view up again with a safe
          // call, so it does nothing if the view was destroyed in the meantime.
          requireView().findViewById<SwipeRefreshLayout>(R.id.listRefresh).postDelayed({
              view?.findViewById<SwipeRefreshLayout>(R.id.listRefresh)?.isRefreshing =false},500)
        }
    }

    override fun queryActivityListEmpty(refresh: Boolean) {
        // Results can arrive after the view is destroyed, and returning here stops requireView
        // from throwing in setRefreshStatus.
        if(view?.findViewById<SwipeRefreshLayout>(R.id.listRefresh)==null){
            return
        }
        setRefreshStatus(false)
        if (refresh) { //刷新加载空布局
            setEmptyView(null)
        } else { //加载更多显示没有更多数据
            // An empty next page ends paging and keeps the items already shown.
            mAdapter.loadMoreEnd()
        }
    }

    override fun queryActivityListError(msg: String?, refresh: Boolean) {
        if(view?.findViewById<SwipeRefreshLayout>(R.id.listRefresh)==null){
            return
        }
        setRefreshStatus(false)
        if (refresh) {
            setEmptyView(msg)
        } else {
            // A failed page keeps the current items, and the adapter offers a retry state.
            mAdapter.loadMoreFail()
        }
    }

    override fun queryActivityListLoadSuccess(data: List<ActivityItemBean>, loadMoreEnd: Boolean) {
        if(view?.findViewById<SwipeRefreshLayout>(R.id.listRefresh)==null){
            return
        }
        setRefreshStatus(false)
        // Appends to the existing items, whereas a refresh replaces them.
        mAdapter.addData(data)
        if (loadMoreEnd) {
            mAdapter.loadMoreEnd()
        } else {
            mAdapter.loadMoreComplete()
        }
    }

    override fun queryActivityListRefreshSuccess(data: List<ActivityItemBean>, loadMoreEnd: Boolean) {
        if(view?.findViewById<SwipeRefreshLayout>(R.id.listRefresh)==null){
            return
        }
        val listRefresh = requireView().findViewById<SwipeRefreshLayout>(R.id.listRefresh)
        listRefresh.setBackgroundColor(resources.getColor(R.color.common_bg))
        setRefreshStatus(false)
        // Replaces the list. Load-more stays enabled unless loadMoreEnd is set.
        mAdapter.setNewData(data)
        if (loadMoreEnd) {
            mAdapter.loadMoreEnd()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
