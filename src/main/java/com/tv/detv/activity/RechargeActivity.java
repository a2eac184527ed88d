/*
 * Shows the recharge packages in a three-column grid together with the current balance, and
 * creates an order for the chosen package. initData builds the adapter around the shared mList,
 * then rechargeConfig fills mList from the server and resets the selection to the first item. The
 * recharge button takes the item at the adapter's current position, and getOrderDetail creates an
 * order with pay type 1; a zero response code opens PayTypeActivity and closes this screen. Each
 * onResume fetches the wallet through UserMoneyImpl, updates the balance and stores the wallet
 * address in MMKV.
 */
package com.tv.detv.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.ralrotia.baselib.constant.RequestUtil;
import com.ralrotia.baselib.constant.UserInfoCache;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.tv.detv.R;
import com.tv.detv.adapter.RechargeAdapter;
import com.tv.detv.api.ApiUcService;
import com.tv.detv.base.BaseActivity;
import com.tv.detv.databinding.AcRechargeBinding;
import com.tv.detv.impl.UserMoneyImpl;
import com.tv.detv.module.ConfigListDTO;
import com.tv.detv.module.RechargeObj;
import com.tv.detv.module.RechargeOrderObj;
import com.tv.detv.module.UserWallet;
import com.tv.detv.util.DpToPxConverter;
import com.tv.detv.util.NoFastClickUtils;
import com.tv.detv.view.GridDiarySpacingItemDecoration;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：充值
 */
public class RechargeActivity extends BaseActivity<AcRechargeBinding> {
    private RechargeAdapter mAdapter;
    /**
     * The same list instance is handed to the adapter in initRecycleView. rechargeConfig clears
     * and refills it in place instead of replacing it, so the adapter and the click handlers see
     * the same data.
     */
    private List<ConfigListDTO> mList;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleBar(mBinding.tbBar);
    }


    @Override
    protected AcRechargeBinding getViewBinding() {
        return AcRechargeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initRecycleView();
        rechargeConfig();
    }


    @Override
    protected void initEvent() {
        mBinding.tvDetail.setOnClickListener(v -> {
            if (NoFastClickUtils.isFastDoubleClick()) {
                return;
            }
            AllBillRecordActivity.jumpAllBillRecordActivity(RechargeActivity.this, 4);
        });
        mBinding.tvRecharge.setOnClickListener(v -> {
            if (NoFastClickUtils.isFastDoubleClick()) {
                return;
            }

            // The button does nothing until rechargeConfig has delivered at least one package.
            if (mList == null || mList.size() == 0) {
                return;
            }
            // The adapter's current position indexes mList directly. rechargeConfig resets it to 0
            // on each load, and item clicks set it to the tapped position.
            ConfigListDTO dto = mList.get(mAdapter.getCurrentPos());
            if (dto == null) {
                return;
            }
            showLoading();
            // Loading shown here is hidden in the success or failure callback of getOrderDetail.
            getOrderDetail(dto.getId(), 1);
        });
        mBinding.tvRechargeXy.setOnClickListener(v -> {
            if (NoFastClickUtils.isFastDoubleClick()) {
                return;
            }
            // The agreement page URL carries the cached language as a query parameter.
            H5WebViewActivity.jumpH5WebViewActivity(RechargeActivity.this,
                    "https://web.example/#/RechargeAgreementEn?language=" + UserInfoCache.getLanguage());
        });
    }


    private void initRecycleView() {
        mList = new ArrayList<>();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(RechargeActivity.this, 3);
        // Three columns with 8 dp spacing, converted to pixels for the current display.
        mBinding.mRecyclerView.addItemDecoration(new GridDiarySpacingItemDecoration(3, DpToPxConverter.dpToPx(RechargeActivity.this, 8), false, true));
        mBinding.mRecyclerView.setLayoutManager(gridLayoutManager);
        mAdapter = new RechargeAdapter(R.layout.item_recharge);
        mBinding.mRecyclerView.setAdapter(mAdapter);
        mAdapter.setNewInstance(mList);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping a cell moves the selection, then setList rebinds mList so the highlight
            // follows the tap.
            mAdapter.setCurrentPos(position);
            if (mAdapter == null) {
                return;
            }
            mAdapter.setList(mList);
        });

    }


    /***
     * 充值配置
     */
    public void rechargeConfig() {
        // Fetches the package list and the balance in one request, and parses the reply from a raw
        // JSON string.
        Observable<String> observable = HttpManager.get().getApiService(ApiUcService.class).rechargeConfig(RequestUtil.getHeaders(), "0");
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String data) {
                try {
                    RechargeObj obj = new Gson().fromJson(data, RechargeObj.class);
                    if (obj == null) {
                        return;
                    }
                    RechargeObj.DataDTO dataDTO = obj.getData();
                    if (dataDTO == null) {
                        return;
                    }

                    // The balance from this reply is shown first; the wallet fetch in onResume can
                    // overwrite it with its own value.
                    mBinding.tvBalance.setText(dataDTO.getMyPeas());
                    List<ConfigListDTO> list = dataDTO.getConfigList();
                    // If the config list is absent, mList stays empty and the recharge button does
                    // nothing.
                    mList.clear();
                    if (list != null) {
                        mList.addAll(list);
                    }

                    // The selection goes back to the first package on each reload, so an old index
                    // cannot go past a shorter new list.
                    mAdapter.setCurrentPos(0);
                    if (mAdapter == null) {
                        return;
                    }
                    mAdapter.setList(mList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /***
     * 获取订单详情
     *
     * @param configId
     * @param payType
     */
    public void getOrderDetail(String configId, int payType) {
        Map<String, Object> mMapParam = new HashMap<>();
        mMapParam.put("configId", configId);
        mMapParam.put("payType", payType);

        Observable<String> observable = HttpManager.get().getApiService(ApiUcService.class).recharge(RequestUtil.getHeaders(), RequestUtil.getRequestBody(mMapParam));
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String data) {
                try {
                    // Loading is hidden before parsing, so it also clears when parsing throws.
                    finishLoading();
                    RechargeOrderObj obj = new Gson().fromJson(data, RechargeOrderObj.class);
                    if (obj == null) {
                        return;
                    }
                    // On code 0 the order data goes to PayTypeActivity and this screen closes.
                    // Other codes show the server message.
                    if (obj.getCode() == 0) {
                        RechargeOrderObj.DataDTO dataDTO = obj.getData();
                        PayTypeActivity.jumpPayTypeActivity(RechargeActivity.this, dataDTO);
                        finish();
                    } else {
                        ToastUtils.showShort(obj.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                finishLoading();

            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen fetches the wallet again and
        // refreshes the balance.
        new UserMoneyImpl((cacheList) -> {
            setData(cacheList);
        }).getWallet();
    }

    private void setData(UserWallet.DataDTO cacheList) {
        if (cacheList == null) {
            return;
        }

        // The balance update and the MMKV write run through the activity's handler rather than
        // directly inside the wallet callback.
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                mBinding.tvBalance.setText(cacheList.getPeas());
                // Stores the wallet address under the MONEY_PACKET_ADDRESS key in the default MMKV
                // instance.
                MMKV.defaultMMKV().encode("MONEY_PACKET_ADDRESS", cacheList.getAddress());
            }
        });


    }
}
