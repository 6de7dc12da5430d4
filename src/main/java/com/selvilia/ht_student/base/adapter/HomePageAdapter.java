/*
 * Supplies the four pages of the home screen to a FragmentPagerAdapter, in positions 0 to 3: home,
 * reading room, study and mine. Each fragment is created with its title label, and the pager asks
 * for a position only when the FragmentManager does not already hold a fragment for it.
 */
package com.selvilia.ht_student.base.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.selvilia.ht_student.home.HomeFragment;
import com.selvilia.ht_student.mine.MineFragment;
import com.selvilia.ht_student.read.ReadFragment;
import com.selvilia.ht_student.study.StudyFragment;

/**
 * <p>============================================</p>
 * <p>desction HomeActivity中首页Fragment适配器</p>
 */
public class HomePageAdapter extends FragmentPagerAdapter {
    private Context mContext;



    public HomePageAdapter(Context mContext, FragmentManager fm) {
        super(fm);
        this.mContext = mContext;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        // Each case builds a new fragment on every call, so any state a page needs must live in
        // the fragment itself.
        switch (position) {
            case 0:
                fragment = HomeFragment.newInstance("首页");
                break;
            case 1:

                fragment = ReadFragment.newInstance("书房");
                break;
            case 2:
                fragment = StudyFragment.newInstance("学习");
                break;
            case 3: {
                fragment = MineFragment.newInstance("我的");
                break;
            }

            // Positions outside 0 to 3 get a blank Fragment; the pager never requests these while
            // getCount returns 4.
            default:
                fragment = new Fragment();
                break;


        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Must equal the number of switch cases above; a larger count would show blank pages.
        return 4;
    }
}
