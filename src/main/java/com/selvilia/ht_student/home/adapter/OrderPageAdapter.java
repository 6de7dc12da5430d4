/*
 * Supplies a view pager with one OrderFragment for each title in the given list, creating each
 * fragment with its page index.
 */
package com.selvilia.ht_student.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.selvilia.ht_student.home.view.OrderFragment;

import java.util.List;

public class OrderPageAdapter extends FragmentPagerAdapter {


    private List<String> mList;

    public OrderPageAdapter(FragmentManager fm, List<String> mList) {
        super(fm);
        this.mList = mList;
    }

    @Override
    public Fragment getItem(int position) {
        //pass the position data to custom fragment
        return OrderFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        // The page count follows the size of the title list. The titles themselves are not read in
        // this class.
        return mList.size();
    }


}
