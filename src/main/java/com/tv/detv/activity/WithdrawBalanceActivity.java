/*
 * Runs the balance withdrawal screen. Each time the screen resumes, it fetches the withdrawal
 * config. That config sets the lower and upper amount limits, whether the submit button is shown,
 * and whether a trade password exists. The amount field is checked on every edit against a
 * two-decimal format and those limits, and the result sets the submit button's selected and
 * clickable state. Submitting sends the user to password setup when no password is set. Otherwise
 * it opens a password dialog whose result posts the amount and password. A successful withdrawal
 * clears the field, closes the dialog and reloads the config so the shown balance refreshes.
 */
package com.tv.detv.activity;

import android.content.Intent;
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
import com.tv.detv.databinding.AcWithdrawBalanceBinding;
import com.tv.detv.dialog.PayPassWordConfirmDialog;
import com.tv.detv.module.BalanceWithdrawConfig;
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

public class WithdrawBalanceActivity extends BaseActivity<AcWithdrawBalanceBinding> {


    /**
     * Matches either a whole number with no leading zero, or a zero, each with an optional one or
     * two decimals. "12", "0.5" and "3.25" pass, while "012" and "1.234" fail.
     */
    private String AMOUNT_PATTERN = "^[1-9]\\d*(\\.\\d{1,2})?|0(\\.\\d{1,2})?$";
    /**
     * Limits used until the config arrives, when setConfigData replaces them with minMoney and the
     * balance.
     */
    private double MIN_AMOUNT = 0.01;
    private double MAX_AMOUNT = 1000000.00;

    private PayPassWordConfirmDialog dialog;
    /**
     * Stays false until a config reply says otherwise, so a submit made before it loads goes to
     * password setup.
     */
    private boolean setTradePwd;

    @Override
    protected AcWithdrawBalanceBinding getViewBinding() {
        return AcWithdrawBalanceBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new DecimalDigitsInputFilter(9, 3);
        mBinding.etWithNum.setFilters(filters);
    }

    @Override
    protected void initEvent() {
        mBinding.ivBack.setOnClickListener(v -> finish());
        mBinding.tvConfirmSubmit.setOnClickListener(v -> {
            if (NoFastClickUtils.isFastDoubleClick()) return;
            final String withdrawMoney = mBinding.etWithNum.getText().toString().trim();
            // An empty field returns with no message.
            if (TextUtils.isEmpty(withdrawMoney)) {
                return;
            }

            if (!setTradePwd) {
                ToastUtils.showShort(R.string.str_withdraw_set_p);
                Intent intent = new Intent();
                intent.setClass(WithdrawBalanceActivity.this, PayPsdSetActivity.class);
                startActivity(intent);
                return;
            }

            // Kept in a field so the success handler in addArtificial can dismiss it.
            dialog = new PayPassWordConfirmDialog(new SecondPsdCompleteCallBack() {
                @Override
                public void psdCompleteResult(String tradePwd) {
                    // Sends the amount as it was at the moment of the click, not the field's
                    // current text.
                    addArtificial(withdrawMoney, tradePwd);
                }
            });
            dialog.showDialog(getSupportFragmentManager());
        });

        mBinding.etWithNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                // Runs on each edit. For example, with limits 10 and 88.5, "50" enables the button
                // while "100" or "5" disables it.
                if (isValidAmount(str)) {
                    mBinding.tvConfirmSubmit.setSelected(true);
                    mBinding.tvConfirmSubmit.setClickable(true);
                } else {
                    mBinding.tvConfirmSubmit.setSelected(false);
                    mBinding.tvConfirmSubmit.setClickable(false);
                }
            }
        });
        mBinding.tvAllWith.setOnClickListener(v -> {
            // Fills in the largest allowed amount. That is the balance once config has loaded,
            // otherwise the 1000000 default. It is cut down to two decimals and printed plainly,
            // for example "88.5".
            mBinding.etWithNum.setText(BigDecimal.valueOf(MAX_AMOUNT).setScale(2, RoundingMode.DOWN)
                    .stripTrailingZeros().toPlainString());
        });
    }

    /**
     * Reloading here means that coming back from PayPsdSetActivity picks up the new password flag
     * and a current balance.
     */
    @Override
    protected void onResume() {
        super.onResume();
        tokWithdrawConf();
    }

    private void tokWithdrawConf() {
        Observable<String> mWithdrawConf = HttpManager.get().getApiService(ApiUcService.class)
                .moneyWithdrawConf(RequestUtil.getHeaders());
        HttpManager.get().subscriber(mWithdrawConf, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    BalanceWithdrawConfig resultsDTO = new Gson().fromJson(s, BalanceWithdrawConfig.class);
                    if (resultsDTO == null) return;
                    if (resultsDTO.getCode() == 0) {
                        BalanceWithdrawConfig.DataDTO results = resultsDTO.getData();
                        if (results == null) return;
                        setConfigData(results);
                    } else {
                        ToastUtils.showShort(resultsDTO.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String s) {
            }
        });
    }

    /**
     * 提现数据
     *
     * @param withdrawMoney
     * @param sPwd
     */
    private void addArtificial(String withdrawMoney, String sPwd) {
        showLoading();

        // The amount is sent as the typed string, unparsed.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("money", withdrawMoney);
        paramsMap.put("tradePwd", sPwd);

        Observable<String> withdrawWallet = HttpManager.get().getApiService(ApiUcService.class)
                .withdrawToWallet(RequestUtil.getHeaders(), RequestUtil.getRequestBody(paramsMap));
        HttpManager.get().subscriber(withdrawWallet, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {

                finishLoading();
                try {
                    BaseDataObj weiXinObj = new Gson().fromJson(s, BaseDataObj.class);
                    if (weiXinObj == null) return;
                    if (weiXinObj.getCode() == 0) {
                        if (dialog != null)
                            dialog.dismissDialog();
                        // Clearing the field fires the watcher. "" fails the pattern, so the
                        // button turns unselected and unclickable until a new amount is typed.
                        mBinding.etWithNum.setText("");
                        ToastUtils.showShort(R.string.str_withdraw_success);
                        // Refetches the config so the balance and the upper limit reflect the
                        // withdrawal.
                        tokWithdrawConf();
                    } else {
                        ToastUtils.showShort(weiXinObj.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String s) {
                finishLoading();
            }
        });
    }

    private void setConfigData(BalanceWithdrawConfig.DataDTO results) {
        boolean withdrawEnable = results.isWithdrawEnable();
        if (withdrawEnable) {
            //可提现
            mBinding.tvConfirmSubmit.setVisibility(View.VISIBLE);
        } else {
            //不可提现
            mBinding.tvConfirmSubmit.setVisibility(View.INVISIBLE);
        }
        mBinding.tvWithdrawDesc.setText(results.getWithdrawDesc());
        mBinding.tvNum.setText(Utils.getApp().getResources().getString(R.string.str_withdraw_ke_je,
                results.getMoney()));

        // Both values come as strings. One that does not parse throws into tokWithdrawConf's
        // catch, and every field set after it keeps its old value.
        MIN_AMOUNT = Double.parseDouble(results.getMinMoney());
        MAX_AMOUNT = Double.parseDouble(results.getMoney());
        setTradePwd = results.isSetTradePwd();
        // The limits just changed, so the text already typed is re-checked against them.
        boolean valid = isValidAmount(mBinding.etWithNum.getText().toString());
        mBinding.tvConfirmSubmit.setSelected(valid);
        mBinding.tvConfirmSubmit.setClickable(valid);
    }

    private boolean isValidAmount(String amounts) {
        // 金额格式匹配
        if (!Pattern.matches(AMOUNT_PATTERN, amounts)) {
            return false;
        }

        // 金额范围校验

        // 解析用户输入的金额为double类型
        double amount = Double.parseDouble(amounts);

        // Both ends are inclusive. With min 0.01 and balance 20, both "0.01" and "20" pass.
        return amount >= MIN_AMOUNT && amount <= MAX_AMOUNT;
    }
}
