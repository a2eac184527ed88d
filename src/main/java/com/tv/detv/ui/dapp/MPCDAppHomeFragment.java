/*
 * Builds the DApp home screen: an auto-looping banner, a horizontal strip of up to four hot DApps,
 * and one tab plus one MPCViewPagerFragment page per DApp category. initView sets up the banner
 * and the hot list on empty backing lists. initData then requests banners and categories.
 * onResume, every confirm-dialog result and every child-page callback re-request the hot list.
 * Banner taps, confirmed hot items and jumpWebDAPP all open DappWebActivity with the chain id and
 * RPC URL that getChainData reads from MMKV for the selected chain.
 */
package com.tv.detv.ui.dapp;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.angcyo.tablayout.delegate.ViewPager1Delegate;
import com.blankj.utilcode.util.ToastUtils;
import com.chat.base.utils.AndroidUtilities;
import com.ralrotia.baselib.constant.RequestUtil;
import com.ralrotia.baselib.constant.UserInfoCache;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.tencent.mmkv.MMKV;
import com.tv.detv.R;
import com.tv.detv.api.ApiUcService;
import com.tv.detv.base.BaseFragment;
import com.tv.detv.databinding.FragmentQbDappHomeBinding;
import com.tv.detv.module_video.bean.AdveBean;
import com.tv.detv.ui.adapter.DAppBannerAdapter;
import com.tv.detv.ui.adapter.MPCDAppHotAdapter;
import com.tv.detv.ui.bean.LianBean;
import com.tv.detv.ui.bean.NetWorkBean;
import com.tv.detv.ui.dapp.bean.DAppChainIdRpcObj;
import com.tv.detv.ui.dapp.bean.DAppClassifyObj;
import com.tv.detv.ui.dapp.bean.DappItemBean;
import com.tv.detv.ui.dapp.impl.GetDAppClassifyImpl;
import com.tv.detv.ui.dapp.pop.DAppConfirmView;
import com.tv.detv.ui.inner.CaoZuoAboutInterface;
import com.tv.detv.util.LKScreenUtil;
import com.tv.detv.util.NoFastClickUtils;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.bean.BaseBean;
import com.v8090.dev.http.callback.SimpleObserver;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.util.BannerUtils;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Dapp
 */
public class MPCDAppHomeFragment extends BaseFragment<FragmentQbDappHomeBinding> {

    /**
     * One MPCViewPagerFragment per category, rebuilt by initTabLayout and read by index in
     * MyPagerAdapter, so its order must match the tab order.
     */
    private List<Fragment> mFragments;
    /**
     * Backs bannerAdapter directly: getBanner mutates this same list and then notifies the
     * adapter, and the banner click handler indexes it by position.
     */
    private List<AdveBean> bannerList;
    private DAppBannerAdapter bannerAdapter;


    @Override
    protected FragmentQbDappHomeBinding bindingInflater(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return FragmentQbDappHomeBinding.inflate(inflater, container, false);

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        setTitleBar(mBinding.tbTitle);
        initBanner();
        initRecycleView();
    }


    /**
     * Full hot-DApp response from the server; the adapter shows at most its first four entries,
     * and item clicks index this list, which lines up because the shown items are its prefix.
     */
    private List<DappItemBean> mDataList;
    private MPCDAppHotAdapter mAdapter;

    /**
     * Sets up the horizontal hot-DApp strip; the adapter starts on the empty mDataList, so the
     * empty layout shows until hotDapp fills it.
     */
    private void initRecycleView() {
        mDataList = new ArrayList<>();

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);


        mBinding.mRecycleView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Adds a 15dp gap to the right of every item except the last, so the strip ends
                // flush; with three items, positions 0 and 1 get 15dp and position 2 gets 0.
                int left = parent.getChildAdapterPosition(view);
                outRect.left = AndroidUtilities.dp(0);
                if (left == mAdapter.getItemCount() - 1) {
                    outRect.right = 0;
                } else {
                    outRect.right = AndroidUtilities.dp(15);
                }
            }
        });

        mBinding.mRecycleView.setLayoutManager(mLayoutManager);
        mBinding.mRecycleView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        mAdapter = new MPCDAppHotAdapter(R.layout.item_dapp_hot_home, 1);
        mBinding.mRecycleView.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_collect);

        mAdapter.setNewInstance(mDataList);

        // Tapping a hot item opens a confirmation popup; its result callback refreshes the hot
        // list on every result, and only a result of 1 opens the DApp URL together with the item's
        // id.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (NoFastClickUtils.isFastDoubleClick()) {
                return;
            }
            DappItemBean bean = mDataList.get(position);
            DAppConfirmView dAppConfirmView = new DAppConfirmView(requireContext(), bean, result -> {
                hotDapp();
                if (result != 1) {
                    return;
                }
                //打开dapp,跳转Web界面
                DAppChainIdRpcObj obj = getChainData();
                // Defaults used when getChainData returns null: chain id 0 and an empty RPC URL.
                int chainId = 0;
                String rpcUR = "";
                if (obj != null) {
                    chainId = obj.getChainId();
                    rpcUR = obj.getRpcUr();
                }
                DappWebActivity.Companion.startWebActivity(requireContext(), bean.getUrl(), chainId, rpcUR,
                        bean.getId());
            });
            new XPopup.Builder(requireContext())
                    .isDestroyOnDismiss(true)
                    .asCustom(dAppConfirmView)
                    .show();
        });

    }

    @Override
    public void onResume() {
        // Refreshes the hot list whenever the screen becomes visible, for example after returning
        // from the search, collection or more-DApps screens.
        super.onResume();
        hotDapp();
    }

    @Override
    protected void initData() {
        // Banners and categories load once here; the hot list is loaded by onResume instead.
        getBanner();
        getClassifyTypeData();
    }

    /**
     * Keeps a most-recent-first list of at most ten distinct keys in MMKV under the user id plus
     * DAPP_SEARCH_HISTORY, stored as a JSON string array. Example: stored [a, b, c] with key b
     * gives [b, a, c]; a new key added to a full list of ten pushes out the tenth, oldest entry.
     * Any parse or storage exception is printed and the stored history stays as it was.
     */
    private void saveHistory(String searchKey) {
        try {
            String jsonObj = MMKV.defaultMMKV().decodeString(UserInfoCache.getUserId() + "DAPP_SEARCH_HISTORY");
            if (!TextUtils.isEmpty(jsonObj)) {
                Gson gson = new Gson();
                Type type = new TypeToken<List<String>>() {
                }.getType();
                List<String> list = gson.fromJson(jsonObj, type);
                List<String> historyList = new ArrayList<>();

                // A stored value that parses to null leaves the history unchanged.
                if (list == null) {
                    return;
                } else {
                    historyList.addAll(list);
                }

                // An empty key leaves an existing history unchanged; only the first-save branch
                // below stores it.
                if (TextUtils.isEmpty(searchKey)) {
                    return;
                }

                //先判断去重
                for (int i = 0; i < historyList.size(); i++) {
                    if (TextUtils.equals(searchKey, historyList.get(i))) {
                        historyList.remove(i);
                        break;
                    }
                }
                //插入到最前面
                historyList.add(0, searchKey);

                //只取前10个
                if (historyList.size() > 10) {
                    historyList = historyList.subList(0, 10);
                }

                Gson gsons = new Gson();
                String jsonStr = gsons.toJson(historyList);

                MMKV.defaultMMKV().encode((UserInfoCache.getUserId() + "DAPP_SEARCH_HISTORY"), jsonStr);
            } else {
                // No stored history yet, so a new one-element list holding the key is written.
                Gson gson = new Gson();
                List<String> historyList = new ArrayList<>();
                historyList.add(searchKey);
                String jsonStr = gson.toJson(historyList);
                MMKV.defaultMMKV().encode((UserInfoCache.getUserId() + "DAPP_SEARCH_HISTORY"), jsonStr);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Treats key as a URL: it is recorded in the search history first, then opened in
     * DappWebActivity after a 500 ms delay on the fragment's handler, with no DApp id.
     */
    public void jumpWebDAPP(String key) {
        saveHistory(key);//保存数据，类似刚才搜索完成的一样。
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //打开dapp,跳转Web界面
                DAppChainIdRpcObj obj = getChainData();
                int chainId = 0;
                String rpcUR = "";
                if (obj != null) {
                    chainId = obj.getChainId();
                    rpcUR = obj.getRpcUr();
                }
                DappWebActivity.Companion.startWebActivity(requireContext(), key, chainId, rpcUR,
                        null);
            }
        }, 500);
    }

    @Override
    protected void initEvent() {
        // the words beside the icons are tapped as the icons
        mBinding.getRoot().findViewById(R.id.lbMpcSc).setOnClickListener(v -> mBinding.ivMpcSc.performClick());
        mBinding.getRoot().findViewById(R.id.lbHotMore).setOnClickListener(v -> mBinding.ivHotMore.performClick());
        // The back icon closes the whole hosting activity, not just this fragment.
        mBinding.ivMpcBack.setOnClickListener(v -> {
            getActivity().finish();
        });

        //搜索
        mBinding.tvSearch.setOnClickListener(v -> {
            // Each of these navigation taps is dropped when NoFastClickUtils reports it as a fast
            // repeat, so one quick double tap cannot start two activities.
            if (NoFastClickUtils.isFastDoubleClick()) {
                return;
            }
            Intent intent = new Intent();
            intent.setClass(requireContext(), DAppSearchActivity.class);
            startActivity(intent);
        });

        //我的收藏
        mBinding.ivMpcSc.setOnClickListener(v -> {
            if (NoFastClickUtils.isFastDoubleClick()) {
                return;
            }
            Intent intent = new Intent();
            intent.setClass(requireContext(), DAppCollectListActivity.class);
            startActivity(intent);
        });

        //点击更多
        mBinding.ivHotMore.setOnClickListener(v -> {
            if (NoFastClickUtils.isFastDoubleClick()) {
                return;
            }
            Intent intent = new Intent();
            intent.setClass(requireContext(), DAppHotActivity.class);
            startActivity(intent);
        });
    }

    /**
     * Configures the banner over the shared bannerList. It auto-loops every 5000 ms with a white
     * selected indicator and rounded corners, and getBanner fills it later.
     */
    private void initBanner() {
        bannerList = new ArrayList<>();
        bannerAdapter = new DAppBannerAdapter(bannerList);
        mBinding.dAppBanner.setAdapter(bannerAdapter, true)
                .setIndicatorSpace(BannerUtils.dp2px(4))
                .setIndicatorSpace(BannerUtils.dp2px(4))
                .setIndicatorRadius(BannerUtils.dp2px(3))
                .setIndicator(new CircleIndicator(requireActivity()), true)
                .setIndicatorSelectedColor(ContextCompat.getColor(requireContext(), R.color.white))
                .isAutoLoop(true).setLoopTime(5000).setBannerRound(LKScreenUtil.dp2px(24))
                .setOnBannerListener((data, position) -> {
                    // A banner without a link URL does nothing; an out-of-range position or other
                    // error is printed instead of propagating.
                    try {
                        String link = bannerList.get(position).getLinkUrl();
                        if (!TextUtils.isEmpty(link)) {
                            start(link);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                });
    }

    /**
     * Opens a banner link in DappWebActivity with the current chain data and no DApp id; fast
     * repeated taps are ignored.
     */
    private void start(String link) {
        if (NoFastClickUtils.isFastDoubleClick()) {
            return;
        }

        //打开dapp,跳转Web界面
        DAppChainIdRpcObj obj = getChainData();
        int chainId = 0;
        String rpcUR = "";
        if (obj != null) {
            chainId = obj.getChainId();
            rpcUR = obj.getRpcUr();
        }

        DappWebActivity.Companion.startWebActivity(requireContext(), link, chainId, rpcUR,
                null);
    }

    /**
     * Rebuilds the category tabs and pages from the server list, and a null or empty list leaves
     * whatever is already shown. Tab i and page i come from the same list entry, so tabs and pages
     * stay aligned by index.
     */
    private void initTabLayout(List<DAppClassifyObj.DataBean> list) {
        if (list == null || list.size() == 0) {
            return;
        }

        mFragments = new ArrayList<>();

        mBinding.tabLayout.removeAllViews();

        for (int i = 0; i < list.size(); i++) {
            View item = generateTab(list.get(i));
            if (item != null) {
                mBinding.tabLayout.addView(item);
            }
        }


        mFragments.clear();
        for (int i = 0; i < list.size(); i++) {
            // Each category page reports operations back here so the hot strip refreshes; the page
            // learns its category from the code argument.
            MPCViewPagerFragment fragment = new MPCViewPagerFragment(new CaoZuoAboutInterface() {
                @Override
                public void caoZuoResult(int flag) {
                    hotDapp();
                }
            });
            Bundle mBundle = new Bundle();
            mBundle.putString("code", list.get(i).getCode());
            fragment.setArguments(mBundle);
            mFragments.add(fragment);
        }


        MyPagerAdapter mPagerAdapter = new MyPagerAdapter(getChildFragmentManager());
        // Keeping every page alive offscreen, together with the empty destroyItem below, means
        // category pages are created once and kept while swiping.
        mBinding.viewPager.setOffscreenPageLimit(mFragments.size());
        mBinding.viewPager.setAdapter(mPagerAdapter);

        int dp2px = LKScreenUtil.dp2px(10);
        mBinding.viewPager.setPageMargin(dp2px);

        // Connects the tab layout to this ViewPager through the tab library's ViewPager delegate.
        ViewPager1Delegate.Companion.install(mBinding.viewPager, mBinding.tabLayout, false);

    }


    /**
     * Serves the prebuilt category fragments from mFragments by index; titles are empty because
     * the tab views come from generateTab.
     */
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
            return "";
        }
    }

    /**
     * Requests the categories; a flag of -1 counts as failure and nothing is built.
     */
    private void getClassifyTypeData() {
        new GetDAppClassifyImpl((list, flag) -> {
            if (flag == -1) {
                return;
            }

            initTabLayout(list);
        }).getDAppClassify();
    }

    /**
     * Inflates one tab view for a category entry, sizing its title to wrap its text and marking it
     * selected when the entry says so; a null entry yields no tab.
     */
    private View generateTab(DAppClassifyObj.DataBean url) {
        if (url == null) {
            return null;
        }
        View item = LayoutInflater.from(getContext()).inflate(R.layout.layout_dapp_classify_text, null);
        TextView tvTitle = item.findViewById(R.id.tvTitle);
        ViewGroup.LayoutParams layoutParams = tvTitle.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        tvTitle.setLayoutParams(layoutParams);
        tvTitle.setText(url.getName());
        tvTitle.setSelected(url.isSelectState());
        return item;
    }

    /**
     * Loads banners for the MPC position. On code 0 the shared list is replaced and the adapter
     * notified; any other code toasts the server message. Transport failures are ignored, and the
     * old banners stay.
     */
    private void getBanner() {
        Observable<BaseBean<List<AdveBean>>> mavk = HttpManager.get().getApiService(ApiUcService.class).getLiveBanner(RequestUtil.getHeaders(), "MPC");
        HttpManager.get().subscriber(mavk, new SimpleObserver<BaseBean<List<AdveBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<AdveBean>> bean) {
                try {
                    if (bean.getCode() == 0) {
                        bannerList.clear();
                        bannerList.addAll(bean.getData());
                        bannerAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showShort(bean.getMessage());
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


    /**
     * Looks up the chain whose code equals the MMKV value MONEY_CHANI_CODE inside the cached
     * network response ALL_LIAN_DATA, and returns its id and RPC URL. If no entry matches or the
     * response code is not 0, the object comes back with its default values. Any exception, such
     * as unparsable JSON or a non-numeric id, returns null instead.
     */
    private DAppChainIdRpcObj getChainData() {
        try {
            String chain = MMKV.defaultMMKV().decodeString("MONEY_CHANI_CODE");
            String allData = MMKV.defaultMMKV().decodeString("ALL_LIAN_DATA");
            DAppChainIdRpcObj obj = new DAppChainIdRpcObj();

            NetWorkBean bean = new Gson().fromJson(allData, NetWorkBean.class);
            if (bean.getCode() == 0) {
                List<LianBean> data = bean.getData();
                for (int i = 0; i < data.size(); i++) {
                    LianBean lianBean = data.get(i);
                    if (lianBean == null) {
                        continue;
                    }
                    if (TextUtils.equals(lianBean.getChainCode(), chain)) {
                        String chainId = lianBean.getChainId();
                        // Chain ids are accepted either in hex with a 0x prefix or in decimal:
                        // 0x38 parses as 56, and 56 also parses as 56.
                        if (chainId.startsWith("0x")) {
                            int qbchain = Integer.parseInt(chainId.substring(2), 16);
                            obj.setChainId(qbchain);
                        } else {
                            obj.setChainId(Integer.parseInt(chainId));
                        }
                        obj.setRpcUr(lianBean.getChainRpcUrl());
                        break;
                    }

                }
            }

            return obj;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }


    //热门Dapp
    private void hotDapp() {
        // Fetches the hot DApps; on a successful response the full list replaces mDataList, and a
        // null data field leaves the strip empty. Failures change nothing.
        Observable<BaseBean<List<DappItemBean>>> mavk = HttpManager.get().getApiService(ApiUcService.class).hotDapp(RequestUtil.getHeaders());
        HttpManager.get().subscriber(mavk, new SimpleObserver<BaseBean<List<DappItemBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<DappItemBean>> bean) {
                try {
                    if (bean.isSucceedHaved()) {
                        mDataList.clear();
                        if (bean.getData() != null) {
                            mDataList.addAll(bean.getData());
                        }

                        if (mAdapter != null) {
                            //截取前面的四个数据
                            if (mDataList.size() > 4) {
                                // Copying the first four entries means the next refresh's
                                // mDataList.clear() cannot disturb the adapter's list; with seven
                                // results, items 0 to 3 are shown.
                                mAdapter.setList(new ArrayList<>(mDataList.subList(0, 4)));
                            } else {
                                mAdapter.setList(mDataList);
                            }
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
