/*
 * Supplies a pager with a list of ActivityListFragment pages that the caller owns. updateData
 * replaces the whole list and then calls notifyDataSetChanged. getItem returns the stored instance
 * and does not create one, so the list must hold a fragment for every position below getCount.
 */
package com.bralevex.library.activity.ui.list.adapter

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.bralevex.library.activity.ui.list.fragment.ActivityListFragment

class ActivityListPagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager) {
    private val mList: MutableList<ActivityListFragment> = ArrayList()

    override fun getCount(): Int {
        return mList.size
    }

    override fun getItem(position: Int): ActivityListFragment {
        return mList[position]
    }

    fun updateData(list: List<ActivityListFragment>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }
}
