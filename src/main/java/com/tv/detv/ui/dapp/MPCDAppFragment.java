/*
 * Shows a given list of DApps in a fragment and opens the chosen one after the user confirms it in
 * a popup. The list and a result callback are passed in through the constructor, and the adapter
 * is built over that same list. On confirmation, the fragment resolves the chain id and RPC URL of
 * the currently selected network and opens the DApp's URL with its id. A popup result of -2 is
 * passed on to the callback as 1.
 */
package com.tv.detv.ui.dapp;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.tencent.mmkv.MMKV;
import com.tv.detv.R;
import com.tv.detv.base.BaseFragment;
import com.tv.detv.databinding.FragmentDappDataListBinding;
import com.tv.detv.ui.adapter.MPCDAppDataAdapter;
import com.tv.detv.ui.bean.LianBean;
import com.tv.detv.ui.bean.NetWorkBean;
import com.tv.detv.ui.dapp.bean.DAppChainIdRpcObj;
import com.tv.detv.ui.dapp.bean.DappItemBean;
import com.tv.detv.ui.dapp.pop.DAppConfirmView;
import com.tv.detv.ui.inner.CaoZuoAboutInterface;
import com.tv.detv.util.DpToPxConverter;
import com.tv.detv.util.NoFastClickUtils;
import com.tv.detv.view.NormalItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MPCDAppFragment extends BaseFragment<FragmentDappDataListBinding> {

    private List<DappItemBean> mList;
    private CaoZuoAboutInterface callback;


    /**
     * With this constructor, the list and callback stay null; initRecycleView then shows an empty
     * list, and a -2 result is not reported.
     */
    public MPCDAppFragment() {
    }

    public MPCDAppFragment(List<DappItemBean> list, CaoZuoAboutInterface cbk) {
        this.mList = list;
        this.callback = cbk;
    }

    @Override
    protected FragmentDappDataListBinding bindingInflater(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentDappDataListBinding.inflate(inflater, container, false);
    }

    @Override
    protected void configStatusBar() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // 列表
        initRecycleView();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {

    }

    private MPCDAppDataAdapter mAdapter;

    private void initRecycleView() {
        // Guards against a null list so that the adapter and the click lookup share a non-null
        // list.
        if (mList == null) {
            mList = new ArrayList<>();
        }
        NormalItemDecoration normalItemDecoration4 = new NormalItemDecoration(DpToPxConverter.dpToPx(requireContext(), 4.0F));
        mBinding.mRecyclerView.addItemDecoration(normalItemDecoration4);
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mAdapter = new MPCDAppDataAdapter(R.layout.item_mpc_dapp_hot, 0);
        mBinding.mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty);
        // The adapter is given the caller's list, so the position in an item click indexes mList
        // directly.
        mAdapter.setNewInstance(mList);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 重复点击
            if (NoFastClickUtils.isFastDoubleClick()) {
                return;
            }
            DappItemBean bean = mList.get(position);
            DAppConfirmView confirm = new DAppConfirmView(requireContext(), bean, result -> {
                // Results -2 and 1 are checked separately; -2 is only forwarded to the callback,
                // if one is set, and opens nothing.
                if (result == -2) {
                    if (callback != null) {
                        callback.caoZuoResult(1);
                    }
                }
                if (result == 1) {  // 执行
                    int chainId = 0;
                    String rpcUrl = "";
                    DAppChainIdRpcObj oo = getChainData();
                    if (oo != null) {
                        chainId = oo.getChainId();
                        rpcUrl = oo.getRpcUr();
                    }
                    // chainId and rpcUrl keep 0 and "" when getChainData returns null after a
                    // parse failure.
                    DappWebActivity.Companion.startWebActivity(requireContext(), bean.getUrl(), chainId, rpcUrl, bean.getId());
                }
            });
            new XPopup.Builder(requireContext())
                    .isDestroyOnDismiss(true)
                    .asCustom(confirm)
                    .show();
        });
    }

    /**
     * Finds the stored network whose chain code equals the selected code and converts its id, so
     * "0x1f" becomes 31 and "56" stays 56. It returns an empty object when nothing matches, and
     * null on any exception.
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
}
