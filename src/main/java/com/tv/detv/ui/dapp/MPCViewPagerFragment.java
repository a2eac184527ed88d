/*
 * Shows the DApps of one category, whose code arrives as the code argument, as a horizontal
 * ViewPager of MPCDAppFragment pages with four items each. initData fetches the category's items,
 * and the response drives page building, padding and the page-change listener. On each page change
 * the side padding is swapped so a strip of the neighbouring page stays visible. The callback
 * received from the home screen is handed to every page, so operations there can refresh the home
 * screen's hot list.
 */
package com.tv.detv.ui.dapp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ralrotia.baselib.constant.RequestUtil;
import com.tv.detv.api.ApiUcService;
import com.tv.detv.base.BaseFragment;
import com.tv.detv.databinding.FragmentDappNewPagerBinding;
import com.tv.detv.ui.dapp.bean.DappItemBean;
import com.tv.detv.ui.inner.CaoZuoAboutInterface;
import com.tv.detv.util.LKScreenUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.bean.BaseBean;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class MPCViewPagerFragment extends BaseFragment<FragmentDappNewPagerBinding> {

    public MPCViewPagerFragment() {
        //一定要加上这个空的构造函数
    }

    public MPCViewPagerFragment(CaoZuoAboutInterface callback) {
        this.callback = callback;
    }

    /**
     * Passed on unchanged to every MPCDAppFragment built in initTabLayout.
     */
    private CaoZuoAboutInterface callback;

    private List<Fragment> mFragments;
    private MyPagerAdapter mPagerAdapter;

    @Override
    protected FragmentDappNewPagerBinding bindingInflater(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentDappNewPagerBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initViewPager();
    }

    @Override
    protected void initData() {
        // Reads the code argument set by the home screen and loads that category's items.
        code = getArguments().getString("code");
        getDapp(code);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void configStatusBar() {

    }

    private String code;

    private void initViewPager() {
        mFragments = new ArrayList<>();
    }

    /**
     * Splits the items into pages of four, rounding up, with at least one page. Example: 5 items
     * give 5 / 4 = 1 with remainder 1, so 2 pages holding items 0-3 and item 4; 8 items give
     * exactly 2 pages; 0 to 4 items give one page holding the whole list.
     */
    private void initTabLayout(List<DappItemBean> list) {
        //5个数据分成两页，4个分成一页
        int size = 4;
        int taboutSize = list.size() / size;
        int mod = list.size() % size;
        if (taboutSize == 0) {
            taboutSize = 1;
        } else if (mod != 0) {
            taboutSize += 1;
        }

        for (int i = 0; i < taboutSize; i++) {

            MPCDAppFragment fragment;

            if (taboutSize > 1) {
                int toIndex = (i + 1) * size;
                if (toIndex > list.size()) {
                    toIndex = list.size();
                }
                // The pages get subList views of the response list rather than copies, and the
                // last page's end index is clamped to the list size.
                List<DappItemBean> subList = list.subList(i * size, toIndex);
                fragment = new MPCDAppFragment(subList, callback);
            } else {
                fragment = new MPCDAppFragment(list, callback);
            }

            mFragments.add(fragment);
        }

        mPagerAdapter = new MyPagerAdapter(getChildFragmentManager());

        int dp2px = LKScreenUtil.dp2px(10);
        mBinding.newViewPager.setPageMargin(dp2px);
        // A single page needs no padding; with more pages, 80dp of right padding lets the next
        // page show at the edge.
        if (taboutSize == 1) {
            mBinding.newViewPager.setPadding(0, 0, 0, 0);
        } else {
            mBinding.newViewPager.setPadding(0, 0, LKScreenUtil.dp2px(80), 0);
        }
        // All pages are kept alive, and destroyItem below is empty, so page fragments are not torn
        // down while swiping.
        mBinding.newViewPager.setOffscreenPageLimit(mFragments.size());
        mBinding.newViewPager.setAdapter(mPagerAdapter);
        mBinding.newViewPager.setPageTransformer(false, new NonScalingPageTransformer());
        mBinding.newViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //页面移动
                curPos = position;
                setPadData();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Index of the selected page, set by the page-change listener and read when the padding is
     * recomputed.
     */
    private int curPos = 0;

    /**
     * Moves the 80dp peek to the side that has a neighbour: the last page gets left padding so the
     * previous page shows, and every other page gets right padding. The change is posted to the
     * handler, so it runs after the current page-change callback returns.
     */
    private void setPadData() {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                if (curPos == 0) {
                    mBinding.newViewPager.setPadding(0, 0, LKScreenUtil.dp2px(80), 0);
                } else if (curPos == (mFragments.size() - 1)) {
                    mBinding.newViewPager.setPadding(LKScreenUtil.dp2px(80), 0, 0, 0);
                } else {
                    mBinding.newViewPager.setPadding(0, 0, LKScreenUtil.dp2px(80), 0);
                }
            }
        });

    }

    /**
     * Keeps every page at full opacity and, within one page of the centre, at its natural position
     * and scale.
     */
    private static final class NonScalingPageTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            // Page is off-screen to the left
            if (position < -1) {
                page.setAlpha(1);
            }
            // Page is visible
            else if (position <= 1) {
                page.setAlpha(1);
                page.setTranslationX(0);
                page.setScaleX(1f);
                page.setScaleY(1f);

            }
            // Page is off-screen to the right
            else {
                page.setAlpha(1);
            }
        }
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {
        private MyPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "11";
        }
    }


    /**
     * Requests one category's items; pages are built only for a successful response with non-null
     * data, and failures leave the pager empty.
     */
    public void getDapp(String code) {
        Observable<BaseBean<List<DappItemBean>>> mavk = HttpManager.get().getApiService(ApiUcService.class).getDapp(RequestUtil.getHeaders(), code);
        HttpManager.get().subscriber(mavk, new SimpleObserver<BaseBean<List<DappItemBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<DappItemBean>> bean) {
                try {
                    if (bean.isSucceedHaved()) {
                        if (bean.getData() != null) {
                            initTabLayout(bean.getData());
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }


}
