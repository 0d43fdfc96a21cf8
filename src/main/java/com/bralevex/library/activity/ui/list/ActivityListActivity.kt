/*
 * Lists reward activities for the coming days, one pager page per day. initData asks the presenter
 * for the week's data. The success callback either shows the date bar and builds a fragment per
 * usable day, or falls back to an empty view; errors always show the empty view. Each page
 * fragment stores its day's position in the full week list under EXTRA_INDEX. The page listener
 * and the date-bar click callback use it to keep the pager and the date bar on the same day,
 * because skipped days make page positions differ from week indices.
 */
package com.bralevex.library.activity.ui.list

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.bralevex.library.activity.R
import com.bralevex.library.activity.ui.list.adapter.ActivityListPagerAdapter
import com.bralevex.library.activity.ui.list.bean.ActivityWeekBean
import com.bralevex.library.activity.ui.list.fragment.ActivityListFragment
import com.bralevex.library.activity.ui.mine.ActivityMineActivity
import com.bralevex.library.baselibrary.base.BaseBarActivity
import com.bralevex.library.baselibrary.utils.EmptyViewUtil
import kotlinx.android.synthetic.main.activity_list.*

/**
 * 活动列表
 */
@Route(path = "/activity/list")
class ActivityListActivity : BaseBarActivity(), ActivityWeekContract.View {

    private var mWeekData: MutableList<ActivityWeekBean>? = null
    private val mAdapter: ActivityListPagerAdapter by lazy {
        ActivityListPagerAdapter(supportFragmentManager)
    }
    private var mPresenter: ActivityWeekPresenter? = ActivityWeekPresenter(this)

    override fun getLayoutId(): Int {
        return R.layout.activity_list
    }

    override fun getBarTitle(): String {
        return "奖励活动"
    }

    override fun getMenuText(): String {
        return "我的奖励"
    }

    override fun getMenuListener(): (() -> Unit)? {
        return {
            startActivity(Intent(this, ActivityMineActivity::class.java))
        }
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

    override fun initData(savedInstanceState: Bundle?) {
        mPresenter?.startRequest()
    }

    override fun initView() {
        initPager()
    }

    private fun initPager() {
        viewPager.adapter = mAdapter
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // The page position is mapped back to the week index stored in the fragment's
                // arguments, so the date bar highlights the right day even when earlier days were
                // skipped.
                val bundle = mAdapter.getItem(position).arguments
                bundle?.apply {
                    val index = this.getInt("EXTRA_INDEX")
                    dateSelectView.updateData(index)
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter = null
    }

    override fun queryActivityWeekError(msg: String?) {
        activityEmpty.visibility = View.VISIBLE
        dateSelectView.visibility = View.GONE
        viewPager.visibility = View.GONE
    }

    override fun queryActivityWeekRefreshSuccess(data: MutableList<ActivityWeekBean>?) {
        var hasUnlock = false
        mWeekData = data
        // hasUnlock becomes true once any day has status 0; the list is shown only when at least
        // one day does.
        data?.forEach {
            hasUnlock = hasUnlock || (it.status == 0)
        }
        // Default background for the list state; the else branch below replaces it with white.
        activityListRoot.setBackgroundColor(resources.getColor(R.color.common_bg))
        if (!data.isNullOrEmpty() && hasUnlock) {
            activityEmpty.visibility = View.GONE
            dateSelectView.visibility = View.VISIBLE
            viewPager.visibility = View.VISIBLE
            dateSelectView.initData(data)

            // Half the number of days, rounded down; for 7 days this keeps 3 pages alive on each
            // side.
            viewPager.offscreenPageLimit = data.size / 2

            val fragmentList = mutableListOf<ActivityListFragment>()
            data.forEachIndexed { index, activityWeekBean ->
                if (activityWeekBean.status != 1) {
                    val listFragment = ActivityListFragment()
                    listFragment.arguments = Bundle().apply {
                        putInt("EXTRA_INDEX", index)
                        putString("EXTRA_DATE", activityWeekBean.time)
                    }
                    fragmentList.add(listFragment)
                }
            }
            mAdapter.updateData(fragmentList)
        } else {
            activityListRoot.setBackgroundColor(resources.getColor(R.color.white))
            activityEmpty.visibility = View.VISIBLE
            dateSelectView.visibility = View.GONE
            viewPager.visibility = View.GONE
            EmptyViewUtil.initEmptyView(
                activityEmpty, R.drawable.ic_empty_activity, resources.getString(R.string.empty_reward)
            )
        }
    }

    override fun registerListener() {
        dateSelectView.setClickCallback {
            val countView = mAdapter.count
            for (i in 0 until countView) {
                val bundle = mAdapter.getItem(i).arguments
                // The elvis operator binds before ==, so a fragment without arguments counts as
                // index 0; if no page matches the clicked day, the pager does not move.
                if (bundle?.getInt("EXTRA_INDEX") ?: 0 == it) {
                    viewPager.currentItem = i
                    break
                }
            }
        }
    }
}
