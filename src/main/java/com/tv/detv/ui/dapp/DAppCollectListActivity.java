/*
 * Shows the user's collected DApps in a list, reloading them through GetMyCollectListImpl on every
 * resume and redrawing the adapter from one shared mDataList. Tapping an item, after a fast-tap
 * guard, opens a DAppConfirmView popup; on confirmation a chain id and RPC URL are resolved from
 * MMKV before DappWebActivity starts. The cancel-collect child views open a PopCollectWindow that
 * removes the item locally when it reports success. A header button toggles the adapter's display
 * type between two values and redraws the same data.
 */
package com.tv.detv.ui.dapp;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.tencent.mmkv.MMKV;
import com.tv.detv.R;
import com.tv.detv.base.BaseActivity;
import com.tv.detv.databinding.ActivityDappCollectListBinding;
import com.tv.detv.ui.adapter.MPCDAppDataAdapter;
import com.tv.detv.ui.bean.LianBean;
import com.tv.detv.ui.bean.NetWorkBean;
import com.tv.detv.ui.dapp.bean.DAppChainIdRpcObj;
import com.tv.detv.ui.dapp.bean.DappItemBean;
import com.tv.detv.ui.dapp.impl.GetMyCollectListImpl;
import com.tv.detv.ui.dapp.pop.DAppConfirmView;
import com.tv.detv.ui.dapp.pop.PopCollectWindow;
import com.tv.detv.util.DpToPxConverter;
import com.tv.detv.util.NoFastClickUtils;
import com.tv.detv.view.NormalItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class DAppCollectListActivity extends BaseActivity<ActivityDappCollectListBinding> {
    private MPCDAppDataAdapter mAdapter;
    /**
     * This same list instance is handed to the adapter by setNewInstance, so every load, removal
     * and toggle edits this list and then calls setList to redraw.
     */
    private List<DappItemBean> mDataList;

    /**
     * Starts at 2 here; the adapter's own type comes from its constructor until the first toggle
     * passes this value on.
     */
    private int type=2;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleBar(mBinding.tbTitle);
        initRecycleView();
    }

    @Override
    protected ActivityDappCollectListBinding getViewBinding() {
        return ActivityDappCollectListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initData re-fetches the list each time the activity comes
        // back to the foreground, not only on first creation.
        getMyCollectList();
    }

    @Override
    protected void initEvent() {
        // the word beside the icon is tapped as the icon
        findViewById(R.id.lbMpcScMore).setOnClickListener(v -> mBinding.ivMpcScMore.performClick());
        mBinding.ivMpcBack.setOnClickListener(view -> {
            finish();
        });
        mBinding.ivMpcScMore.setOnClickListener(view -> {
            if (NoFastClickUtils.isFastDoubleClick()){
                return;
            }
            // Flips 2 to 1 and anything else to 2, so the first tap gives 1 and the second gives 2
            // again.
            if (type==2){
                type=1;
            }else {
                type=2;
            }
            if (mAdapter!=null){
                mAdapter.setType(type);
                // The unchanged list is set again so the rows are redrawn under the new type.
                mAdapter.setList(mDataList);
            }
        });
    }

    private void initRecycleView() {
        mDataList = new ArrayList<>();
        NormalItemDecoration dividerItemDecoration = new NormalItemDecoration(DpToPxConverter.dpToPx(this, 4));
        mBinding.mRecyclerView.addItemDecoration(dividerItemDecoration); // 添加分割线
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.mRecyclerView.setLayoutManager(layoutManager);

        mAdapter = new MPCDAppDataAdapter(R.layout.item_mpc_dapp_collect, 0);
        mBinding.mRecyclerView.setAdapter(mAdapter);

        // A custom empty view with its own icon is shown whenever the list has no items.
        View emptyView=LayoutInflater.from(this).inflate(R.layout.layout_empty, null);
        AppCompatImageView icEmptyIcon =emptyView.findViewById(R.id.icEmptyIcon);
        icEmptyIcon.setImageResource(R.drawable.icon_mpc_sc_no);
        mAdapter.setEmptyView(emptyView);
        mAdapter.setNewInstance(mDataList);
        mAdapter.addChildClickViewIds(R.id.ivQxSc, R.id.lbQxSc);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (view.getId()==R.id.ivQxSc || view.getId()==R.id.lbQxSc){
                    // The item is captured as an object and later removed by reference rather than
                    // by position, so the removal still hits the right entry if the list changed
                    // while the popup was open.
                    DappItemBean data = mDataList.get(position);
                    PopCollectWindow popCollectWindow = new PopCollectWindow(DAppCollectListActivity.this, data.getId(), data.getName(), viewType -> {
                        // Only result 1 removes the row locally, without re-fetching the
                        // collection; any other result leaves the list as it is.
                        if (viewType==1){
                            mDataList.remove(data);
                            if (mAdapter!=null){
                                mAdapter.setList(mDataList);
                            }
                        }
                    });
                    new XPopup.Builder(DAppCollectListActivity.this)
                            .isDestroyOnDismiss(true)
                            .asCustom(popCollectWindow)
                            .show();
                }
            }
        });


        // Set item click listener
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (NoFastClickUtils.isFastDoubleClick()){
                return;
            }
            DappItemBean bean = mDataList.get(position);
            DAppConfirmView viewAllCoins = new DAppConfirmView(DAppCollectListActivity.this, bean, viewType -> {
                if (viewType==-2){
                    //收藏操作返回
                    getMyCollectList();
                    return;
                }

                if (viewType!=1){
                    return;
                }
                // Fallback values used when getChainData returns null: chain id 0 and an empty RPC
                // URL are passed to the web page.
                int chainId=0;
                String rpcUr="";
                DAppChainIdRpcObj dAppChainIdRpcObj=getChainData();
                if (dAppChainIdRpcObj!=null){
                    chainId=dAppChainIdRpcObj.getChainId();
                    rpcUr= dAppChainIdRpcObj.getRpcUr();
                }
                DappWebActivity.Companion.startWebActivity(
                        DAppCollectListActivity.this,
                        bean.getUrl(),
                        chainId,rpcUr,
                        bean.getId());
            });
            new XPopup.Builder(DAppCollectListActivity.this)
                    .isDestroyOnDismiss(true)
                    .asCustom(viewAllCoins)
                    .show();
        });
    }

    /**
     * 获取链数据
     */
    private DAppChainIdRpcObj getChainData() {
        // Reads the selected chain code and the cached chain list JSON from MMKV, then scans for
        // the first entry whose chain code matches.
        try {
            String moneyChainCode = MMKV.defaultMMKV().decodeString("MONEY_CHANI_CODE");
            String allLianData = MMKV.defaultMMKV().decodeString("ALL_LIAN_DATA");
            DAppChainIdRpcObj object = new DAppChainIdRpcObj();
            NetWorkBean netWorkBean = new Gson().fromJson(allLianData, NetWorkBean.class);
            // If the cached code is non-zero or no entry matches, the object is returned as newly
            // constructed rather than null.
            if (netWorkBean.getCode() == 0) {
                List<LianBean> data = netWorkBean.getData();
                for (int i = 0; i < data.size(); i++) {
                    LianBean lianBean = data.get(i);
                    if (lianBean != null && TextUtils.equals(lianBean.getChainCode(), moneyChainCode)) {
                        String chainId = lianBean.getChainId();
                        // Chain ids may be hex or decimal: "0x38" parses its digits in base 16 to
                        // 56, while "56" parses directly to 56.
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

    //获取用户收藏
    private void getMyCollectList() {
        new GetMyCollectListImpl(data -> {
            // Clearing first makes a reload replace rather than append, and null data leaves an
            // empty list that brings up the empty view.
            mDataList.clear();
            if (data != null) {
                mDataList.addAll(data);
            }
            if (mAdapter != null) {
                mAdapter.setList(mDataList);
            }
        });
    }
}
