/*
 * Serves a fixed list of RewardFragment pages to a ViewPager by index, so the page count and order
 * are exactly those of the list.
 */
package com.bralevex.library.activity.ui.mine.adapter

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.bralevex.library.activity.ui.mine.fragment.RewardFragment

class RewardPagerAdapter(
    private val mList: ArrayList<RewardFragment>,
    fragmentManager: FragmentManager
) :
    FragmentStatePagerAdapter(fragmentManager) {

    override fun getItem(position: Int): RewardFragment {
        return mList[position]
    }

    override fun getCount(): Int {
        return mList.size
    }
}
