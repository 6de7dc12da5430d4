/*
 * Supplies one HomeWorkFragment per entry in the title list, and the page index is the only value
 * handed to each fragment.
 */
package com.selvilia.ht_student.mine.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.selvilia.ht_student.mine.view.HomeWorkFragment;

import java.util.List;

/**
 * 描述: 作业列表工具
 */
public class HomeWorkPageAdapter extends FragmentPagerAdapter {
    private List<String> mList;

    public HomeWorkPageAdapter(FragmentManager fm, List<String> mList) {
        super(fm);
        this.mList = mList;
    }

    @Override
    public Fragment getItem(int i) {
        // Only the position reaches the fragment; the strings in mList are not read here.
        return HomeWorkFragment.newInstance(i);
    }

    @Override
    public int getCount() {
        // The page count equals the list size, so the list must not be null.
        return mList.size();
    }
}
