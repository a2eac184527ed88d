/*
 * Builds the home screen: a tab strip whose titles come from R.array.home_tab_title, a ViewPager2
 * holding FirstVideoFragment and ShortPlayFragment, and a search button that needs a login. A
 * page-change callback guards page 1. A logged-out user who selects it is sent to LoginActivity,
 * and 300 ms later the pager returns to the last permitted tab. tabIndex and jumpLogin are shared
 * between that callback and its delayed runnable. onDestroyView unregisters the callback and
 * removes the child pages.
 */
package com.tv.detv.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.delegate2.ViewPager2Delegate;
import com.blankj.utilcode.util.SizeUtils;
import com.ralrotia.baselib.BaseVP2Adapter;
import com.ralrotia.baselib.constant.UserInfoCache;
import com.tv.detv.R;
import com.tv.detv.activity.use.LoginActivity;
import com.tv.detv.base.BaseFragment;
import com.tv.detv.databinding.FragmentNewHomeBinding;
import com.tv.detv.module_person_home.activity.SearchHistoryActivity;
import com.tv.detv.util.LoginUtils;
import com.tv.detv.util.NoFastClickUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class HomeFragment extends BaseFragment<FragmentNewHomeBinding> {

    /**
     * Index 1 holds ShortPlayFragment, the page the callback below keeps from logged-out users.
     */
    private ArrayList<Fragment> mFragments;
    /**
     * True for the 300 ms after a login redirect, so selecting page 1 again in that window does
     * not open LoginActivity a second time.
     */
    private boolean jumpLogin = false;
    /**
     * The last tab the user may stay on. The pager returns to it after a login redirect.
     */
    private int tabIndex = 0;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitleBar(mBinding.titleBar);
        initTabLayout();
        mBinding.ivSearch.setOnClickListener(v -> {
            // The click is debounced, and a logged-out user gets the login prompt instead of the
            // search screen.
            if (NoFastClickUtils.isFastDoubleClick())
                return;
            if (!LoginUtils.isLogin()) {
                LoginUtils.showLogin(getContext());
                return;
            }
            Intent intent = new Intent(getActivity(), SearchHistoryActivity.class);
            startActivity(intent);
        });
    }

    private void initTabLayout() {
        String[] split = getResources().getStringArray(R.array.home_tab_title);
        // Each title becomes a TextView child of the tab layout, at 16 dp, on one line, cut with
        // an ellipsis beyond 80 dp.
        for (int i = 0; i < split.length; i++) {
            TextView textView = new TextView(getContext());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            textView.setText(split[i]);
            textView.setGravity(Gravity.CENTER);
            textView.setSingleLine();
            textView.setMaxLines(1);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setMaxWidth(SizeUtils.dp2px(80));
            mBinding.tabLayout.addView(textView);
        }
        mFragments = new ArrayList<>();
        mFragments.add(new FirstVideoFragment());
        mFragments.add(new ShortPlayFragment());
        BaseVP2Adapter baseVP2Adapter = new BaseVP2Adapter(HomeFragment.this);
        baseVP2Adapter.add(mFragments);
        mBinding.viewpager.setAdapter(baseVP2Adapter);
        // The limit equals the page count of 2, so both pages stay created whichever one is
        // showing.
        mBinding.viewpager.setOffscreenPageLimit(mFragments.size());
        ViewPager2Delegate.Companion.install(mBinding.viewpager, mBinding.tabLayout, false);
        // This runs before the callback is registered, so the initial selection does not go
        // through the login check.
        mBinding.viewpager.setCurrentItem(tabIndex, false);
        mBinding.viewpager.registerOnPageChangeCallback(mOnPageChangeCallback);
        try {
            // Triple the ViewPager2's inner RecyclerView touch slop to reduce accidental page swipes
            Field recyclerViewField = ViewPager2.class.getDeclaredField("mRecyclerView");
            recyclerViewField.setAccessible(true);
            RecyclerView recyclerView = (RecyclerView) recyclerViewField.get(mBinding.viewpager);
            Field touchSlopField = RecyclerView.class.getDeclaredField("mTouchSlop");
            touchSlopField.setAccessible(true);
            int touchSlop = (int) touchSlopField.get(recyclerView);
            // For example, a slop of 8 px becomes 24 px, so a drag must travel three times as far
            // before the pager takes it as a swipe.
            touchSlopField.set(recyclerView, touchSlop * 3);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    private ViewPager2.OnPageChangeCallback mOnPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            // Trace: a logged-out user on tab 0 swipes to 1, so LoginActivity starts, tabIndex
            // stays 0 and jumpLogin is set. After 300 ms the flag clears and the pager returns to
            // 0. If tabIndex was 1, for example after logging out while on that page, it is reset
            // to 0 first.
            if (position == 1 && !UserInfoCache.hasLogin() && !jumpLogin) {
                Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
                startActivity(loginIntent);
                if (tabIndex == 1) {
                    tabIndex = 0;
                }
                jumpLogin = true;
                getHandler().postDelayed(() -> {
                    jumpLogin = false;
                    mBinding.viewpager.setCurrentItem(tabIndex, false);
                }, 300);
            } else if (position != 1 || UserInfoCache.hasLogin()) {
                tabIndex = position;
            }
        }
    };

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected FragmentNewHomeBinding bindingInflater(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentNewHomeBinding.inflate(inflater, container, false);
    }

    @Override
    public void onDestroyView() {
        // The callback is removed before teardown so no page selection reaches it while the view
        // is destroyed.
        mBinding.viewpager.unregisterOnPageChangeCallback(mOnPageChangeCallback);
        super.onDestroyView();
        try {
            if (mFragments != null) {
                for (int i = 0; i < mFragments.size(); i++) {
                    Fragment fragment = mFragments.get(i);
                    if (fragment != null) {
                        // Each child page is removed with its own transaction, and any exception
                        // during removal is printed rather than thrown.
                        getChildFragmentManager().beginTransaction().remove(fragment).commit();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
