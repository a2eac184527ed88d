/*
 * Second step of the outgoing transfer: shows the amount from MPCTransferOneActivity, the sender
 * and recipient addresses and the network fee, then opens a confirmation popup. On start, and
 * again after each scanned recipient address, getFreeData asks GetKGFYImpl for fee estimates and
 * applies the first option. The scanner and the fee picker KuangGongSetActivity are both started
 * through mActivityForResultLaunch and answer in onLaunchResult with result codes 101 and 102. The
 * fields transSpeed, gas and gasToken hold whichever fee option was applied last. getConfirmInfo
 * copies them into every TransferConfirmObj it builds, and confirming requires that a fee has been
 * applied.
 */
package com.tv.detv.ui.mpc;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.chat.uikit.ui.scan.WKScanActivity;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.tencent.mmkv.MMKV;
import com.tv.detv.R;
import com.tv.detv.base.BaseActivity;
import com.tv.detv.databinding.AcQbZhTwoBinding;
import com.tv.detv.ui.bean.GasChooseBean;
import com.tv.detv.ui.bean.GasFreeBean;
import com.tv.detv.ui.bean.TransferConfirmObj;
import com.tv.detv.ui.bean.TransferObj;
import com.tv.detv.ui.dialog.ConfirmJYView;
import com.tv.detv.ui.impl.GetAllDataImpl;
import com.tv.detv.ui.impl.GetKGFYImpl;
import com.tv.detv.ui.inner.CaoZuoAboutInterface;
import com.tv.detv.util.LKAppUtil;
import com.tv.detv.util.NoFastClickUtils;

import java.util.List;
import java.util.Objects;

/**
 * 二次转出
 */
public class MPCTransferTwoActivity extends BaseActivity<AcQbZhTwoBinding> {
    private TransferObj transferObj;
    /**
     * Confirmation popup currently open, kept so that a fee chosen while it exists is passed on to
     * it; cleared when the popup reports result code 0.
     */
    private ConfirmJYView popView;
    /**
     * 转出数量
     */
    private String balanceValue;
    /**
     * The fee option fields start empty, so a confirmation object built before any estimate holds
     * empty strings rather than null.
     */
    private String transSpeed = "";
    private String gas = "";
    private String gasToken = "";

    /**
     * Opts in to the base class's activity-result launcher, through which the scanner and the fee
     * picker are started.
     */
    @Override
    protected boolean useActivityLaunch() {
        return true;
    }

    /**
     * Code 101 carries a scanned address in RESULT_DATA, which replaces the recipient and triggers
     * a fresh estimate. Code 102 carries the chosen GasChooseBean in RESULT_OBJ. Other codes and
     * missing data are ignored.
     */
    @Override
    protected void onLaunchResult(ActivityResult result) {
        super.onLaunchResult(result);
        try{
            int resultCode = result.getResultCode();
            if (resultCode == 101) {
                Intent data = result.getData();
                if (data != null) {
                    String scanResult = data.getStringExtra("RESULT_DATA");
                    mBinding.etSkAddress.setText(scanResult);
                    getFreeData();
                }
            } else if (resultCode == 102) {
                Intent data = result.getData();
                if (data != null) {
                    GasChooseBean commonBean = (GasChooseBean) data.getSerializableExtra("RESULT_OBJ");
                    if(commonBean == null){
                        return;
                    }
                    transSpeed = commonBean.getTransSpeed();
                    gas = commonBean.getGas();
                    gasToken = commonBean.getGasToken();
                    // The picked gas and gwei values go through formatMoneyNum before display; the
                    // fee label reads amount, space, token.
                    String safeMoneyVal = LKAppUtil.getInstance().formatMoneyNum(commonBean.getGas());
                    String tokenName = commonBean.getGasToken();
                    String gasValStr = safeMoneyVal + " " + tokenName;
                    mBinding.tvKGFValue.setText(gasValStr);
                    String gweiVal = LKAppUtil.getInstance().formatMoneyNum(commonBean.getGwei());
                    String gweiStr = Utils.getApp().getResources().getString(R.string.str_qb_dw_gwei, gweiVal);
                    mBinding.tvKgGasValue.setText(gweiStr);
                    String type = commonBean.getType();
                    // Maps the speed key to its localized label; an unrecognized key leaves the
                    // previous label in place.
                    switch (type) {
                        case "veryFast":
                            mBinding.tvKgYBType.setText(Utils.getApp().getResources().getString(R.string.str_qb_sd_jk));
                            break;
                        case "fast":
                            mBinding.tvKgYBType.setText(Utils.getApp().getResources().getString(R.string.str_qb_sd_ks));
                            break;
                        case "normal":
                            mBinding.tvKgYBType.setText(Utils.getApp().getResources().getString(R.string.str_qb_sd_yb));
                            break;
                        case "slow":
                            mBinding.tvKgYBType.setText(Utils.getApp().getResources().getString(R.string.str_qb_sd_hm));
                            break;
                        default:
                            break;
                    }
                    //更新矿工费
                    if (popView != null) {
                        // Hands the new fee to an open confirmation popup so it does not keep the
                        // fee it was built with.
                        popView.setGasData(gas, gasToken, transSpeed);
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    @Override
    protected AcQbZhTwoBinding getViewBinding() {
        return AcQbZhTwoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleBar(mBinding.tbTitle);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        transferObj = (TransferObj) getIntent().getSerializableExtra("TRANSFEROBJ");
        balanceValue = getIntent().getStringExtra("BALANCE_VALUE");

        if (Objects.isNull(transferObj)) {
            finish();
            return;
        }
        // 转账数量
        mBinding.tvBalanceValue.setText("-" + balanceValue);
        // 发送地址与收款地址
        String solanNewAddress = LKAppUtil.getInstance().getSolanNewAddress();
        // The sender is the wallet's own address from getSolanNewAddress; the recipient starts as
        // the address carried in the transfer object.
        mBinding.tvFsAddress.setText(solanNewAddress);
        mBinding.etSkAddress.setText(transferObj.getAddress());
        // The estimate runs once on entry so the fee rows are filled before the user confirms.
        getFreeData();
    }

    @Override
    protected void initEvent() {
        // the word beside the icon is tapped as the icon
        findViewById(R.id.lbSkSys).setOnClickListener(v -> mBinding.ivSkSys.performClick());
        mBinding.ivMpcBack.setOnClickListener(v -> finish());
        // 扫码
        mBinding.ivSkSys.setOnClickListener(v -> {
            if (NoFastClickUtils.isFastDoubleClick()) {
                return;
            }

            Intent it = new Intent(this, WKScanActivity.class);

            // Before scanning, the transfer is stored as JSON under MY_QB_KEY_INFO with its
            // address replaced by the sender's own; the first step removes that entry when it
            // opens. The in-memory transfer object keeps this changed address, while the recipient
            // field is not touched.
            String myAddress = LKAppUtil.getInstance().getSolanNewAddress();
            transferObj.setAddress(myAddress);

            MMKV.defaultMMKV().encode("MY_QB_KEY_INFO", GsonUtils.toJson(transferObj));

            // Flags passed to the scanner; its result comes back with code 101.
            it.putExtra("MPC_MONEY", true);
            it.putExtra("MPC_HIDE_ME", true);
            mActivityForResultLaunch.launch(it);
        });
        //矿工费选择
        mBinding.blKgfLayout.setOnClickListener(view -> {
            if (NoFastClickUtils.isFastDoubleClick()) {
                return;
            }

            // Same fallbacks as getFreeData: an empty recipient becomes the sender's own address,
            // and an empty amount becomes "0.00", which also changes balanceValue for later steps.
            String transferAddress = mBinding.etSkAddress.getText().toString();
            if (TextUtils.isEmpty(transferAddress)) {
                transferAddress = LKAppUtil.getInstance().getSolanNewAddress();
            }
            if (TextUtils.isEmpty(balanceValue)) {
                balanceValue = "0.00";
            }
            // The fee picker receives the current fee option fields inside the confirmation object
            // and answers with code 102.
            TransferConfirmObj confirmInfo = getConfirmInfo(transferAddress, balanceValue, "");
            Intent intent = new Intent(MPCTransferTwoActivity.this, KuangGongSetActivity.class);
            intent.putExtra("KUANG_GONG_DATA", confirmInfo);
            mActivityForResultLaunch.launch(intent);
        });
        mBinding.tvNextConfirm.setOnClickListener(view -> {
            if (NoFastClickUtils.isFastDoubleClick()) {
                return;
            }
            String transferAddress = mBinding.etSkAddress.getText().toString();
            // Checks run in order: first the recipient must pass isMoneyAddress, then the gwei
            // text must be non-empty. That text is set only once an estimate or a picked fee has
            // been applied.
            if (!LKAppUtil.getInstance().isMoneyAddress(transferAddress)) {
                ToastUtils.showShort(getResources().getString(R.string.str_qb_address_yes));
                return;
            }
            String gasValue = mBinding.tvKgGasValue.getText().toString();
            // 判断矿工费是否为空
            if (TextUtils.isEmpty(gasValue)) {
                ToastUtils.showShort(getResources().getString(R.string.str_qb_xz_kg));
                return;
            }
            TransferConfirmObj confirmInfo = getConfirmInfo(transferAddress, balanceValue, gasValue);
            // Popup result codes: 0 hides the keyboard and drops the popup reference, 1 creates a
            // GetAllDataImpl, and 101 closes this screen; any other code does nothing.
            popView = new ConfirmJYView(this, mActivityForResultLaunch,confirmInfo, new CaoZuoAboutInterface() {
                @Override
                public void caoZuoResult(int postCode) {
                    if (postCode == 0) {
                        KeyboardUtils.hideSoftInput(MPCTransferTwoActivity.this);
                        popView = null;
                    } else if (postCode == 1) {
                        new GetAllDataImpl();
                    } else if (postCode == 101) {
                        finish();
                    }
                }
            });
            // isDestroyOnDismiss(true) discards the popup when it is dismissed, so each confirm
            // tap builds a new one from the current values.
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .asCustom(popView)
                    .show();
        });
    }

    /**
     * Requests fee estimates for the current recipient (the sender's own address when empty) and
     * the amount ("0.00" when empty); the fallback amount is written back to balanceValue.
     */
    private void getFreeData() {  //执行查询矿工费逻辑
        String transferAddress = mBinding.etSkAddress.getText().toString();
        if (TextUtils.isEmpty(transferAddress)) {
            transferAddress = LKAppUtil.getInstance().getSolanNewAddress();
        }
        if (TextUtils.isEmpty(balanceValue)) {
            balanceValue = "0.00";
        }
        getKgFree(transferAddress, transferObj.getChainCode(), transferObj.getTokenCode(), balanceValue);
    }

    /**
     * 获取各交易方式矿工费
     */
    private void getKgFree(String from, String chainCode, String tokenName, String toAmount) {
        // The callback ignores empty replies and parses the rest as GasFreeBean. On code 0 it
        // applies the first option as the default fee; any other code shows the reply's message as
        // a toast.
        try {
            GetKGFYImpl kgFyImpl = new GetKGFYImpl(new GetKGFYImpl.KuangGongFeiYongInterface() {
                @Override
                public void fyResult(String resultStr) {
                    if (TextUtils.isEmpty(resultStr)) {
                        return;
                    }
                    Gson gson = new Gson();
                    GasFreeBean resultObj = gson.fromJson(resultStr, GasFreeBean.class);
                    if (resultObj.getCode() == 0) {
                        List<GasChooseBean> data = resultObj.getData();
                        if (data != null && data.size() > 0) {


                            // Only the first option is applied here; the rest of the list is not
                            // used by this screen.
                            GasChooseBean commonBean = data.get(0);
                            if (commonBean == null)
                                return;

                            transSpeed = commonBean.getTransSpeed();
                            gas = commonBean.getGas();
                            gasToken = commonBean.getGasToken();
                            // Shown without formatMoneyNum, e.g. gas "0.0021" and token "ABC" give
                            // "0.0021 ABC".
                            String tokenNameStr = commonBean.getGas() + " " + commonBean.getGasToken();
                            mBinding.tvKGFValue.setText(tokenNameStr);
                            String GWEIStr = Utils.getApp().getResources().getString(R.string.str_qb_dw_gwei, commonBean.getGwei());
                            mBinding.tvKgGasValue.setText(GWEIStr);
                            String type = commonBean.getType();
                            switch (type) {
                                case "veryFast":
                                    mBinding.tvKgYBType.setText(Utils.getApp().getResources().getString(R.string.str_qb_sd_jk));
                                    break;
                                case "fast":
                                    mBinding.tvKgYBType.setText(Utils.getApp().getResources().getString(R.string.str_qb_sd_ks));
                                    break;
                                case "normal":
                                    mBinding.tvKgYBType.setText(Utils.getApp().getResources().getString(R.string.str_qb_sd_yb));
                                    break;
                                case "slow":
                                    mBinding.tvKgYBType.setText(Utils.getApp().getResources().getString(R.string.str_qb_sd_hm));
                                    break;
                                default:
                                    break;
                            }
                        }
                    } else {
                        ToastUtils.showShort(resultObj.getMsg());
                    }
                }
            });
            kgFyImpl.estimateGas(from, chainCode, tokenName, toAmount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the object from the transfer's chain and token data, the given address and amount,
     * and the last applied fee fields; the token icon field is filled from the chain icon.
     */
    private TransferConfirmObj getConfirmInfo(String toAddress, String transferCount, String gasValue) {
        TransferConfirmObj confirmObj = new TransferConfirmObj();
        confirmObj.setChainCode(transferObj.getChainCode());
        confirmObj.setTokenIcon(transferObj.getChainIcon());
        confirmObj.setChainName(transferObj.getChainName());
        confirmObj.setTokenCode(transferObj.getTokenCode());
        confirmObj.setToAddressValue(toAddress);
        confirmObj.setToTransferNum(transferCount);
        confirmObj.setTransSpeed(transSpeed);
        confirmObj.setGas(gas);
        confirmObj.setGasToken(gasToken);
        return confirmObj;
    }


}
