/*
 * Adds a custom token to the wallet on a chosen chain. The token's contract address can be typed,
 * scanned or pasted. Each entry triggers a metadata lookup that fills tokenCode, tokenName,
 * tokenIcon and tokenJd and shows the symbol and decimals. Confirm sends the field's address and
 * those stored values to the addToken API. The network picker and a successful add both post event
 * 605 with the chain. After a successful add, a YanZhengView popup is shown and closing it
 * finishes the screen. chainCode tracks the chain on display, so switching chains clears the
 * address and token fields.
 */
package com.tv.detv.ui.mpc;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chat.uikit.ui.scan.WKScanActivity;
import com.ralrotia.baselib.constant.RequestUtil;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.tv.detv.R;
import com.tv.detv.api.ApiUcService;
import com.tv.detv.base.BaseActivity;
import com.tv.detv.databinding.AcQbAddDbBinding;
import com.tv.detv.module_event.EventDataObj;
import com.tv.detv.module_person_home.module.BaseDataObj;
import com.tv.detv.ui.bean.BlockchainBean;
import com.tv.detv.ui.bean.LianBean;
import com.tv.detv.ui.bean.TokenHYObj;
import com.tv.detv.ui.bean.TransferObj;
import com.tv.detv.ui.dialog.NetWorkChooseView;
import com.tv.detv.ui.dialog.YanZhengView;
import com.tv.detv.ui.impl.GetSupportLianImpl;
import com.tv.detv.ui.impl.GetTokenInfoImpl;
import com.tv.detv.ui.inner.PopDismissInterface;
import com.tv.detv.util.GlideUtil;
import com.tv.detv.util.NoFastClickUtils;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * MPC 添加代币
 */
public class MPCAddDBActivity extends BaseActivity<AcQbAddDbBinding> {
    /**
     * Supported chains for the network picker. It stays null until GetSupportLianImpl returns a
     * non-empty list, and until then tapping the network row does nothing.
     */
    private List<LianBean> dataList;
    private TransferObj obj;
    /**
     * The chain currently displayed; setTopValue compares it with the incoming chain to detect a
     * switch.
     */
    private String chainCode;
    /**
     * Result of the last successful metadata lookup, with tokenJd holding the decimals string.
     * getInfo fills these fields, a non-zero lookup code clears them, and addToken sends them.
     */
    private String tokenCode, tokenName, tokenIcon, tokenJd;
    @Override
    protected AcQbAddDbBinding getViewBinding() {
        return AcQbAddDbBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleBar(mBinding.tbTitle);
        getZcLian();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        TransferObj transferObj = (TransferObj) getIntent().getSerializableExtra("TRANSFEROBJ");
        obj = transferObj;
        // The screen closes at once without a chain. Later handlers dereference obj without
        // checking it, so this guard is what keeps them from failing.
        if (obj == null || TextUtils.isEmpty(obj.getChainCode())) {
            finish();
            return;
        }
        // chainCode is set before setTopValue, so the first call sees equal codes and does not
        // clear the fields.
        chainCode = obj.getChainCode();
        setTopValue(obj);
    }

    private void setTopValue(TransferObj obj) {
        if (obj == null) {
            return;
        }
        // Fields are cleared only on a real switch. If the shown chain is "A" and obj now carries
        // "B", the address, symbol and decimals are blanked and chainCode becomes "B".
        if (!TextUtils.equals(chainCode, obj.getChainCode())) {
            mBinding.etDbHyAddress.setText("");
            mBinding.tvDbFhValue.setText("");
            mBinding.tvJingDuValue.setText("");
        }
        chainCode = obj.getChainCode();
        GlideUtil.setHeadUrl(obj.getChainIcon(), mBinding.cvNetImg, true);
        mBinding.tvNetTitle.setText(obj.getChainName());
    }

    @Override
    protected void onLaunchResult(ActivityResult result) {
        // 返回掃碼結果
        super.onLaunchResult(result);
        try {
            // The scanner returns code 101 with the text under "RESULT_DATA". The text is put into
            // the address field and looked up right away. Any exception here is only printed.
            if (result.getResultCode() == 101) {
                Intent intent = result.getData();
                if (intent != null) {
                    String scanResult = intent.getStringExtra("RESULT_DATA");
                    mBinding.etDbHyAddress.setText(scanResult);
                    getInfo(obj.getChainCode(), scanResult);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initEvent() {
        // the word beside the icon is tapped as the icon
        findViewById(R.id.lbSkScan).setOnClickListener(v -> mBinding.ivSkScan.performClick());
        mBinding.ivMpcBack.setOnClickListener(v -> {
            finish();
        });

        // NoFastClickUtils drops repeated taps, so only one scanner opens. The scanner is started
        // through mActivityForResultLaunch, and its result arrives in onLaunchResult.
        mBinding.ivSkScan.setOnClickListener(v -> {
            if (NoFastClickUtils.isFastDoubleClick()) {
                return;
            }
            Intent intent = new Intent(this, WKScanActivity.class);
            intent.putExtra("MPC_MONEY", true);
            intent.putExtra("MPC_HIDE_ME", true);
            mActivityForResultLaunch.launch(intent);
        });
        mBinding.clNetWork.setOnClickListener(v -> {
            if (dataList == null) {
                return;
            }
            // The picker receives the current chain code and the list, and reports the chosen
            // index into dataList.
            NetWorkChooseView networkView = new NetWorkChooseView(this, obj.getChainCode(), dataList, position -> {
                LianBean lianBean = dataList.get(position);
                BlockchainBean blockchainBean = new BlockchainBean();
                blockchainBean.setChainCode(lianBean.getChainCode());
                blockchainBean.setChainName(lianBean.getChainName());
                blockchainBean.setChainIcon(lianBean.getChainIcon());
                // The chosen chain is broadcast as event 605 before the local obj is updated.
                EventBus.getDefault().post(new EventDataObj<>(605, blockchainBean));
                //同步主頁
                obj.setChainCode(lianBean.getChainCode());
                obj.setChainName(lianBean.getChainName());
                obj.setChainIcon(lianBean.getChainIcon());
                // obj now carries the new chain code while chainCode still holds the old one, so
                // setTopValue clears the token inputs.
                setTopValue(obj);
            });
            new XPopup.Builder(MPCAddDBActivity.this).isDestroyOnDismiss(true).asCustom(networkView).show();
        });

        mBinding.tvAddConfirm.setOnClickListener(v -> {
            if (NoFastClickUtils.isFastDoubleClick()) {
                return;
            }
            // All three checks show the same message. Confirm goes ahead only after a lookup has
            // filled tokenCode and tokenJd and tokenCode is not "0".
            String address = mBinding.etDbHyAddress.getText().toString();
            if (TextUtils.isEmpty(address)) {
                ToastUtils.showShort(getResources().getString(R.string.str_qb_hy_hf));
                return;
            }
            if (TextUtils.isEmpty(tokenCode)) {
                ToastUtils.showShort(getResources().getString(R.string.str_qb_hy_hf));
                return;
            }
            if (TextUtils.isEmpty(tokenJd) || "0".equals(tokenCode)) {
                ToastUtils.showShort(getResources().getString(R.string.str_qb_hy_hf));
                return;
            }
            // The address is read from the field at tap time and sent with the stored lookup
            // results.
            addToken(obj.getChainCode(), tokenCode, tokenName, tokenIcon, address, tokenJd);
        });

        KeyboardUtils.registerSoftInputChangedListener(MPCAddDBActivity.this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                String softInput;
                // A height of 0 means the soft keyboard has closed. Each close with a non-empty
                // address starts another lookup.
                if (height == 0) {
                    softInput = mBinding.etDbHyAddress.getText().toString();
                    if (TextUtils.isEmpty(softInput)) {
                        return;
                    }
                    getInfo(obj.getChainCode(), softInput);
                }
            }
        });

        mBinding.tvSkZt.setOnClickListener(v -> {
            if (NoFastClickUtils.isFastDoubleClick()) {
                return;
            }
            // The pasted text replaces the field even when it is empty; only non-empty text is
            // looked up.
            String copy = String.valueOf(ClipboardUtils.getText());
            mBinding.etDbHyAddress.setText(copy);
            if (TextUtils.isEmpty(copy)) {
                return;
            }
            getInfo(obj.getChainCode(), copy);
        });

    }

    /**
     * 获取代币信息
     *
     * @param chainCode 链
     * @param tokenAdd  代币地址
     */
    private void getInfo(String chainCode, String tokenAdd) {
        // The spinner shown here is dismissed first thing in tokenResult, whatever the response.
        showLoading();
        new GetTokenInfoImpl(new GetTokenInfoImpl.TokenInfoInterface() {
            @Override
            public void tokenResult(String jsonData) {
                try {
                    finishLoading();
                    if (TextUtils.isEmpty(jsonData)) {
                        return;
                    }
                    TokenHYObj tokenDataObj = new Gson().fromJson(jsonData, TokenHYObj.class);
                    // Code 0 with null data leaves the earlier values in place. Code 0 with an
                    // empty tokenCode blanks the display and shows the message, while still
                    // storing the empty values.
                    if (tokenDataObj.getCode() == 0) {
                        TokenHYObj.DataBean dataBean = tokenDataObj.getData();
                        if (dataBean != null) {
                            tokenCode = dataBean.getTokenCode();
                            tokenName = dataBean.getTokenName();
                            tokenIcon = dataBean.getTokenIcon();
                            tokenJd = dataBean.getTokenDecimals();
                            if (TextUtils.isEmpty(tokenCode)) {
                                mBinding.tvDbFhValue.setText("");
                                mBinding.tvJingDuValue.setText("");
                                ToastUtils.showShort(getResources().getString(R.string.str_qb_hy_hf));
                            } else {
                                mBinding.tvDbFhValue.setText(tokenCode);
                                mBinding.tvJingDuValue.setText(tokenJd);
                            }
                        }
                    } else {
                        // Any non-zero code clears all four values, so confirm refuses until a
                        // later lookup succeeds.
                        tokenCode = null;
                        tokenName = null;
                        tokenIcon = null;
                        tokenJd = null;
                        mBinding.tvDbFhValue.setText("");
                        mBinding.tvJingDuValue.setText("");
                        ToastUtils.showShort(tokenDataObj.getMsg());
                    }
                } catch (Exception e) {
                    // Malformed JSON or other errors are only printed, and the fields keep their
                    // previous state.
                    e.printStackTrace();
                }
            }
        }).tokenMetadata(chainCode, tokenAdd);
    }

    // 添加代币
    private void addToken(String chainCode, String tokenCode, String tokenName,
                          String tokenIcon, String tokenAddress, String tokenDecimals) {
        showLoading();
        // Request body fields for the addToken call; decimals are sent as the string returned by
        // the lookup.
        Map<String, Object> params = new HashMap<>();
        params.put("chainCode", chainCode);
        params.put("tokenCode", tokenCode);
        params.put("tokenName", tokenName);
        params.put("tokenIcon", tokenIcon);
        params.put("tokenAddress", tokenAddress);
        params.put("tokenDecimals", tokenDecimals);
        // Request headers come from RequestUtil, and params are wrapped into the request body
        // before the call is made.
        Observable observable = HttpManager.get().getApiService(ApiUcService.class)
                .addToken(RequestUtil.getHeaders(), RequestUtil.getRequestBody(params));
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String jsonData) {
                try {
                    finishLoading();
                    BaseDataObj baseObj = new Gson().fromJson(jsonData, BaseDataObj.class);
                    // On code 0, after 500 ms, event 605 is posted with the current chain and a
                    // YanZhengView of type 1 is shown without a shadow. Its callback finishes the
                    // activity.
                    if (baseObj.getCode() == 0) {
                        //成功了返回上一个页面
                        getHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                BlockchainBean blockchainBean = new BlockchainBean();
                                blockchainBean.setChainCode(obj.getChainCode());
                                blockchainBean.setChainName(obj.getChainName());
                                blockchainBean.setChainIcon(obj.getChainIcon());
                                EventBus.getDefault().post(new EventDataObj<>(605, blockchainBean));
                                YanZhengView view = new YanZhengView(MPCAddDBActivity.this, 1, new PopDismissInterface() {
                                    @Override
                                    public void popDismissResult(int type) {
                                        finish();
                                    }
                                });
                                new XPopup.Builder(MPCAddDBActivity.this)
                                        .isDestroyOnDismiss(true)
                                        .hasShadowBg(false)
                                        .asCustom(view)
                                        .show();
                            }
                        }, 500);
                    } else {
                        ToastUtils.showShort(baseObj.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // Network failures clear the spinner and show the error message; no fields change.
                finishLoading();
                ToastUtils.showShort(errorMsg);
            }
        });

    }

    private void getZcLian() {
        new GetSupportLianImpl(list -> {
            // A null or empty list leaves dataList as it was, so an earlier list is never replaced
            // by an empty one.
            if (list == null || list.size() == 0) {
                return;
            }
            dataList = list;
        });
    }

    @Override
    protected boolean useActivityLaunch() {
        return true;
    }
}
