/*
 * Builds a two-page reward screen: a ViewPager of RewardFragment pages is linked to a TabLayout,
 * and each page gets a current_type argument. initView calls initTab, which builds the pages,
 * attaches the pager adapter and binds the tabs. It then swaps each tab for a custom title view
 * and sets a ProxyDrawable as the tab strip's background. The back icon finishes the activity.
 */
package com.bralevex.library.activity.ui.mine

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import com.fenrano.api.DensityUtils
import com.bralevex.library.activity.R
import com.bralevex.library.activity.ui.mine.adapter.RewardPagerAdapter
import com.bralevex.library.activity.ui.mine.fragment.RewardFragment
import com.bralevex.library.baselibrary.base.BaseBarActivity
import kotlinx.android.synthetic.main.activity_mine.*

class ActivityMineActivity : BaseBarActivity() {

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

    override fun getLayoutId(): Int {
        return R.layout.activity_mine
    }

    override fun getBarTitle(): String? {
        return "我的奖励"
    }

    override fun initView() {
        initTab()
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun registerListener() {
        tab_layout.apply {

        }
    }

    // Order matters: index 0 gets type 1 and index 1 gets type 0, matching the order of the titles
    // in initTab, so reordering one list means reordering the other.
    private fun getFragmentList(): ArrayList<RewardFragment> {
        val list = arrayListOf<RewardFragment>()
        //已达标
        list.add(getRewardStatusFragment(1))
        //未达标
        list.add(getRewardStatusFragment(0))
        return list
    }

    // Centres a 75dp indicator within half the screen width, one tab each; for example, a 1080px
    // screen where dp2px gives 225px yields (540 - 225) / 2 = 157px on each side.
    private fun getIndicatorPadding(): Int {
        val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val width = wm.defaultDisplay.width
        return (width / 2 - DensityUtils.dp2px(this, 75f)) / 2
    }

    // Each page reads its mode from the current_type argument.
    private fun getRewardStatusFragment(type: Int): RewardFragment {
        val fragment = RewardFragment()
        val bundle = Bundle()
        bundle.putInt("current_type", type)
        fragment.arguments = bundle
        return fragment
    }

    private fun initTab() {
        val titles = arrayOf("已达标活动", "未达标活动")
        view_pager.adapter = RewardPagerAdapter(getFragmentList(), supportFragmentManager)
        // setupWithViewPager creates the tabs from the adapter, so the custom views must be set
        // after this call; a null tab is skipped and keeps its default look.
        tab_layout.setupWithViewPager(view_pager)
        for (num in titles.indices) {
            val tab = tab_layout.getTabAt(num)
            if (tab == null) {
                continue
            }
            val tabView = View.inflate(this, R.layout.item_reward_tab_layout, null)
            val titleTv = tabView.findViewById<TextView>(R.id.title)
            titleTv.text = titles[num]
            tab.customView = tabView
        }
        // the tab strip is the first child of the TabLayout
        val view = tab_layout.getChildAt(0) as LinearLayout
        view.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        val paddingTop = DensityUtils.dp2px(
            this,
            4f
        )
        // The drawable is built over the strip with 4, then given the shape resource and paddings;
        // the left and right paddings use the same computed value.
        val drawable = ProxyDrawable(view, 4)
        drawable.setShapeDrawable(R.drawable.activity_lib_shape_tab_indicator)
        drawable.setIndicatorPaddingLeft(getIndicatorPadding())
        drawable.setIndicatorPaddingRight(getIndicatorPadding())
        drawable.setIndicatorPaddingTop(paddingTop)
        view.background = drawable
    }
}
