/*
 * Shows search results in two tabs, users and videos, reusing the channel page layout of a title,
 * a tab bar and a pager. jumpSearchResultActivity puts the query under the "content" extra.
 * initData reads it back, adds one TextView tab per string in the array, builds the two fragments
 * with that query and links tabs to pages. The back button only finishes the screen.
 */
package com.tv.detv.module_person_home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.angcyo.tablayout.delegate2.ViewPager2Delegate;
import com.tv.detv.R;
import com.tv.detv.adapter.CallPagerAdapter;
import com.tv.detv.base.BaseActivity;
import com.tv.detv.databinding.AcMyPlayChannelLayoutBinding;
import com.tv.detv.module_event.GlobalAPPData;
import com.tv.detv.module_person_home.search.SearchUserFragment;
import com.tv.detv.module_person_home.search.SearchVideoFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果：用户、视频两个 tab（同"我的频道"的标题 + tab + 翻页布局）
 */
public class SearchResultActivity extends BaseActivity<AcMyPlayChannelLayoutBinding> {

    /**
     * The extra key "content" must match the one read in initData. A null content is passed on as
     * null to both fragments.
     */
    public static void jumpSearchResultActivity(Context context, String content) {
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    @Override
    protected AcMyPlayChannelLayoutBinding getViewBinding() {
        return AcMyPlayChannelLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // getStringExtra returns null if the screen was started without the extra.
        String content = getIntent().getStringExtra("content");
        ((TextView) findViewById(R.id.tvChannelTitle)).setText(R.string.str_person_search_result);
        // Tabs are linked to pages by position, so the string array needs exactly as many entries
        // as the fragments added below. Two fragments means two titles.
        for (String title : getResources().getStringArray(R.array.search_tab_title)) {
            TextView textView = new TextView(this);
            textView.setText(title);
            textView.setGravity(Gravity.CENTER);
            mBinding.tabLayout.addView(textView);
        }
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new SearchUserFragment(content));
        fragments.add(new SearchVideoFragment(content, GlobalAPPData.DB_DATA_SEARCH_ALL_VIDEO));
        mBinding.mVp.setAdapter(new CallPagerAdapter(this, fragments));
        ViewPager2Delegate.Companion.install(mBinding.mVp, mBinding.tabLayout, false);
    }

    @Override
    protected void initEvent() {
        mBinding.ivBack.setOnClickListener(v -> finish());
    }
}
