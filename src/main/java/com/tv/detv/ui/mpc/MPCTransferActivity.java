/*
 * Runs a token transfer form where the user enters a recipient address and an amount and gets a
 * network fee estimate before confirming. initData reads the TransferObj from the intent, and both
 * text fields call setBtnState on every edit to turn the confirm button on or off. A fee estimate
 * runs through getFreeData and getKgFree when an address is pasted or scanned, when "all" is
 * tapped, or when the soft keyboard closes. Each estimate fills the shared transSpeed, gas and
 * gasToken fields. A fee picked on a separate screen comes back through onLaunchResult and
 * overwrites them. getConfirmInfo packs these fields for the confirmation popup, and a successful
 * transfer refreshes the balance.
 */
package com.tv.detv.ui.mpc;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.result.ActivityResult;

import com.blankj.utilcode.util.ClipboardUtils;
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
import com.tv.detv.databinding.AcQbTransferBinding;
import com.tv.detv.module_person_home.module.BaseDataObj;
import com.tv.detv.ui.bean.GasChooseBean;
import com.tv.detv.ui.bean.GasFreeBean;
import com.tv.detv.ui.bean.TransferConfirmObj;
import com.tv.detv.ui.bean.TransferObj;
import com.tv.detv.ui.dialog.ConfirmJYView;
import com.tv.detv.ui.impl.GeBalanceImpl;
import com.tv.detv.ui.impl.GetAllDataImpl;
import com.tv.detv.ui.impl.GetKGFYImpl;
import com.tv.detv.ui.inner.CaoZuoAboutInterface;
import com.tv.detv.util.AppActivityManager;
import com.tv.detv.util.GlideUtil;
import com.tv.detv.util.LKAppUtil;
import com.tv.detv.util.NoFastClickUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class MPCTransferActivity extends BaseActivity<AcQbTransferBinding> {
    /**
     * Set from the intent in initData, and finish() runs if it is missing, so the listeners assume
     * it is non-null. Its token balance is the upper limit in setBtnState and is replaced after a
     * successful transfer.
     */
    private TransferObj transferObj;
    /**
     * Holds the confirmation popup so a fee chosen while it is open can be pushed into it from
     * onLaunchResult. The popup's type 0 callback sets it back to null.
     */
    private ConfirmJYView popView;
    /**
     * These three fee fields start empty and hold the latest estimate from getKgFree or the latest
     * choice from result code 102. getConfirmInfo copies them, so a confirm built before any fee
     * arrives carries empty strings.
     */
    private String transSpeed = "";
    private String gas = "";
    private String gasToken = "";
    /**
     * Read from the "havaDaiBi" intent extra, defaulting to false. It decides whether tapping the
     * network row opens the token chooser before finishing.
     */
    private boolean havaDaiBiState;

    @Override
    protected void onLaunchResult(ActivityResult result) {
        super.onLaunchResult(result);
        try {
            int reCode = result.getResultCode();
            if (reCode == 101) {
                if (result.getData() == null)
                    return;
                String address = result.getData().getStringExtra("RESULT_DATA");
                mBinding.etSkAddress.setText(address);
                getFreeData();
            } else if (reCode == 102) {
                if (result.getData() == null)
                    return;
                GasChooseBean gasChooseBean = (GasChooseBean) result.getData().getSerializableExtra("RESULT_OBJ");
                if (gasChooseBean == null)
                    return;
                transSpeed = gasChooseBean.getTransSpeed();
                gas = gasChooseBean.getGas();
                gasToken = gasChooseBean.getGasToken();
                String kgfStr = LKAppUtil.getInstance().formatMoneyNum(gasChooseBean.getGas()) + " " + gasChooseBean.getGasToken();
                mBinding.tvKgFNum.setText(kgfStr);
                mBinding.tvKgFValue.setText(Utils.getApp().getResources().getString(R.string.str_qb_dw_gwei, LKAppUtil.getInstance().formatMoneyNum(gasChooseBean.getGwei())));
                // Keeps an open confirmation popup in step with the fee just chosen.
                if (popView != null)
                    popView.setGasData(gas, gasToken, transSpeed);
                setBtnState();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected AcQbTransferBinding getViewBinding() {
        return AcQbTransferBinding.inflate(getLayoutInflater());
    }

    @Override
    protected boolean useActivityLaunch() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        MMKV kv = MMKV.defaultMMKV();
        // Drops any transfer info saved under this key by the scan button on an earlier run.
        kv.remove("MY_QB_KEY_INFO");
        setTitleBar(mBinding.tbTitle);
        mBinding.etZzNum.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // The amount field uses the decimal filter below, and the address field accepts letters
        // and digits only.
        mBinding.etZzNum.setFilters(new InputFilter[]{filter});
        mBinding.etSkAddress.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        mBinding.etSkAddress.setFilters(new InputFilter[]{addressFilter});

        mBinding.tvBlConfirm.setClickable(false);
    }

    /**
     * Only ASCII letters and digits pass. Other scripts and punctuation, even ones
     * Character.isLetterOrDigit would accept, are refused.
     */
    private boolean isEnglishOrDigit(char ch) {
        return (ch >= 'a' && ch <= 'z') || (ch >= 'A' && ch <= 'Z') || (ch >= '0' && ch <= '9');
    }


    /**
     * Rejects the whole insertion, not just the bad characters. Pasting "ab-c" inserts nothing at
     * all, because the hyphen makes the filter return "". Deletions have an empty range, so the
     * loop never runs and they are kept.
     */
    private final InputFilter addressFilter = (source, start, end, dest, dstart, dend) -> {
        for (int i = start; i < end; i++) {
            if (!isEnglishOrDigit(source.charAt(i))) {
                return "";
            }
        }
        return null;
    };

    @Override
    protected void initData(Bundle savedInstanceState) {
        transferObj = (TransferObj) getIntent().getSerializableExtra("TRANSFEROBJ");
        havaDaiBiState = getIntent().getBooleanExtra("havaDaiBi", false);
        if (transferObj == null) {
            finish();
            return;
        }
        GlideUtil.setHeadUrl(transferObj.getTokenIcon(), mBinding.cvNetImg, true);
        // With no icon URL, the first character of the token code is shown as a text placeholder;
        // "USDT" shows "U".
        if (TextUtils.isEmpty(transferObj.getTokenIcon())) {
            String code = transferObj.getTokenCode();
            if (!TextUtils.isEmpty(code)) {
                char character = code.charAt(0);
                String zmStr = String.valueOf(character);
                mBinding.tvNoPicText.setText(zmStr);
            }
        }
        mBinding.tvPName.setText(transferObj.getTokenCode());
        mBinding.tvNetTitle.setText(transferObj.getChainName());
        mBinding.tvYeBalance.setText(getResources().getString(R.string.str_qb_ye_balance, transferObj.getTokenNum()));
        // A preset recipient is filled in here. Its TextWatcher is not registered until initEvent,
        // so this setText does not call setBtnState.
        if (!TextUtils.isEmpty(transferObj.getAddress()))
            mBinding.etSkAddress.setText(transferObj.getAddress());
    }

    @Override
    protected void initEvent() {
        mBinding.clNetWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only when the screen was opened with the token flag does it close the token
                // detail screen and open the chooser with type 2 for the same chain. In every case
                // this screen then finishes.
                if (havaDaiBiState) {
                    if (NoFastClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    AppActivityManager.getInstance().finishActivity(MPCDaiBiDetailActivity.class);
                    Intent intent = new Intent();
                    intent.setClass(MPCTransferActivity.this, MPCChooseDaiBiActivity.class);
                    intent.putExtra("chainCode", transferObj.getChainCode());
                    intent.putExtra("type", 2);
                    startActivity(intent);
                }
                finish();
            }
        });

        mBinding.tvSkZt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoFastClickUtils.isFastDoubleClick()) {
                    return;
                }
                // String.valueOf makes a null clipboard into the text "null", which the address
                // filter still accepts. Any other disallowed character in the clipboard makes the
                // field empty. A fee estimate follows either way, but getFreeData skips an empty
                // address.
                String address = String.valueOf(ClipboardUtils.getText());
                mBinding.etSkAddress.setText(address);
                getFreeData();
            }
        });

        mBinding.ivSkScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoFastClickUtils.isFastDoubleClick())
                    return;
                Intent intent = new Intent(MPCTransferActivity.this, WKScanActivity.class);
                // 扫码前生成一个新地址并保存当前转账信息
                String newAddress = LKAppUtil.getInstance().getSolanNewAddress();
                transferObj.setAddress(newAddress);
                MMKV mmkv = MMKV.defaultMMKV();
                mmkv.encode("MY_QB_KEY_INFO", GsonUtils.toJson(transferObj));
                intent.putExtra("MPC_MONEY", true);
                // Marked with MPC_MONEY. A returned address comes back as result code 101.
                mActivityForResultLaunch.launch(intent);
            }
        });

        mBinding.clKgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NoFastClickUtils.isFastDoubleClick()) {
                    return;
                }
                String toAddress = mBinding.etSkAddress.getText().toString();
                String toTrNum = mBinding.etZzNum.getText().toString();
                // A fee estimate needs a recipient. A blank amount is sent as "0.00" so the fee
                // screen still gets a number.
                if (TextUtils.isEmpty(toAddress)) {
                    ToastUtils.showShort(getResources().getString(R.string.str_qb_input_address));
                    return;
                }
                if (TextUtils.isEmpty(toTrNum))
                    toTrNum = "0.00";

                TransferConfirmObj transferConfirmObj = getConfirmInfo(toAddress, toTrNum, "");
                Intent intent = new Intent(MPCTransferActivity.this, KuangGongSetActivity.class);
                intent.putExtra("KUANG_GONG_DATA", transferConfirmObj);
                // Launched on the shared launcher, so any result reaches onLaunchResult.
                mActivityForResultLaunch.launch(intent);
            }
        });

        mBinding.tvBlConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoFastClickUtils.isFastDoubleClick())
                    return;
                String inputAddress = mBinding.etSkAddress.getText().toString();
                // The format check on the address runs only here, at confirm time. The typing
                // filter only limits which characters can be entered.
                if (!LKAppUtil.getInstance().isMoneyAddress(inputAddress)) {
                    ToastUtils.showShort(getResources().getString(R.string.str_qb_address_yes));
                    return;
                }

                String to_amount = mBinding.etZzNum.getText().toString();
                String fyOk = mBinding.tvKgFValue.getText().toString();

                // An empty fee label means no estimate or fee choice has been shown yet, or a
                // successful transfer has just cleared it. In that case the user is asked to pick
                // a fee.
                if (TextUtils.isEmpty(fyOk)) {
                    ToastUtils.showShort(getResources().getString(R.string.str_qb_xz_kg));
                    return;
                }
                TransferConfirmObj transferConfirmObj = getConfirmInfo(inputAddress, to_amount, fyOk);

                popView = new ConfirmJYView(MPCTransferActivity.this, mActivityForResultLaunch, transferConfirmObj, new CaoZuoAboutInterface() {
                    @Override
                    public void caoZuoResult(int type) {
                        // Type 0 closes the popup without a transfer: the keyboard is hidden and
                        // the reference is dropped, so later fee choices are not pushed into a
                        // dismissed view.
                        if (type == 0) {
                            KeyboardUtils.hideSoftInput(MPCTransferActivity.this);
                            popView = null;
                            return;
                        }
                        // Type 1 clears the amount and both fee labels. A new transfer then needs
                        // a new fee estimate before confirming.
                        if (type == 1) {
                            mBinding.etZzNum.setText("");
                            mBinding.tvKgFNum.setText("");
                            mBinding.tvKgFValue.setText("");
                            new GetAllDataImpl();
                            new GeBalanceImpl(new GeBalanceImpl.BalanceValueInterface() {
                                @Override
                                public void balanceResult(String json) {
                                    BaseDataObj baseDataObj = new Gson().fromJson(json, BaseDataObj.class);
                                    if (baseDataObj.getCode() == 0) {
                                        String balance_num = String.valueOf(baseDataObj.getData());
                                        if (TextUtils.isEmpty(balance_num))
                                            return;
                                        // The new balance is kept only if it is numeric. This
                                        // matters because setBtnState parses getTokenNum() as the
                                        // upper limit, and a non-numeric value there would throw
                                        // on every edit.
                                        if (LKAppUtil.getInstance().isNumeric(balance_num)) {
                                            mBinding.tvYeBalance.setText(getResources().getString(R.string.str_qb_ye_balance, balance_num));
                                            transferObj.setTokenNum(balance_num);
                                            mBinding.tvYeBalance.setText(getResources().getString(R.string.str_qb_ye_balance, transferObj.getTokenNum()));
                                        }
                                    }
                                }
                            }).getMpcBalance(transferConfirmObj.getChainCode(), transferConfirmObj.getTokenCode());
                        }
                    }
                });
                // The popup is destroyed on dismiss, so each confirm tap builds a new
                // ConfirmJYView from the current fields.
                new XPopup.Builder(MPCTransferActivity.this)
                        .isDestroyOnDismiss(true)
                        .asCustom(popView).show();
            }
        });


        mBinding.etZzNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit re-checks the confirm button. Fee estimates are not requested per
                // keystroke; they wait for the keyboard to close.
                setBtnState();
            }
        });

        mBinding.etSkAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setBtnState();
            }
        });

        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                // A height of 0 means the soft keyboard has closed. Its last edits then trigger
                // one fee estimate.
                if (height == 0) {
                    getFreeData();
                }
            }
        });

        mBinding.tvZzAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LKAppUtil.getInstance().isNumeric(transferObj.getTokenNum())) {
                    double douNum = Double.parseDouble(transferObj.getTokenNum());
                    // Locale.ROOT makes the separator always '.', so the text passes the amount
                    // filter's pattern whatever the device locale. RoundingMode.DOWN truncates to
                    // at most six decimals, so a balance of 1.23456789 becomes "1.234567" and
                    // never rounds up past the balance. A whole 2.0 becomes "2".
                    DecimalFormat df = new DecimalFormat("#.######", DecimalFormatSymbols.getInstance(Locale.ROOT));
                    df.setRoundingMode(RoundingMode.DOWN);
                    String result = df.format(douNum);
                    mBinding.etZzNum.setText(result);
                    getFreeData();
                }
            }
        });
    }

    /**
     * Needs a non-empty recipient, and returns quietly otherwise. An empty amount is sent as
     * "0.00", so a fee can be estimated before an amount is typed.
     */
    private void getFreeData() {
        String inputAddress = mBinding.etSkAddress.getText().toString();
        if (TextUtils.isEmpty(inputAddress))
            return;
        String to_amount = mBinding.etZzNum.getText().toString();
        if (TextUtils.isEmpty(to_amount))
            to_amount = "0.00";
        getKgFree(inputAddress, transferObj.getChainCode(), transferObj.getTokenCode(), to_amount);
    }

    /**
     * The button is enabled only when the address is non-empty and 0 < amount <= balance. With a
     * balance of "5", "5" enables it, while "5.1" and "0" do not. If the balance is not numeric,
     * parseDouble throws, the catch prints it, and the button keeps its previous state.
     */
    private void setBtnState() {
        try {
            String sk_address = mBinding.etSkAddress.getText().toString();
            String zz_num = mBinding.etZzNum.getText().toString();


            boolean addressOk = !TextUtils.isEmpty(sk_address);

            boolean numOk = false;
            if (LKAppUtil.getInstance().isNumeric(zz_num)) {
                double parDou = Double.parseDouble(zz_num);
                if (parDou <= Double.parseDouble(transferObj.getTokenNum())) {
                    if (parDou > 0)
                        numOk = true;
                }
            }


            if (addressOk && numOk) {
                mBinding.tvBlConfirm.setClickable(true);
                mBinding.tvBlConfirm.setSelected(true);
            } else {
                mBinding.tvBlConfirm.setClickable(false);
                mBinding.tvBlConfirm.setSelected(false);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Checks the text as it would look after the edit, not just the typed characters. It accepts
     * only digits, optionally followed by a point and up to six decimals. Typing "5" into "12.34"
     * gives "12.345", which is kept. A seventh decimal, a leading ".", or a second point is
     * refused by returning "".
     */
    private final InputFilter filter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            try {
                // Deletions arrive with an empty source and are always accepted without checking
                // what remains.
                if (source.toString().equals("")) {
                    return null;
                } else {
                    String tempStr = dest.toString().substring(0, dstart)
                            + source.toString()
                            + dest.toString().substring(dend);
                    if (tempStr.matches("^\\d+(\\.\\d{0,6})?$")) {
                        return null;
                    } else {
                        return "";
                    }
                }
            } catch (NumberFormatException ex) {
                ex.printStackTrace();
                return "";
            }
        }
    };

    /**
     * Copies chain and token details from transferObj, with the chain icon used as the token icon.
     * It adds the given address and amount plus the current fee fields. The fyOk argument is not
     * stored.
     */
    private TransferConfirmObj getConfirmInfo(String inputAddress, String to_amount, String fyOk) {
        TransferConfirmObj transferConfirmObj = new TransferConfirmObj();
        transferConfirmObj.setChainCode(transferObj.getChainCode());
        transferConfirmObj.setTokenIcon(transferObj.getChainIcon());
        transferConfirmObj.setChainName(transferObj.getChainName());
        transferConfirmObj.setTokenCode(transferObj.getTokenCode());
        transferConfirmObj.setToAddressValue(inputAddress);

        transferConfirmObj.setToTransferNum(to_amount);
        transferConfirmObj.setTransSpeed(transSpeed);
        transferConfirmObj.setGas(gas);
        transferConfirmObj.setGasToken(gasToken);
        return transferConfirmObj;
    }


    /**
     * The first argument receives the recipient address entered on the form.
     */
    private void getKgFree(String senderAddress, String chainCode, String tokenCode, String amount) {
        try {
            new GetKGFYImpl(new GetKGFYImpl.KuangGongFeiYongInterface() {
                @Override
                public void fyResult(String json) {
                    // An empty response is ignored, so the previous fee fields and labels stay as
                    // they were.
                    if (TextUtils.isEmpty(json))
                        return;
                    GasFreeBean gasFreeBean = new Gson().fromJson(json, GasFreeBean.class);
                    if (gasFreeBean.getCode() == 0) {
                        List<GasChooseBean> bean = gasFreeBean.getData();
                        if (bean != null && bean.size() > 0) {
                            // Only the first fee option is used. It overwrites any fee chosen
                            // earlier on the fee screen, and the gas value is shown as returned,
                            // without formatting.
                            GasChooseBean gasChooseBean = bean.get(0);
                            if (gasChooseBean == null) return;
                            transSpeed = gasChooseBean.getTransSpeed();
                            gas = gasChooseBean.getGas();
                            gasToken = gasChooseBean.getGasToken();
                            String kgf = gasChooseBean.getGas() + " " + gasChooseBean.getGasToken();
                            mBinding.tvKgFNum.setText(kgf);
                            mBinding.tvKgFValue.setText(Utils.getApp().getResources().getString(R.string.str_qb_dw_gwei, gasChooseBean.getGwei()));
                        }
                    } else {
                        // A non-zero code shows the server message and leaves the current fee
                        // unchanged.
                        ToastUtils.showShort(gasFreeBean.getMsg());
                    }
                }
            }).estimateGas(senderAddress, chainCode, tokenCode, amount);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


}
