/*
 * Supplies a ViewPager2 with pages from a list set after construction; until setFragmentList is
 * called, the item count is 0 and the pager shows no pages.
 */
package com.selvilia.ht_student.mine.adapter2;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class ConFragmentAdapter extends FragmentStateAdapter {

    private List<Fragment> fragmentList;

    public ConFragmentAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public ConFragmentAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    /**
     * Only the reference is stored and nothing is notified here, so the caller must refresh the
     * adapter after setting or replacing the list.
     */
    public void setFragmentList(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // A position past the end of the list returns a new blank Fragment instead of throwing.
        if (fragmentList != null && fragmentList.size() > position) {
            return fragmentList.get(position);
        }
        return new Fragment();
    }

    @Override
    public int getItemCount() {
        return fragmentList == null ? 0 : fragmentList.size();
    }
}
