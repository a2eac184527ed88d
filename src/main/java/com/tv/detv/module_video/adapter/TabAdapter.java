/*
 * Pages through a fixed list of fragments, returning the one at each position and reporting the
 * list size as the page count.
 */
package com.tv.detv.module_video.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class TabAdapter extends FragmentPagerAdapter {

    private List<Fragment> models;
    private Context context;
    private FragmentManager fm;

    public TabAdapter(Context context, FragmentManager fm, List<Fragment> models) {
        // With this behaviour only the visible page reaches the resumed state; the others stay at
        // most started.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.models = models;
        this.fm = fm;
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        return models.get(position);
    }

    @Override
    public int getCount() {
        return models.size();
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // Every page gets this same fixed title, whatever its position.
        return "12";
    }
}
