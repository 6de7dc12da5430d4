/*
 * Builds the two pages of the child's study room for a ViewPager, both created for the same
 * childId.
 */
package com.selvilia.ht_student.read.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.selvilia.ht_student.read.view.MyBookLibFrag;
import com.selvilia.ht_student.read.view.ReadRecordsFrag;

import java.util.List;

/**
 * 我的书房: page 0 the child's reading records, page 1 the child's book lists.
 */
public class MyBookPageAdapter extends FragmentPagerAdapter {
    private final List<String> mTitles;
    private final int childId;

    public MyBookPageAdapter(FragmentManager fm, List<String> titles, int childId) {
        super(fm);
        this.mTitles = titles;
        this.childId = childId;
    }

    @Override
    public Fragment getItem(int position) {
        // Every position other than 0 yields a MyBookLibFrag, so a titles list longer than two
        // would repeat the book list page.
        if (position == 0) {
            return ReadRecordsFrag.newInstance(childId);
        }
        return MyBookLibFrag.newInstance(childId);
    }

    @Override
    public int getCount() {
        // The page count comes from the titles, so titles must hold one entry per page, in page
        // order.
        return mTitles.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
