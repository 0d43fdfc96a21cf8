/*
 * Shows a list of activity items in a RecyclerView and opens an item's detail when it is tapped.
 * The adapter is built and the presenter created only when the base fragment reports first user
 * visibility. After that, each onResume passes true to setUserVisibleHint, which asks the
 * presenter to reload, but only while pagePosition is 1. Results are pushed in through
 * showActivities and setEmptyView. Both of these touch the lateinit adapter, so calling either
 * before that first visibility throws UninitializedPropertyAccessException.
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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenrano.api.ActivityPresenter
import com.torsavio.module.basecommon.base.BaseKoinFragment
import com.torsavio.module.business.R
import com.torsavio.module.business.ui.activity.main.PageSelectionListener
import com.torsavio.module.business.ui.view.HomePageItemDecoration
import com.bralevex.library.activity.ui.list.adapter.ActivityListAdapter
import com.bralevex.library.activity.utils.Utils
import com.bralevex.library.activity.view.item.bean.ActivityItemBean

class HomePageActivityFragment :BaseKoinFragment(), PageSelectionListener{

    private lateinit var activityAdapter : ActivityListAdapter

    /**
     * Holds the last index passed to onPageSelected. It starts at 0, so no refresh happens until
     * the host selects page 1.
     */
    private var pagePosition = 0

    private fun initView() {
        // This runs before initPresenter, so the adapter exists by the time any presenter callback
        // could reach showActivities.
        setupAdapter()
    }

    private var presenter: ActivityPresenter? = null
    /**
     * Until this runs, presenter is null and refreshData does nothing. This matters because
     * onResume can fire before first visibility.
     */
    private fun initPresenter() {
        presenter = ActivityPresenter(this, getApi())
    }

    private fun setupAdapter() {
        activityAdapter = ActivityListAdapter(requireContext(), true, null)
        activityAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        val emptyView = LayoutInflater.from(context).inflate(R.layout.layout_empty_view, null)
        // The empty view is inflated without a parent, so each lookup is null-guarded and a
        // missing id just leaves the default image or text in place.
        emptyView?.findViewById<ImageView>(R.id.iv_empty)?.setImageResource(R.drawable.ic_empty_activity)
        emptyView?.findViewById<TextView>(R.id.tv_empty)?.text = "暂无最新活动"
        activityAdapter.emptyView = emptyView
        activityAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as ActivityItemBean
            Utils.jumpActivityDetail(bean)
        }
        // All three RecyclerView calls go through view?. If the fragment has no view yet, the list
        // is silently left unattached.
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.addItemDecoration(HomePageItemDecoration())
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = activityAdapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_homepage_activity, null)
    }



    override fun onFirstUserVisible() {
        initView()
        initPresenter()
    }

    override fun onPageSelected(position: Int) {
        pagePosition = position
    }

    override fun onPause() {
        super.onPause()
        // Routing pause and resume through setUserVisibleHint makes returning to the screen
        // trigger the same refresh check as becoming visible.
        setUserVisibleHint(false)
    }

    override fun onResume() {
        super.onResume()
        setUserVisibleHint(true)
    }


    fun setEmptyView(msg: String?) {
        // Clearing the data makes the adapter show its empty view, whose text is then replaced. A
        // null or empty msg falls back to the default text.
        activityAdapter.setNewData(null)
        activityAdapter.emptyView?.let {
            it.findViewById<TextView>(R.id.tv_empty)?.let {
                it.text = if (msg.isNullOrEmpty()) "暂无最新活动" else msg
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // For example, on resume with pagePosition 1 the list reloads. With pagePosition 0
            // nothing happens.
            if (pagePosition == 1) {
                refreshData()
            }
        }
    }

    fun refreshData() {
        presenter?.loadActivities()
    }

    fun showActivities(list:List<ActivityItemBean>?) {
        activityAdapter.setNewData(list)
    }



}
