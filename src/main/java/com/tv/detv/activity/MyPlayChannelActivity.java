/*
 * Shows two pages in a ViewPager2 with a tab row above it. One TextView per title is added to
 * tabLayout, one fragment per title goes into a BaseVP2Adapter, and ViewPager2Delegate links the
 * pager and the tab row so that tapping and swiping stay in step. The back icon finishes the page.
 */
package com.tv.detv.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.angcyo.tablayout.delegate2.ViewPager2Delegate;
import com.ralrotia.baselib.BaseVP2Adapter;
import com.tv.detv.R;
import com.tv.detv.base.BaseActivity;
import com.tv.detv.databinding.AcMyPlayChannelLayoutBinding;
import com.tv.detv.fragment.LastWatchFragment;
import com.tv.detv.fragment.ShortZhuJuFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的频道：最近观看和追剧两页
 */
public class MyPlayChannelActivity extends BaseActivity<AcMyPlayChannelLayoutBinding> {

    @Override
    protected AcMyPlayChannelLayoutBinding getViewBinding() {
        return AcMyPlayChannelLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Titles and fragments pair by index: 0 is str_channel_last_watch with LastWatchFragment,
        // and 1 is str_channel_follow_drama with ShortZhuJuFragment.
        for (int title : new int[]{R.string.str_channel_last_watch, R.string.str_channel_follow_drama}) {
            TextView textView = new TextView(this);
            textView.setText(title);
            textView.setGravity(Gravity.CENTER);
            mBinding.tabLayout.addView(textView);
        }
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new LastWatchFragment());
        fragments.add(new ShortZhuJuFragment());
        BaseVP2Adapter adapter = new BaseVP2Adapter(this);
        adapter.add(fragments);
        mBinding.mVp.setAdapter(adapter);
        ViewPager2Delegate.Companion.install(mBinding.mVp, mBinding.tabLayout, false);
    }

    @Override
    protected void initEvent() {
        mBinding.ivBack.setOnClickListener(v -> finish());
    }
}
