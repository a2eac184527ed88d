/*
 * Shows a DApp search screen that combines a per-user search history, stored in MMKV as a JSON
 * list of strings, with a list of hot DApps fetched from the server. onResume reloads the history
 * from storage, and the search button and history taps both go through start(). Each launch,
 * whether of a typed keyword or of a confirmed hot item, resolves the chain id and RPC URL of the
 * currently selected network through getChainData(). The search history list and the hot list are
 * fields shared between the view setup, the click listeners and the network callback.
 */
package com.tv.detv.ui.dapp;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.ralrotia.baselib.constant.RequestUtil;
import com.ralrotia.baselib.constant.UserInfoCache;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.tencent.mmkv.MMKV;
import com.tv.detv.R;
import com.tv.detv.api.ApiUcService;
import com.tv.detv.base.BaseActivity;
import com.tv.detv.databinding.ActivityDappSearchBinding;
import com.tv.detv.ui.adapter.MPCDAppDataAdapter;
import com.tv.detv.ui.bean.LianBean;
import com.tv.detv.ui.bean.NetWorkBean;
import com.tv.detv.ui.dapp.bean.DAppChainIdRpcObj;
import com.tv.detv.ui.dapp.bean.DappItemBean;
import com.tv.detv.ui.dapp.pop.DAppConfirmView;
import com.tv.detv.util.DpToPxConverter;
import com.tv.detv.util.NoFastClickUtils;
import com.tv.detv.view.NormalItemDecoration;
import com.tv.detv.view.SearchHistoryLineTextView;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.bean.BaseBean;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DAppSearchActivity extends BaseActivity<ActivityDappSearchBinding> {

    private final int sType = 2;
    /**
     * Newest-first search history; it is kept in memory and mirrored to MMKV under the user id
     * followed by "DAPP_SEARCH_HISTORY".
     */
    private List<String> mSearchList;


    @Override
    protected void onResume() {
        super.onResume();

        // 刷新数据
        try {
            // 搜索记录
            String searchJson = MMKV.defaultMMKV().decodeString(UserInfoCache.getUserId() + "DAPP_SEARCH_HISTORY");
            if (!TextUtils.isEmpty(searchJson)) {
                Type collectionType = new TypeToken<List<String>>() {
                }.getType();
                List<String> resultList = new Gson().fromJson(searchJson, collectionType);
                if (resultList != null) {
                    // onResume can run before initView has set the list, so the list is created
                    // here if needed.
                    if (mSearchList == null) {
                        mSearchList = new ArrayList<>();
                    }
                    mSearchList.clear();
                    mSearchList.addAll(resultList);
                }
                mBinding.tvGsvLayout.initStringDataBGNoChange(mSearchList, sType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mSearchList = new ArrayList<>();
        setTitleBar(mBinding.tbTitle);
        initRecycleView();
    }

    @Override
    protected ActivityDappSearchBinding getViewBinding() {
        return ActivityDappSearchBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        hotDapp();
    }

    @Override
    protected void initEvent() {
        // the word beside the icon is tapped as the icon
        findViewById(R.id.lbDelAll).setOnClickListener(v -> mBinding.ivDelAll.performClick());

        mBinding.ivMpcBack.setOnClickListener(view -> finish());

        mBinding.ivDelAll.setOnClickListener(view -> {
            // 清空搜索记录
            mSearchList.clear();
            // Both the in-memory list and the stored key are cleared, so the next onResume finds
            // nothing to reload.
            MMKV.defaultMMKV().remove(UserInfoCache.getUserId() + "DAPP_SEARCH_HISTORY");
            mBinding.tvGsvLayout.initStringDataBGNoChange(null, sType);
        });

        // 右侧搜索点击
        mBinding.tvRight.setOnClickListener(view -> {
            String keyWord = mBinding.etSearch.getText().toString();
            if (TextUtils.isEmpty(keyWord)) {
                ToastUtils.showShort(R.string.input_search_content);
                return;
            }
            // 记录搜索历史
            for (int i = 0; i < mSearchList.size(); i++) {
                if (TextUtils.equals(keyWord, mSearchList.get(i))) {
                    mSearchList.remove(i);
                    break;
                }
            }
            mSearchList.add(0, keyWord);
            mBinding.tvGsvLayout.initStringDataBGNoChange(mSearchList, sType);
            // Only the first 10 entries are kept and saved; the view was handed the list before
            // this trim.
            if (mSearchList.size() > 10) {
                mSearchList = mSearchList.subList(0, 10);
            }
            String jsonH = new Gson().toJson(mSearchList);
            MMKV.defaultMMKV().encode(UserInfoCache.getUserId() + "DAPP_SEARCH_HISTORY", jsonH);
            mBinding.etSearch.setText("");

            // 执行具体搜索操作
            start(keyWord);
        });

        // 历史数据跳转
        mBinding.tvGsvLayout.setTvOnClick(new SearchHistoryLineTextView.TVOnClick() {
            @Override
            public void onStringTVClick(String tv) {
                start(tv);
            }
        });
    }

    private void start(String value) {
        if (NoFastClickUtils.isFastDoubleClick()) {
            return;
        }

        int chainId = 0;
        String rpcUrl = "";
        DAppChainIdRpcObj oo = getChainData();
        if (oo != null) {
            chainId = oo.getChainId();
            rpcUrl = oo.getRpcUr();
        }
        // A free-text search passes no DApp id, unlike a launch from the hot list.
        DappWebActivity.Companion.startWebActivity(this, value, chainId, rpcUrl, null);
    }

    /**
     * 热门DApp
     ********************************************************************************************************************************
     */
    private List<DappItemBean> mDataList;
    private MPCDAppDataAdapter mAdapter;

    private void initRecycleView() {
        mDataList = new ArrayList<>();
        // Sets 4 dp item spacing, with the empty-state layout shown while the list has no items.
        NormalItemDecoration normalItemDecoration4 = new NormalItemDecoration(DpToPxConverter.dpToPx(this, 4.0F));
        mBinding.mRecyclerView.addItemDecoration(normalItemDecoration4);
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MPCDAppDataAdapter(R.layout.item_mpc_dapp_hot, 0);
        mBinding.mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty);
        mAdapter.setNewInstance(mDataList);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 重复点击
            if (NoFastClickUtils.isFastDoubleClick()) {
                return;
            }
            DappItemBean bean = mDataList.get(position);
            // The DApp opens only when the confirm popup reports 1; any other result does nothing
            // here.
            DAppConfirmView confirm = new DAppConfirmView(this, bean, result -> {
                if (result == 1) {  // 执行
                    int chainId = 0;
                    String rpcUrl = "";
                    DAppChainIdRpcObj oo = getChainData();
                    if (oo != null) {
                        chainId = oo.getChainId();
                        rpcUrl = oo.getRpcUr();
                    }
                    DappWebActivity.Companion.startWebActivity(this, bean.getUrl(), chainId, rpcUrl, bean.getId());
                }
            });
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .asCustom(confirm)
                    .show();
        });
    }

    /**
     * Finds the network whose chain code equals the selected code stored under "MONEY_CHANI_CODE"
     * in the cached network list stored under "ALL_LIAN_DATA". A hex id such as "0x1f" is parsed
     * as base 16 to give 31, and any other id is parsed as decimal. If the response code is not 0
     * or no entry matches, an object with nothing set is returned. Any exception, such as missing
     * JSON, a null list or an unparsable id, returns null, and callers then fall back to chain id
     * 0 and an empty RPC URL.
     */
    private DAppChainIdRpcObj getChainData() {
        try {
            // 以当前选中primaryCode为准，查询对应bean数据
            String primaryCode = MMKV.defaultMMKV().decodeString("MONEY_CHANI_CODE");
            // 网络列表
            String networkJson = MMKV.defaultMMKV().decodeString("ALL_LIAN_DATA");
            DAppChainIdRpcObj ooo = new DAppChainIdRpcObj();
            NetWorkBean networkBean = new Gson().fromJson(networkJson, NetWorkBean.class);
            if (networkBean.getCode() == 0) {
                List<LianBean> lianList = networkBean.getData();
                for (int i = 0; i < lianList.size(); i++) {
                    LianBean bean = lianList.get(i);
                    if (bean != null && TextUtils.equals(bean.getChainCode(), primaryCode)) {
                        String chain = bean.getChainId();
                        if (chain.startsWith("0x")) {
                            ooo.setChainId(Integer.parseInt(chain.substring(2), 16));
                        } else {
                            ooo.setChainId(Integer.parseInt(chain));
                        }
                        ooo.setRpcUr(bean.getChainRpcUrl());
                        return ooo;
                    }
                }
            }
            return ooo;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    private void hotDapp() {
        Observable<BaseBean<List<DappItemBean>>> observable = HttpManager.get().getApiService(ApiUcService.class).hotDapp(RequestUtil.getHeaders());
        HttpManager.get().subscriber(observable, new SimpleObserver<BaseBean<List<DappItemBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<DappItemBean>> bean) {
                // On success, the backing list and the adapter are refilled from the same data, so
                // positions from clicks match the shown items; a null data list empties the
                // backing list. Failures are ignored, so the list keeps its previous contents.
                try {
                    if (bean.isSucceedHaved()) {
                        mDataList.clear();
                        if (bean.getData() != null) {
                            mDataList.addAll(bean.getData());
                        }
                        if (mAdapter != null) {
                            mAdapter.setList(bean.getData());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }


}
