/*
 * Runs an email-based password recovery screen in two modes, chosen by the "type" intent extra: 1
 * for a user who forgot the password and types the email, and 2 for resetting the logged-in
 * account, where the email is pre-filled and locked. Asking for a code first checks the email,
 * then fetches captcha data and shows a block-puzzle dialog. Only after the puzzle passes is the
 * code request sent, and a success response starts a 180-second countdown on the button.
 * Confirming checks every field and posts either the forgot or the reset request; on success the
 * cached user data is wiped, all tracked activities are finished, the main screen is restarted and
 * login is shown. Four text watchers keep the confirm button's selected look in step with the
 * fields.
 */
package com.tv.detv.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.ralrotia.baselib.constant.RequestUtil;
import com.ralrotia.baselib.constant.UserInfoCache;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tv.detv.R;
import com.tv.detv.api.ApiService;
import com.tv.detv.base.BaseActivity;
import com.tv.detv.databinding.AcForgetPsdBinding;
import com.tv.detv.enumpack.CodeEnumType;
import com.tv.detv.enumpack.SendCodeType;
import com.tv.detv.module.LoginObj;
import com.tv.detv.util.AppActivityManager;
import com.tv.detv.util.BaseUtil;
import com.tv.detv.util.LoginUtils;
import com.tv.detv.util.NoFastClickUtils;
import com.tv.detv.view.yz.dialog.BlockPuzzleDialog;
import com.tv.detv.view.yz.impl.GetCaptcnaHttpImpl;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class ForgetPsdActivity extends BaseActivity<AcForgetPsdBinding> {
    /**
     * Countdown shown on the get-code button. It is null whenever no countdown is running, which
     * lets stopTimer be called more than once.
     */
    private CountDownTimer codeTimer;
    /**
     * Email captured when the get-code button is tapped. The captcha callback reads it later, so
     * the request uses the field's value at tap time, not at the moment the puzzle is solved.
     */
    private String codeEmail;

    @Override
    protected AcForgetPsdBinding getViewBinding() {
        return AcForgetPsdBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle bundle) {
        super.initView(bundle);
        setTitleBar(mBinding.tbBar);
    }

    /**
     * These four fields mirror the text fields through the watchers and only drive setStateShow.
     * The confirm handler declares its own locals named inputCode and inputPsd, which hide these
     * fields.
     */
    private String inputCode;
    private String inputPsd;
    private String inputConPsd;
    private String inputEmail;
    /**
     * Stays 0 when the extra is missing. With 0 no title is set, and every branch below that tests
     * for 2 takes its else path, so 0 behaves like forgot mode.
     */
    private int type = 0;//1 忘记密码  2 重置密码

    @Override
    protected void initData(Bundle bundle) {
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            mBinding.tbBar.setTitle(Utils.getApp().getResources().getString(R.string.de_forgot_psd));
        } else if (type == 2) {
            mBinding.tbBar.setTitle(Utils.getApp().getResources().getString(R.string.str_psd_reset));
            // Reset mode shows the cached account email and makes it unfocusable. The reset
            // requests carry no loginName, so here the email only serves the field checks.
            mBinding.etEmail.setText(UserInfoCache.getUserBean().getEmail());
            mBinding.etEmail.setFocusable(false);
        }
    }

    @Override
    protected void initEvent() {
        mBinding.tvGetCode.setOnClickListener(v -> {
            // Drops taps that come too soon after the previous one, so a single tap cannot request
            // two captchas.
            if (NoFastClickUtils.isFastDoubleClick()) {
                return;
            }
            // Cleared before reading so a value from an earlier tap is never reused.
            codeEmail = "";
            if (mBinding.etEmail.getText() != null) {
                codeEmail = mBinding.etEmail.getText().toString().trim();
            }
            if (TextUtils.isEmpty(codeEmail)) {
                ToastUtils.showShort(R.string.str_login_input_phone);
                return;
            }
            if (!BaseUtil.isValidEmail(codeEmail)) {
                ToastUtils.showShort(R.string.str_true_email);
                return;
            }
            // The loading indicator covers the captcha fetch. It is hidden as soon as the callback
            // runs, and empty captcha data ends the flow without a dialog.
            showLoading();
            new GetCaptcnaHttpImpl(data -> {
                finishLoading();
                if (TextUtils.isEmpty(data)) {
                    return;
                }
                // The dialog hands back a captchaVerification token once the puzzle is solved, and
                // that token goes with the code request. Reset mode sends no email, and the other
                // modes send the typed one.
                BlockPuzzleDialog dialog = new BlockPuzzleDialog(ForgetPsdActivity.this, data, captchaVerification -> {
                    if (type == 2) {
                        sendResetCode(SendCodeType.EMAIL_SEND.getSendType(), CodeEnumType.RESET_PASSWORD.getCodeType(), captchaVerification);
                    } else {
                        sendCode(codeEmail, SendCodeType.EMAIL_SEND.getSendType(), CodeEnumType.RESET_PASSWORD.getCodeType(), captchaVerification);
                    }
                });
                dialog.show();
            });
        });


        mBinding.tvConfirm.setOnClickListener(v -> {

            // Despite its name, this variable holds the email field's text, which is sent as
            // loginName in forgot mode.
            String mobilePhone = null;

            if (mBinding.etEmail.getText() != null) {
                mobilePhone = mBinding.etEmail.getText().toString().trim();
            }

            if (TextUtils.isEmpty(mobilePhone)) {
                ToastUtils.showLong(R.string.str_login_input_phone);
                return;
            }
            // Unlike the email field, the remaining fields are read without a null check on
            // getText.
            String inputCode = mBinding.etCode.getText().toString().trim();
            if (TextUtils.isEmpty(inputCode)) {
                ToastUtils.showLong(R.string.de_login_input_code);
                return;
            }
            String inputPsd = mBinding.etPsd.getText().toString().trim();
            if (TextUtils.isEmpty(inputPsd)) {
                ToastUtils.showLong(R.string.de_input_error_psd);
                return;
            }

            // The length is measured after trimming: "abc12" (5) is rejected, while any trimmed
            // length from 6 to 18 passes. The confirmation is trimmed too, so trailing spaces
            // alone never cause a mismatch.
            if (inputPsd.length() < 6 || inputPsd.length() > 18) {
                ToastUtils.showShort(R.string.set_psd_length);
                return;
            }

            String conPsd = mBinding.etAgainPsd.getText().toString().trim();

            if (!inputPsd.equals(conPsd)) {
                ToastUtils.showLong(R.string.str_input_error_again);
                return;
            }

            // Mode 2 resets the current account by code alone. Any other mode identifies the
            // account by the entered email.
            if (type == 2) {
                resetPassword(inputPsd, inputCode, SendCodeType.EMAIL_SEND.getSendType());
            } else {
                forgotPassword(mobilePhone, inputPsd, inputCode, SendCodeType.EMAIL_SEND.getSendType());
            }
        });
        // Each watcher stores the new text and then re-evaluates the confirm button's look.
        mBinding.etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                inputEmail = s.toString();
                setStateShow();
            }
        });
        mBinding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                inputCode = s.toString();
                setStateShow();
            }
        });
        mBinding.etPsd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                inputPsd = s.toString();
                setStateShow();
            }
        });
        mBinding.etAgainPsd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                inputConPsd = s.toString();
                setStateShow();
            }
        });
    }

    /**
     * Marks confirm as selected only when all four mirrored fields are non-empty. This is visual
     * only, because the click listener runs either way and does its own checks.
     */
    private void setStateShow() {
        if (TextUtils.isEmpty(inputEmail) || TextUtils.isEmpty(inputCode) || TextUtils.isEmpty(inputPsd) || TextUtils.isEmpty(inputConPsd)) {
            mBinding.tvConfirm.setSelected(false);
        } else {
            mBinding.tvConfirm.setSelected(true);
        }
    }


    /**
     * Disables the button, then ticks once per second for 180000 ms. Each tick shows whole seconds
     * by integer division, so 42500 ms left shows "42S".
     */
    private void startTimer() {
        mBinding.tvGetCode.setClickable(false);
        codeTimer = new CountDownTimer(180000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mBinding.tvGetCode.setText(millisUntilFinished / 1000 + "S");
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the button shows the retry text and becomes clickable
                // again. stopTimer then clears the reference so a new countdown can start.
                mBinding.tvGetCode.setText(getResources().getString(R.string.de_code_again));
                mBinding.tvGetCode.setClickable(true);
                stopTimer();
            }
        }.start();
    }

    /**
     * Cancels any running countdown and nulls the reference. It does nothing when no countdown
     * exists.
     */
    private void stopTimer() {
        if (codeTimer != null) {
            codeTimer.cancel();
            codeTimer = null;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its ticks do not keep updating the views of a destroyed screen.
        stopTimer();
    }

    /**
     * 发送重置密码验证码（当前登录账号）
     */
    private void sendResetCode(String sendType, String type, String captchaVerification) {
        // Unlike sendCode, this request has no loginName, so the server decides the target
        // account. The parameter named type hides the activity's mode field.
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("sendType", sendType);
        map.put("type", type);
        map.put("captchaVerification", captchaVerification);

        // The map becomes the request body, and RequestUtil supplies the headers. The response
        // arrives as a raw JSON string.
        Observable observable = HttpManager.get().getApiService(ApiService.class).sendCode(RequestUtil.getHeaders(), RequestUtil.getRequestBody(map));
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onComplete() {
                // The loading indicator shown at the start of the request is hidden here.
                super.onComplete();
                finishLoading();
            }

            @Override
            public void onSuccess(String data) {
                // A code of 0 means the code was sent, so the countdown starts. Any other code
                // shows the server's message. Malformed JSON is only logged, so no countdown
                // starts.
                try {
                    LoginObj homeObj = new Gson().fromJson(data, LoginObj.class);
                    if (homeObj != null) {
                        if (homeObj.getCode() == 0) {
                            startTimer();

                        } else {
                            ToastUtils.showShort(homeObj.getMsg());
                        }
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 发送验证码
     */
    private void sendCode(String mobilePhone, String sendType, String type, String captchaVerification) {
        // Sends a code to the given address (loginName) for the given purpose. The captcha token
        // proves the puzzle was solved.
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("loginName", mobilePhone);
        map.put("sendType", sendType);
        map.put("type", type);
        map.put("captchaVerification", captchaVerification);

        Observable observable = HttpManager.get().getApiService(ApiService.class).sendCode(RequestUtil.getHeaders(), RequestUtil.getRequestBody(map));
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onComplete() {
                super.onComplete();
                finishLoading();
            }

            @Override
            public void onSuccess(String data) {
                try {
                    LoginObj homeObj = new Gson().fromJson(data, LoginObj.class);
                    if (homeObj != null) {
                        if (homeObj.getCode() == 0) {
                            startTimer();

                        } else {
                            ToastUtils.showShort(homeObj.getMsg());
                        }
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sets a new password for the account named by userName after the emailed code is checked. The
     * server reply is handled the same way as in resetPassword.
     */
    private void forgotPassword(String userName, String newPassword, String verCode, String sendType) {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("loginName", userName);
        map.put("verCode", verCode);
        map.put("sendType", sendType);
        map.put("newPassword", newPassword);

        Observable observable = HttpManager.get().getApiService(ApiService.class).forgotPassword(RequestUtil.getHeaders(), RequestUtil.getRequestBody(map));
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onComplete() {
                super.onComplete();
                finishLoading();
            }

            @Override
            public void onSuccess(String data) {
                try {
                    LoginObj homeObj = new Gson().fromJson(data, LoginObj.class);
                    if (homeObj != null) {
                        if (homeObj.getCode() == 0) {
                            // Success needs both code 0 and non-null data. If code is 0 but data
                            // is null, nothing happens and no message is shown.
                            if (homeObj.getData() != null) {
                                {
                                    // Steps in order: wipe cached user data, finish every tracked
                                    // activity, and start the main screen with NEW_TASK, which is
                                    // needed because the intent is built on the application
                                    // context. This screen is then closed and login is shown.
                                    UserInfoCache.cleanUserAllSp();
                                    AppActivityManager.getInstance().finishAllActivity();
                                    Intent intent = new Intent(Utils.getApp(), MainActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                    finish();
                                    LoginUtils.showLogin(ForgetPsdActivity.this);
                                }
                            }
                        } else {
                            ToastUtils.showShort(homeObj.getMsg());
                        }
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Changes the logged-in account's password using the code sent by sendResetCode. No account
     * name is included.
     */
    private void resetPassword(String newPassword, String verCode, String sendType) {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("newPassword", newPassword);
        map.put("verCode", verCode);
        map.put("sendType", sendType);

        Observable observable = HttpManager.get().getApiService(ApiService.class).resetPassword(RequestUtil.getHeaders(), RequestUtil.getRequestBody(map));
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onComplete() {
                super.onComplete();
                finishLoading();
            }

            @Override
            public void onSuccess(String data) {
                try {
                    LoginObj homeObj = new Gson().fromJson(data, LoginObj.class);
                    if (homeObj != null) {
                        if (homeObj.getCode() == 0) {
                            // As in forgotPassword, only code 0 with non-null data logs the user
                            // out and restarts on the main screen.
                            if (homeObj.getData() != null) {
                                {
                                    UserInfoCache.cleanUserAllSp();
                                    AppActivityManager.getInstance().finishAllActivity();
                                    Intent intent = new Intent(Utils.getApp(), MainActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                    finish();
                                    LoginUtils.showLogin(ForgetPsdActivity.this);
                                }
                            }
                        } else {
                            ToastUtils.showShort(homeObj.getMsg());
                        }
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
