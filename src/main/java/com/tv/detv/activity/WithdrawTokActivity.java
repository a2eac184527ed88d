/*
 * Lets the user request a token withdrawal to an address. Each time the screen resumes, it fetches
 * the withdrawal config, which sets the minimum and the balance used as limits, the gas fee rate,
 * and whether submitting is shown. Typing an amount re-checks it to enable the submit button and
 * shows an estimated gas cost. Submitting checks the address and amount, asks for the trade
 * password in a dialog, then posts the request. On success the amount is cleared and the config is
 * fetched again so the balance updates.
 */
package com.tv.detv.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.ralrotia.baselib.constant.RequestUtil;
import com.google.gson.Gson;
import com.tv.detv.R;
import com.tv.detv.api.ApiUcService;
import com.tv.detv.base.BaseActivity;
import com.tv.detv.callback.SecondPsdCompleteCallBack;
import com.tv.detv.databinding.AcWithdrawTokBinding;
import com.tv.detv.dialog.PayPassWordConfirmDialog;
import com.tv.detv.module.TokWithConfigObj;
import com.tv.detv.module_person_home.module.BaseDataObj;
import com.tv.detv.util.NoFastClickUtils;
import com.tv.detv.view.DecimalDigitsInputFilter;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class WithdrawTokActivity extends BaseActivity<AcWithdrawTokBinding> {

    /**
     * Kept so that a successful submit can close the password dialog.
     */
    private PayPassWordConfirmDialog dialog;
    /**
     * Used with Pattern.matches, so the whole text must match one branch: a number without a
     * leading zero, or a single 0, each with at most two decimals. "12.5" and "0.05" pass; "012",
     * "12." and "1.234" fail.
     */
    private String AMOUNT_PATTERN = "^[1-9]\\d*(\\.\\d{1,2})?|0(\\.\\d{1,2})?$";
    /**
     * Defaults used until the config arrives. setConfigData replaces this and the next two with
     * the minimum, the balance and the gas fee rate.
     */
    private double MIN_AMOUNT = 0.01;
    private double MAX_AMOUNT= 1000000;
    private double gasFree = 1.0;


    @Override
    protected AcWithdrawTokBinding getViewBinding() {
        return AcWithdrawTokBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle bundle) {
        InputFilter[] filters = {new DecimalDigitsInputFilter(9, 3)};
        mBinding.etWithNum.setFilters(filters);
    }

    @Override
    protected void initEvent() {
        mBinding.ivBack.setOnClickListener(view -> {
            finish();
        });

        mBinding.tvConfirmSubmit.setOnClickListener(view -> {
            // Ignores a second tap that comes too quickly after the first, so one press does not
            // open two password dialogs.
            if (NoFastClickUtils.isFastDoubleClick()) {
                return;
            }
            String address = mBinding.etAddress.getText().toString();
            if (TextUtils.isEmpty(address)) {
                ToastUtils.showShort(R.string.str_money_address_empty);
                return;
            }
            // The button state changes only on text edits, so limits from a config that arrived
            // later are checked again here.
            String wtok = mBinding.etWithNum.getText().toString().trim();
            if (!isValidAmount(wtok)) {
                return;
            }

            dialog = new PayPassWordConfirmDialog(new SecondPsdCompleteCallBack() {
                @Override
                public void psdCompleteResult(String psd) {
                    addArtificial(wtok, psd, address);
                }
            });
            dialog.showDialog(getSupportFragmentManager());
        });

        mBinding.etWithNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String amount = editable.toString();
                // Clearing the field after a successful withdrawal also ends up here: the empty
                // text fails the regex and the button is disabled.
                if (isValidAmount(amount)) {
                    mBinding.tvConfirmSubmit.setSelected(true);
                    mBinding.tvConfirmSubmit.setClickable(true);
                } else {
                    mBinding.tvConfirmSubmit.setSelected(false);
                    mBinding.tvConfirmSubmit.setClickable(false);
                }
                if (TextUtils.isEmpty(amount)) {
                    mBinding.tvYgGASValue.setText("");
                } else {
                    // The estimate is the amount times the gas fee rate, rounded half up to four
                    // decimals and printed without trailing zeros or an exponent. Example: amount
                    // 3 at rate 0.00125 gives 0.00375, which shows as 0.0038; amount 2.5 at rate
                    // 1.0 shows "2.5".
                    BigDecimal bigDecimal = BigDecimal.valueOf(Double.parseDouble(amount) * gasFree);
                    // 保留 4 位小数
                    bigDecimal = bigDecimal.setScale(4, RoundingMode.HALF_UP);
                    // 去掉末尾的无效 0
                    bigDecimal = bigDecimal.stripTrailingZeros();
                    // 用 toPlainString 方法避免输出科学计数法
                    String processedNumber = bigDecimal.toPlainString();
                    mBinding.tvYgGASValue.setText(Utils.getApp().getResources().getString(R.string.str_yg_gas_value, processedNumber));
                }
            }
        });

        mBinding.tvAllWith.setOnClickListener(view -> {
            // Fills in the current maximum, which after the config is the balance. It is cut down
            // to two decimals and printed plainly, so 250 shows as "250".
            mBinding.etWithNum.setText(BigDecimal.valueOf(MAX_AMOUNT).setScale(2, RoundingMode.DOWN)
                    .stripTrailingZeros().toPlainString());
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the balance and limits are refreshed whenever the user comes
        // back to this screen.
        tokWithdrawConf();
    }

    private void tokWithdrawConf() {
        Observable<String> observable = HttpManager.get().getApiService(ApiUcService.class).tokWithdrawConf(RequestUtil.getHeaders());
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    TokWithConfigObj obj = new Gson().fromJson(response, TokWithConfigObj.class);
                    if (obj == null) {
                        return;
                    }
                    if (obj.getCode() == 0) {
                        TokWithConfigObj.DataDTO dataDTO = obj.getData();
                        if (dataDTO == null) {
                            return;
                        }
                        setConfigData(dataDTO);
                    } else {
                        // On a non-zero code, the server message is shown and the previous limits
                        // stay in place.
                        ToastUtils.showShort(obj.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    private void addArtificial(String wtok, String pwd, String address) {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("wtok", wtok);
        params.put("tradePwd", pwd);
        params.put("address", address);

        Observable<String> observable = HttpManager.get().getApiService(ApiUcService.class).tokWithdraw(RequestUtil.getHeaders(), RequestUtil.getRequestBody(params));
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                finishLoading();
                try {
                    BaseDataObj obj = new Gson().fromJson(response, BaseDataObj.class);
                    if (obj == null) {
                        return;
                    }
                    // On a non-zero code, the dialog stays open and only the server message is
                    // shown.
                    if (obj.getCode() == 0) {
                        if (dialog != null) {
                            dialog.dismissDialog();
                        }
                        mBinding.etWithNum.setText("");
                        // Fetches the config again so the balance, which is also the maximum,
                        // reflects the withdrawal.
                        tokWithdrawConf();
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

    private void setConfigData(TokWithConfigObj.DataDTO dto) {
        if (dto.isWithdrawEnable()) {
            mBinding.tvConfirmSubmit.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvConfirmSubmit.setVisibility(View.INVISIBLE);
        }
        mBinding.tvWithdrawDesc.setText(dto.getTokWithdrawDesc());
        mBinding.tvNum.setText(Utils.getApp().getResources().getString(R.string.str_withdraw_num, dto.getWtok()));
        mBinding.tvGASValueUnit.setText(Utils.getApp().getResources().getString(R.string.str_gas_ye_value, dto.getGas()));

        // If a value fails to parse, it throws into tokWithdrawConf's catch, and the fields after
        // it keep their old values.
        MIN_AMOUNT = Double.parseDouble(dto.getMinWtok());
        MAX_AMOUNT= Double.parseDouble(dto.getWtok());
        gasFree = Double.parseDouble(dto.getGasFee());

    }

    private boolean isValidAmount(String amount) {
        // Validate the format using regex
        if (!Pattern.matches(AMOUNT_PATTERN, amount)) {
            return false;
        }

        // Convert the amount to a double
        double value = Double.parseDouble(amount);

        // Check if the amount is within the valid range
        return value >= MIN_AMOUNT && value <= MAX_AMOUNT;
    }
}
