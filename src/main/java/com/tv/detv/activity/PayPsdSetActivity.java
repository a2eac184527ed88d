/*
 * Lets the signed-in user set a transaction password that is confirmed by a code sent by email.
 * The get-code button first fetches a puzzle captcha and shows it in a BlockPuzzleDialog. When the
 * puzzle is done, sendCode posts the dialog's result, and a zero response code starts a 180-second
 * countdown that locks the button. The confirm button checks the code and both password fields
 * locally before setTradePassword posts them; a zero response code there shows success and closes
 * the screen. codeTimer is the state shared by startTimer, stopTimer and onDestroy.
 */
package com.tv.detv.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.ralrotia.baselib.constant.RequestUtil;
import com.ralrotia.baselib.constant.UserInfoCache;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tv.detv.R;
import com.tv.detv.api.ApiService;
import com.tv.detv.base.BaseActivity;
import com.tv.detv.databinding.AcPayPsdSetBinding;
import com.tv.detv.enumpack.CodeEnumType;
import com.tv.detv.enumpack.SendCodeType;
import com.tv.detv.module.LoginObj;
import com.tv.detv.module_person_home.module.BaseDataObj;
import com.tv.detv.util.NoFastClickUtils;
import com.tv.detv.view.yz.dialog.BlockPuzzleDialog;
import com.tv.detv.view.yz.impl.GetCaptcnaHttpImpl;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：设置交易密码
 */
public class PayPsdSetActivity extends BaseActivity<AcPayPsdSetBinding> {

    @Override
    protected AcPayPsdSetBinding getViewBinding() {
        return AcPayPsdSetBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleBar(mBinding.tbBar);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The email is read from the cached user bean, so that bean must be populated before this
        // screen opens.
        mBinding.tvEmail.setText(UserInfoCache.getUserBean().getEmail());
    }

    /**
     * Holds the running countdown so stopTimer can cancel it. It is null before the first
     * countdown and again after stopTimer runs.
     */
    private CountDownTimer codeTimer;

    @Override
    protected void initEvent() {
        mBinding.tvGetCode.setOnClickListener(v -> {
            // Ignores a tap that NoFastClickUtils judges too soon after the previous one, before
            // any loading is shown.
            if (NoFastClickUtils.isFastDoubleClick()) {
                return;
            }
            showLoading();
            // Loading is cleared before the empty check, so the spinner also goes away when the
            // response is empty and no dialog follows.
            new GetCaptcnaHttpImpl(response -> {
                finishLoading();
                if (TextUtils.isEmpty(response)) return;
                // The dialog's completion result is passed on as captchaVerification, and the code
                // is requested by email for the transfer-password purpose.
                BlockPuzzleDialog dialog = new BlockPuzzleDialog(PayPsdSetActivity.this, response, outMap -> {
                    sendCode(SendCodeType.EMAIL_SEND.getSendType(), CodeEnumType.TRANSFER_PASSWORD.getCodeType(), outMap);
                });
                dialog.show();
            });
        });


        mBinding.tvConfirm.setOnClickListener(v -> {
            String auth = mBinding.etCode.getText().toString().trim();
            // The checks run in order: code, then password, then match. The first failure shows
            // its toast and stops, so each tap shows at most one message.
            if (TextUtils.isEmpty(auth)) {
                ToastUtils.showShort(R.string.de_login_input_code);
                return;
            }
            String psd = mBinding.etPsd.getText().toString().trim();
            if (TextUtils.isEmpty(psd)) {
                ToastUtils.showShort(R.string.de_input_error_psd);
                return;
            }
            String againPsd = mBinding.etAgainPsd.getText().toString().trim();
            // The passwords are compared after trimming. An empty confirmation fails here because
            // the password was already checked to be non-empty.
            if (!psd.equals(againPsd)) {
                ToastUtils.showShort(R.string.str_input_error_again);
                return;
            }
            setTradePassword(psd, auth, SendCodeType.EMAIL_SEND.getSendType());
        });
    }

    private void startTimer() {
        // Disables the button for the whole countdown, so a second code cannot be requested until
        // onFinish enables it again.
        mBinding.tvGetCode.setClickable(false);
        // Runs for 60 * 3 * 1000 = 180000 ms with 1000 ms ticks. Integer division in onTick shows,
        // for example, 179999 ms as 179S.
        codeTimer = new CountDownTimer(60 * 3 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mBinding.tvGetCode.setText(millisUntilFinished / 1000 + "S");
            }

            public void onFinish() {
                mBinding.tvGetCode.setText(getResources().getString(R.string.de_code_again));
                mBinding.tvGetCode.setClickable(true);
                // Clears codeTimer after the last tick, so a later startTimer begins from a null
                // reference.
                stopTimer();
            }
        }.start();
    }

    private void stopTimer() {
        if (codeTimer != null) {
            codeTimer.cancel();
            codeTimer = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any active countdown so its callbacks stop updating the views once the activity
        // is destroyed.
        stopTimer();
    }

    /***
     * 发送验证码
     * @param sendType
     * @param type
     */
    private void sendCode(String sendType, String type, String captchaVerification) {
        showLoading();
        Map<String, Object> mMapParams = new HashMap<>();
        mMapParams.put("sendType", sendType);
        mMapParams.put("type", type);
        mMapParams.put("captchaVerification", captchaVerification);
        // Headers and the JSON body come from RequestUtil, and the reply arrives as a raw string
        // that is parsed here.
        Observable<String> observable = HttpManager.get().getApiService(ApiService.class).sendCode(RequestUtil.getHeaders(), RequestUtil.getRequestBody(mMapParams));
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String data) {
                try {
                    LoginObj obj = new Gson().fromJson(data, LoginObj.class);
                    if (obj == null) {
                        return;
                    }
                    // Only code 0 starts the countdown. Any other code shows the server message
                    // and leaves the button clickable.
                    if (obj.getCode() == 0) {
                        startTimer();
                    } else {
                        ToastUtils.showShort(obj.getMsg());
                    }
                } catch (JsonSyntaxException e) {
                    // Malformed JSON is only logged, so the user sees no message for it.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Loading is hidden on completion rather than in onSuccess, so it clears whatever
                // code was parsed.
                finishLoading();
            }
        });
    }

    /**
     * 设置交易密码
     *
     * @param newPassword
     * @param verCode
     */
    private void setTradePassword(String newPassword, String verCode, String sendType) {
        showLoading();
        Map<String, Object> mMapParams = new HashMap<>();
        mMapParams.put("newPassword", newPassword);
        mMapParams.put("verCode", verCode);
        mMapParams.put("sendType", sendType);
        // Sends the new password, the emailed code and the email send type as one JSON body with
        // the shared request headers.
        Observable<String> observable = HttpManager.get().getApiService(ApiService.class).setTradePassword(RequestUtil.getHeaders(), RequestUtil.getRequestBody(mMapParams));
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String data) {
                try {
                    BaseDataObj obj = new Gson().fromJson(data, BaseDataObj.class);
                    if (obj == null) {
                        return;
                    }
                    // Code 0 means the password was set: a toast is shown and the activity closes.
                    // Other codes keep the form open and show the server message.
                    if (obj.getCode() == 0) {
                        ToastUtils.showShort(R.string.str_set_success);
                        finish();
                    } else {
                        ToastUtils.showShort(obj.getMsg());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onComplete() {
                super.onComplete();
                finishLoading();
            }
        });


    }
}
