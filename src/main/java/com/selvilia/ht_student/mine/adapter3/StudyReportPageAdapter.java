/*
 * Feeds a classic ViewPager the fragments in a list given at construction. The page count equals
 * the list size, or 0 when the list is null.
 */
package com.selvilia.ht_student.mine.adapter3;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class StudyReportPageAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragmentList;

    public StudyReportPageAdapter(@NonNull FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        // The list is kept by reference, so the caller's later changes to it affect getItem and
        // getCount.
        this.fragmentList = fragmentList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // An index past the end of the list returns a new empty Fragment instead of throwing.
        if (fragmentList != null && fragmentList.size() > position) {
            return fragmentList.get(position);
        }
        return new Fragment();
    }

    @Override
    public int getCount() {
        return fragmentList == null ? 0 : fragmentList.size();
    }
}
