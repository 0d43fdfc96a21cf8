package com.torsavio.module.business.ui.activity.main

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.torsavio.module.business.R
import com.torsavio.module.business.ui.fragments.HomePageActivityFragment
import com.torsavio.module.business.ui.fragments.HomePageMsgFragment

/**
 * Home card with two tabs: home messages (0) and activities (1). The selected tab is kept in
 * [MainTabState]; pages implementing [PageSelectionListener] hear the new position before they
 * become visible.
 */
class MainCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val viewPager: MainViewPager
    private val tabs: List<TextView>
    private var adapter: CardPagerAdapter? = null

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.layout_main_card_view, this, true)
        viewPager = findViewById(R.id.main_card_pager)!!
        tabs = listOf(findViewById(R.id.tv_tab_message)!!, findViewById(R.id.tv_tab_activity)!!)
    }

    fun bindFragmentManager(fragmentManager: FragmentManager) {
        adapter = CardPagerAdapter(fragmentManager)
        viewPager.adapter = adapter
        val index = MainTabState.currentTabIndex()
        viewPager.currentItem = index
        updateTabs(index)
    }

    fun initListener() {
        tabs.forEachIndexed { index, tab ->
            tab.setOnClickListener { viewPager.currentItem = index }
        }
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                MainTabState.saveTabIndex(position)
                updateTabs(position)
            }
        })
    }

    /**
     * Reloads the page shown now.
     */
    fun refresh() {
        when (val page = adapter?.pageAt(viewPager.currentItem)) {
            is HomePageMsgFragment -> page.refresh()
            is HomePageActivityFragment -> page.refreshData()
        }
    }

    private fun updateTabs(selected: Int) {
        tabs.forEachIndexed { index, tab ->
            tab.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (index == selected) R.color.text_black else R.color.text_gray
                )
            )
        }
    }

    private class CardPagerAdapter(private val fm: FragmentManager) :
        FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {

        private val pages = arrayOfNulls<Fragment>(PAGE_COUNT)
        private var primary: Any? = null

        override fun getCount(): Int = PAGE_COUNT

        override fun getItem(position: Int): Fragment =
            if (position == 0) HomePageMsgFragment() else HomePageActivityFragment()

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = super.instantiateItem(container, position)
            pages[position] = page as Fragment
            return page
        }

        override fun setPrimaryItem(container: ViewGroup, position: Int, page: Any) {
            if (page !== primary) {
                primary = page
                pages.forEach { (it as? PageSelectionListener)?.onPageSelected(position) }
            }
            super.setPrimaryItem(container, position, page)
        }

        fun pageAt(position: Int): Fragment? = pages.getOrNull(position)

        companion object {
            const val PAGE_COUNT = 2
        }
    }
}
