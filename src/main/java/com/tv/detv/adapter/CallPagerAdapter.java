/*
 * Serves each page by position from the list given at construction, and reports the list's size as
 * the page count.
 */
package com.tv.detv.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * ViewPager2 pages: the fragment instance held in fragments, at the same index.
 */
public class CallPagerAdapter extends FragmentStateAdapter {

    private final List<Fragment> fragments;

    public CallPagerAdapter(@NonNull FragmentActivity activity, List<Fragment> fragments) {
        super(activity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance itself, so a position always maps to the same fragment
        // object; position must lie within the list.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
