/*
 * Pages a fixed caller-owned fragment list through a state-saving pager adapter. It tracks the
 * fragment the pager marks as primary and reports every page as changed, so notifyDataSetChanged
 * rebuilds all pages.
 */
package com.tv.detv.module_video.view;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class ViewStatePagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Holds the caller's list, so later edits to that list appear on the next getCount or getItem
     * call.
     */
    private ArrayList<Fragment> fragments;
    private Fragment mCurFragment;

    public ViewStatePagerAdapter(FragmentManager fm, ArrayList<Fragment> fragment) {
        // With this behavior only the primary page's fragment reaches resumed. The others stop at
        // started.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragment;
    }

    @Override
    public Fragment getItem(int position) {
        // Out-of-range positions return null instead of throwing.
        if (fragments.size() > position) {
            return fragments.get(position);
        }
        return null;
    }


    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // Updated each time the pager settles a page, so the value is null until the first call.
        mCurFragment = (Fragment)object;
    }

    public Fragment getCurrentFragment(){
        return mCurFragment;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE for every object makes the pager destroy and recreate all pages
        // on each data-set change.
        return POSITION_NONE;
    }
}
