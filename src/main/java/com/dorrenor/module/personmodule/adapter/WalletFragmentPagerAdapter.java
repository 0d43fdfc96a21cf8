/*
 * Feeds a view pager a replaceable list of bill-list fragments with matching tab titles; setData
 * swaps both together and tells the pager to rebuild its pages.
 */
package com.dorrenor.module.personmodule.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dorrenor.module.personmodule.fragments.BillListFragment;

import java.util.ArrayList;
import java.util.List;

public class WalletFragmentPagerAdapter extends FragmentStatePagerAdapter {
    List<BillListFragment> fragments = new ArrayList<>();
    String[] titles;

    public WalletFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Positions past the end of the titles array get an empty title instead of an index error.
        return titles.length > position ? titles[position] : "";
    }

    public void setData(List<BillListFragment> fragments, String[] titles) {
        // Copies into the adapter's own list so the caller's list is not kept;
        // notifyDataSetChanged must follow for the pager to refresh.
        this.fragments.clear();
        this.fragments.addAll(fragments);
        this.titles = titles;
        notifyDataSetChanged();
    }
}
