/*
 * Two-page screen that holds a follow list and a fans list in a ViewPager2 and opens on the page
 * passed as pos. Tapping either tab header moves the pager. Each page change then calls setPos to
 * restyle the two tab labels and underlines, so the pager decides which tab looks selected. The
 * static launcher is the way the userId and pos extras get filled.
 */
package com.tv.detv.module_person_home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.gyf.immersionbar.ImmersionBar;
import com.tv.detv.adapter.CallPagerAdapter;
import com.tv.detv.base.BaseActivity;
import com.tv.detv.databinding.ActivityFollowAndFansBinding;
import com.tv.detv.module_person_home.fragment.FansFragment;
import com.tv.detv.module_person_home.fragment.FollowFragment;

import java.util.ArrayList;

public class FollowFansActivity extends BaseActivity<ActivityFollowAndFansBinding> {

    /**
     * The fragment order fixes the page indexes: 0 is the follow list and 1 is the fans list,
     * matching tabLayout1, tabLayout2 and setPos.
     */
    private ArrayList<Fragment> mFragments;

    @Override
    protected void configStatusBar() {
        // Makes the status and navigation bars transparent and the status-bar text dark;
        // keyboardEnable lets the bar library adjust the layout for the soft keyboard.
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarColor(android.R.color.transparent)
                .statusBarDarkFont(true)
                .navigationBarColor(android.R.color.transparent)
                .init();
    }

    /**
     * Starts the screen from any Context. pos picks the first page shown: 0 for follow and 1 for
     * fans, and initData falls back to 0 when the extra is absent.
     */
    public static void jumpFollowFansActivity(Context context, String userId,int pos) {
        Intent intent = new Intent();
        intent.setClass(context, FollowFansActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("pos", pos);
        context.startActivity(intent);
    }

    @Override
    protected ActivityFollowAndFansBinding getViewBinding() {
        return ActivityFollowAndFansBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        getIntent().getStringExtra("userId");
        int pos = getIntent().getIntExtra("pos", 0);
        initViewPager(pos);
    }

    @Override
    protected void initEvent() {
        mBinding.ivBack.setOnClickListener(v -> finish());
        mBinding.tabLayout1.setOnClickListener(v -> mBinding.mViewPager.setCurrentItem(0));
        mBinding.tabLayout2.setOnClickListener(v-> mBinding.mViewPager.setCurrentItem(1));
    }

    private void initViewPager(int pos) {
        mFragments = new ArrayList<>();
        mFragments.add(new FollowFragment());
        mFragments.add(new FansFragment());
        CallPagerAdapter pagerAdapter = new CallPagerAdapter(FollowFansActivity.this, mFragments);
        mBinding.mViewPager.setAdapter(pagerAdapter);
        // Swipes and tab taps both end in onPageSelected, so setPos restyles the tabs the same way
        // for either.
        mBinding.mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                setPos(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        mBinding.mViewPager.setCurrentItem(pos);
    }

    /**
     * Index 0 darkens the follow label and shows its underline while greying the fans label, and
     * index 1 swaps them. Any other index leaves the styling as it was.
     */
    private void setPos(int position) {
        if (position == 0) {
            mBinding.tvAttention.setTextColor(Color.parseColor("#211F22"));
            mBinding.tvFans.setTextColor(Color.parseColor("#9B98A4"));
            mBinding.vwLine1.setVisibility(View.VISIBLE);
            mBinding.vwLine2.setVisibility(View.INVISIBLE);
        } else if (position == 1) {
            mBinding.tvAttention.setTextColor(Color.parseColor("#9B98A4"));
            mBinding.tvFans.setTextColor(Color.parseColor("#211F22"));
            mBinding.vwLine1.setVisibility(View.INVISIBLE);
            mBinding.vwLine2.setVisibility(View.VISIBLE);
        }
    }
}
