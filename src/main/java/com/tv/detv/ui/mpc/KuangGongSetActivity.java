/*
 * Lets the user pick a gas fee option for a pending transfer. The TransferConfirmObj passed under
 * "KUANG_GONG_DATA" decides which estimator runs. The estimator's JSON result is parsed into
 * GasChooseBean rows, and the row whose transSpeed matches the earlier choice is pre-selected.
 * Tapping a row makes it the only selection. After 200 ms the choice is saved as JSON in MMKV
 * under "LS_GAS_FREE" and returned to the caller with result code 102. Both fee callbacks and the
 * click handler work on the shared mList, so it must have been created by initRecycleView before
 * any of them run.
 */
package com.tv.detv.ui.mpc;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.tv.detv.R;
import com.tv.detv.base.BaseActivity;
import com.tv.detv.databinding.AcKuangGongSetBinding;
import com.tv.detv.ui.adapter.KuangGongSetAdapter;
import com.tv.detv.ui.bean.GasChooseBean;
import com.tv.detv.ui.bean.GasFreeBean;
import com.tv.detv.ui.bean.TransferConfirmObj;
import com.tv.detv.ui.impl.GetKContractGasImpl;
import com.tv.detv.ui.impl.GetKGFYImpl;
import com.tv.detv.util.DpToPxConverter;
import com.tv.detv.view.NormalItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 矿工费用调整界面
 */
public class KuangGongSetActivity extends BaseActivity<AcKuangGongSetBinding> {

    /**
     * Handed to the adapter through setNewInstance and refilled in place by the fee callbacks with
     * clear and addAll. Positions reported by clicks index into it.
     */
    private List<GasChooseBean> mList;
    private KuangGongSetAdapter mAdapter;

    @Override
    protected AcKuangGongSetBinding getViewBinding() {
        return AcKuangGongSetBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleBar(mBinding.tbTitle);
        initRecycleView();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Without this extra nothing is requested, and the list keeps showing the empty view set
        // in initRecycleView.
        TransferConfirmObj confirmObj = (TransferConfirmObj) getIntent().getSerializableExtra("KUANG_GONG_DATA");
        if (confirmObj != null) {
            showLoading();
            // When sendData is present the fee is estimated for a contract call from the target
            // address, chain, sendData and mainValue. Otherwise it is estimated for a plain
            // transfer from the token code and amount.
            if (confirmObj.sendData != null) {
               new GetKContractGasImpl(new GetKContractGasImpl.ContractGasInterface(){
                   @Override
                   public void fyResult(String jsonResult) {
                       // Loading is dismissed before the empty check, so a blank response still
                       // clears the spinner and leaves the list unchanged.
                       finishLoading();
                       if (TextUtils.isEmpty(jsonResult)) {
                           return;
                       }
                       GasFreeBean bean = new Gson().fromJson(jsonResult, GasFreeBean.class);
                       // Only code 0 replaces the list; any other code shows the server message
                       // and keeps the previous rows.
                       if (bean.getCode() == 0) {
                           List<GasChooseBean> list = bean.getData();
                           if (list != null) {
                               mList.clear();
                               mList.addAll(list);
                               // Each row is selected exactly when its transSpeed equals the
                               // earlier choice. With an earlier "fast", only rows whose speed is
                               // "fast" end up selected. An empty earlier speed leaves the select
                               // flags as they were parsed.
                               if (!TextUtils.isEmpty(confirmObj.getTransSpeed())) {
                                   for (int i = 0; i < mList.size(); i++) {
                                       mList.get(i).setSelect(TextUtils.equals(confirmObj.getTransSpeed(), mList.get(i).getTransSpeed()));
                                   }
                               }
                               if (mAdapter != null) {
                                   mAdapter.setList(mList);
                               }
                           }
                       } else {
                           ToastUtils.showShort(bean.getMsg());
                       }
                   }
               }).estimateContractGas(confirmObj.getToAddressValue(), confirmObj.getChainCode(), confirmObj.sendData, confirmObj.mainValue);
           } else {
               // Same handling as the contract-call branch; a change to one callback has to be
               // repeated in the other.
               new GetKGFYImpl(new GetKGFYImpl.KuangGongFeiYongInterface() {
                   @Override
                   public void fyResult(String jsonResult) {
                       finishLoading();
                       if (TextUtils.isEmpty(jsonResult)) {
                           return;
                       }
                       GasFreeBean bean = new Gson().fromJson(jsonResult, GasFreeBean.class);
                       if (bean.getCode() == 0) {
                           List<GasChooseBean> list = bean.getData();
                           if (list != null) {
                               mList.clear();
                               mList.addAll(list);
                               if (!TextUtils.isEmpty(confirmObj.getTransSpeed())) {
                                   for (int i = 0; i < mList.size(); i++) {
                                       mList.get(i).setSelect(TextUtils.equals(confirmObj.getTransSpeed(), mList.get(i).getTransSpeed()));
                                   }
                               }
                               if (mAdapter != null) {
                                   mAdapter.setList(mList);
                               }
                           }
                       } else {
                           ToastUtils.showShort(bean.getMsg());
                       }
                   }
               }).estimateGas(confirmObj.getToAddressValue(), confirmObj.getChainCode(), confirmObj.getTokenCode(), confirmObj.getToTransferNum());
           }

        }
    }

    @Override
    protected void initEvent() {
        mBinding.ivMpcBack.setOnClickListener(v -> {
            finish();
        });
    }

    private void initRecycleView() {
        mList = new ArrayList<>();
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new KuangGongSetAdapter(R.layout.item_kuang_gong_set);
        // Spacing of 12dp, converted to pixels for this screen's density.
        NormalItemDecoration decoration = new NormalItemDecoration(DpToPxConverter.dpToPx(this, 12));
        mBinding.mRecyclerView.addItemDecoration(decoration);
        mBinding.mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty);
        mAdapter.setNewInstance(mList);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, final int position) {
                // Clearing every flag first keeps exactly one row selected.
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setSelect(false);
                }
                mList.get(position).setSelect(true);
                if (mAdapter != null) {
                    mAdapter.setList(mList);
                }
                // The 200 ms delay keeps the refreshed selection visible before the result is sent
                // back and the screen closes.
                getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        GasChooseBean bean = mList.get(position);
                        String gasJson = GsonUtils.toJson(bean);
                        // Overwrites any earlier saved fee choice, so the stored value always
                        // reflects the last tap.
                        MMKV.defaultMMKV().putString("LS_GAS_FREE", gasJson);
                        Intent intent = new Intent();
                        intent.putExtra("RESULT_OBJ", bean);
                        // Callers must check result code 102 and read the chosen GasChooseBean
                        // from "RESULT_OBJ".
                        setResult(102, intent);
                        finish();
                    }
                }, 200);
            }
        });
    }
}
