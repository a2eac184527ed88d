/*
 * Loads the hot DApp list once through ApiUcService.hotDapp when the activity initialises and
 * shows it through MPCDAppHotAdapter, backed by the shared mDataList. Tapping a row, after a
 * fast-tap guard, opens a DAppConfirmView popup; confirmation resolves the chain id and RPC URL
 * from MMKV and starts DappWebActivity. The list is not reloaded on resume, so it stays as fetched
 * until the activity is recreated.
 */
package com.tv.detv.ui.dapp;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrotia.baselib.constant.RequestUtil;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.tencent.mmkv.MMKV;
import com.tv.detv.R;
import com.tv.detv.api.ApiUcService;
import com.tv.detv.base.BaseActivity;
import com.tv.detv.databinding.ActivityDappHotListBinding;
import com.tv.detv.ui.adapter.MPCDAppHotAdapter;
import com.tv.detv.ui.bean.LianBean;
import com.tv.detv.ui.bean.NetWorkBean;
import com.tv.detv.ui.dapp.bean.DAppChainIdRpcObj;
import com.tv.detv.ui.dapp.bean.DappItemBean;
import com.tv.detv.ui.dapp.pop.DAppConfirmView;
import com.tv.detv.util.DpToPxConverter;
import com.tv.detv.util.NoFastClickUtils;
import com.tv.detv.view.NormalItemDecoration;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.bean.BaseBean;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class DAppHotActivity extends BaseActivity<ActivityDappHotListBinding> {
    private MPCDAppHotAdapter mAdapter;
    private List<DappItemBean> mDataList;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleBar(mBinding.tbTitle);
        initRecycleView();
    }

    @Override
    protected ActivityDappHotListBinding getViewBinding() {
        return ActivityDappHotListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        hotDapp();
    }

    @Override
    protected void initEvent() {
        mBinding.ivMpcBack.setOnClickListener(view -> {
            finish();
        });

    }

    private void initRecycleView() {
        mDataList = new ArrayList<>();
        NormalItemDecoration dividerItemDecoration = new NormalItemDecoration(DpToPxConverter.dpToPx(this, 4));
        mBinding.mRecyclerView.addItemDecoration(dividerItemDecoration); // 添加分割线
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.mRecyclerView.setLayoutManager(layoutManager);

        // The adapter gets display type 2 fixed at construction; this screen has no toggle.
        mAdapter = new MPCDAppHotAdapter(R.layout.item_mpc_dapp_hot, 2);
        mBinding.mRecyclerView.setAdapter(mAdapter);
        //添加空视图
        mAdapter.setEmptyView(R.layout.layout_empty_collect);

        mAdapter.setNewInstance(mDataList);
        // Set item click listener
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (NoFastClickUtils.isFastDoubleClick()){
                return;
            }
            // Reads by adapter position from the same list the adapter was given, so the two stay
            // in step.
            DappItemBean bean = mDataList.get(position);
            DAppConfirmView viewAllCoins = new DAppConfirmView(DAppHotActivity.this, bean, viewType -> {
                // Unlike the collection screen, a -2 result needs no refresh here and is ignored
                // like any result other than 1.
                if (viewType==-2){
                    return;
                }
                if (viewType!=1){
                    return;
                }
                // Defaults sent to the web page when getChainData returns null: chain id 0 and an
                // empty RPC URL.
                int chainId=0;
                String rpcUr="";
                DAppChainIdRpcObj dAppChainIdRpcObj=getChainData();
                if (dAppChainIdRpcObj!=null){
                    chainId=dAppChainIdRpcObj.getChainId();
                    rpcUr= dAppChainIdRpcObj.getRpcUr();
                }
                DappWebActivity.Companion.startWebActivity(
                        DAppHotActivity.this,
                        bean.getUrl(),
                        chainId,rpcUr,
                        bean.getId());
            });
            new XPopup.Builder(DAppHotActivity.this)
                    .isDestroyOnDismiss(true)
                    .asCustom(viewAllCoins)
                    .show();
        });
    }

    /**
     * 获取链数据
     *
     */
    private DAppChainIdRpcObj getChainData() {
        try {
            // Reads the selected chain code and the cached chain list JSON from MMKV; either may
            // be absent.
            String moneyChainCode = MMKV.defaultMMKV().decodeString("MONEY_CHANI_CODE");
            String allLianData = MMKV.defaultMMKV().decodeString("ALL_LIAN_DATA");
            DAppChainIdRpcObj object = new DAppChainIdRpcObj();
            NetWorkBean netWorkBean = new Gson().fromJson(allLianData, NetWorkBean.class);
            // A non-zero code or no matching entry returns the object as constructed rather than
            // null; only exceptions produce null.
            if (netWorkBean.getCode() == 0) {
                List<LianBean> data = netWorkBean.getData();
                for (int i = 0; i < data.size(); i++) {
                    LianBean lianBean = data.get(i);
                    if (lianBean != null && TextUtils.equals(lianBean.getChainCode(), moneyChainCode)) {
                        String chainId = lianBean.getChainId();
                        // Accepts hex with a 0x prefix or decimal: "0x1" gives 1 via base 16, and
                        // "1" gives 1 directly.
                        if (chainId.startsWith("0x")) {
                            object.setChainId(Integer.parseInt(chainId.substring(2), 16));
                        } else {
                            object.setChainId(Integer.parseInt(chainId));
                        }
                        object.setRpcUr(lianBean.getChainRpcUrl());
                        break;
                    }
                }
            }
            return object;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    //热门dapp列表
    private void hotDapp() {
        // Builds the request with the shared headers from RequestUtil; HttpManager.subscriber runs
        // it and delivers the result to the observer below.
        Observable observable = HttpManager.get()
                .getApiService(ApiUcService.class)
                .hotDapp(RequestUtil.getHeaders());
        HttpManager.get().subscriber(observable, new SimpleObserver<BaseBean<List<DappItemBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<DappItemBean>> result) {
                try {
                    // Only a response flagged as succeeded replaces the list; otherwise the
                    // current rows stay on screen.
                    if (result.isSucceedHaved()) {
                        // Clearing before adding makes a repeated call replace the rows rather
                        // than duplicate them.
                        mDataList.clear();
                        if (result.getData() != null) {
                            mDataList.addAll(result.getData());
                        }
                        if (mAdapter != null) {
                            mAdapter.setList(mDataList);
                        }
                    }
                } catch (Exception e) {
                    // Exceptions while updating are printed and swallowed, leaving whatever state
                    // was reached.
                    e.printStackTrace();
                }
            }

            // Failures are ignored: no message, no retry, and the list keeps its previous content,
            // which is empty on first load.
            @Override
            public void onFailure(int responseCode, String errorMsg) {
            }
        });
    }

}
