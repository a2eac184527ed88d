/*
 * Pager adapter that serves a fixed list of fragments by position and reports the list size as the
 * page count. Every page gets the same title string.
 */
package com.tv.detv.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class TabAdapter extends FragmentPagerAdapter {

    private List<Fragment> models;
    private FragmentManager fragmentManager;
    private Context context;

    public TabAdapter(Context context, @NonNull FragmentManager fm, List<Fragment> models) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page in the RESUMED state,
        // and the other pages stop at STARTED.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.models = models;
        this.fragmentManager = fm;
        this.context = context;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A position outside the list throws IndexOutOfBoundsException.
        return models.get(position);
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "11";
    }

}
