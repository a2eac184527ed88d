/*
 * Runs email sign-up. The user requests an emailed code, then submits an email, the code, a
 * password with its confirmation, and an optional invite code. The code request and the submission
 * both first fetch captcha data through GetCaptcnaHttpImpl and show a BlockPuzzleDialog, whose
 * verification string is passed on to sendCode or register. An accepted code request starts a
 * 180-second countdown on the get-code button. register posts to the same login call as the login
 * screen; on success it closes any tracked LoginActivity, caches the session, and finishes once
 * the personal profile loads.
 */
package com.tv.detv.activity.use;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.ralrotia.baselib.constant.RequestUtil;
import com.ralrotia.baselib.constant.User;
import com.ralrotia.baselib.constant.UserInfoCache;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tv.detv.R;
import com.tv.detv.api.ApiService;
import com.tv.detv.base.BaseActivity;
import com.tv.detv.databinding.AcRegisterBinding;
import com.tv.detv.enumpack.CodeEnumType;
import com.tv.detv.enumpack.LoginEnumType;
import com.tv.detv.enumpack.SendCodeType;
import com.tv.detv.module.LoginObj;
import com.tv.detv.module_person_home.impl.GetPersonalInfoImpl;
import com.tv.detv.module_person_home.impl.RequestLanguageImpl;
import com.tv.detv.module_person_home.inner.PersonalInfoResultInterface;
import com.tv.detv.module_person_home.module.PersonalInfoObj;
import com.tv.detv.util.AppActivityManager;
import com.tv.detv.util.BaseUtil;
import com.tv.detv.util.NoFastClickUtils;
import com.tv.detv.view.yz.dialog.BlockPuzzleDialog;
import com.tv.detv.view.yz.impl.GetCaptcnaHttpImpl;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class RegisterActivity extends BaseActivity<AcRegisterBinding> {

    /**
     * Countdown for the get-code button. stopTimer sets it to null after the countdown ends and on
     * destroy.
     */
    private CountDownTimer codeTimer;

    @Override
    protected AcRegisterBinding getViewBinding() {
        return AcRegisterBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        setTitleBar(mBinding.tbBar);
        mBinding.etEmail.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        // The code and invite fields use the email-address text variation, so neither is masked;
        // only the two password fields below are masked.
        mBinding.etCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        mBinding.etInviteCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        mBinding.etSetPsd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mBinding.etAgainPsd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvent() {
        // 关闭
        mBinding.ivFinish.setOnClickListener(v -> finish());
        // 底部登录
        mBinding.llBotGoLogin.setOnClickListener(v -> {
            if (NoFastClickUtils.isFastDoubleClick()) {
                return;
            }
            // Closes any LoginActivity that AppActivityManager tracks before starting a fresh one,
            // then finishes this screen. Going back to login therefore leaves no older login
            // screen under the new one.
            AppActivityManager.getInstance().finishActivity(LoginActivity.class);
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        });
        // 获取验证码
        mBinding.tvGetCode.setOnClickListener(v -> {
            // When NoFastClickUtils reports a fast repeat tap, the handler stops before any
            // captcha fetch.
            if (NoFastClickUtils.isFastDoubleClick()) {
                return;
            }
            // These are the same checks the login screen's get-code button makes: an empty email
            // and a malformed email get separate messages.
            String email = mBinding.etEmail.getText().toString().trim();
            if (TextUtils.isEmpty(email)) {
                ToastUtils.showShort(R.string.str_login_input_phone);
                return;
            }
            if (!BaseUtil.isValidEmail(email)) {
                ToastUtils.showShort(R.string.str_true_email);
                return;
            }
            showLoading();
            new GetCaptcnaHttpImpl(bodyData -> {
                finishLoading();
                if (TextUtils.isEmpty(bodyData)) {
                    return;
                }
                // 发送验证码
                new BlockPuzzleDialog(this, bodyData, captchaVerification -> {
                    // Carries the register code type, and is sent only after the puzzle is solved.
                    sendCode(email,
                            SendCodeType.EMAIL_SEND.getSendType(),
                            CodeEnumType.REGISTER_CODE.getCodeType(),
                            captchaVerification);
                }).show();
            });

        });

        // 注册
        mBinding.tvRegister.setOnClickListener(v -> {
            if (NoFastClickUtils.isFastDoubleClick()) {
                return;
            }
            // The checks run in field order and stop at the first failure, so each tap shows at
            // most one message.
            String email = mBinding.etEmail.getText().toString().trim();
            if (TextUtils.isEmpty(email)) {
                ToastUtils.showShort(R.string.str_login_input_phone);
                return;
            }
            if (!BaseUtil.isValidEmail(email)) {
                ToastUtils.showShort(R.string.str_true_email);
                return;
            }
            String getCode = mBinding.etCode.getText().toString().trim();
            if (TextUtils.isEmpty(getCode)) {
                ToastUtils.showShort(R.string.de_login_input_code);
                return;
            }
            String setPsd = mBinding.etSetPsd.getText().toString().trim();
            if (TextUtils.isEmpty(setPsd)) {
                ToastUtils.showShort(R.string.de_input_psd);
                return;
            }
            // Length is measured after trim, and 6 to 18 characters inclusive pass: 5 characters
            // fail, 6 and 18 pass, and 19 fail.
            if (setPsd.length() < 6 || setPsd.length() > 18) {
                ToastUtils.showShort(R.string.set_psd_length);
                return;
            }
            String againPsd = mBinding.etAgainPsd.getText().toString().trim();
            // Both values are trimmed before they are compared. An empty confirmation always fails
            // here, because the password was already required to be non-empty.
            if (!setPsd.equals(againPsd)) {
                ToastUtils.showShort(R.string.str_input_error_again);
                return;
            }
            // The invite code is optional. It is read without any check and sent even when empty.
            String inviteCode = mBinding.etInviteCode.getText().toString().trim();
            showLoading();
            new GetCaptcnaHttpImpl(bodyData -> {
                finishLoading();
                if (TextUtils.isEmpty(bodyData)) {
                    return;
                }

                new BlockPuzzleDialog(this, bodyData, captchaVerification -> {
                    // All values were captured in locals at tap time, so editing the fields while
                    // the puzzle is open doesn't change what is sent.
                    register(email,
                            setPsd,
                            inviteCode,
                            getCode, LoginEnumType.EMAIL_CODE_LOGIN.getLoginType(),
                            captchaVerification);
                }).show();
            });

        });
    }


    /**
     * Disables the get-code button, then counts 180000 ms down in 1000 ms ticks; 179500 ms left
     * shows as "179S" by integer division. onFinish restores the resend text and clickability,
     * then drops the timer.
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
                mBinding.tvGetCode.setText(getResources().getString(R.string.de_code_again));
                mBinding.tvGetCode.setClickable(true);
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
        // The countdown is cancelled after super.onDestroy, so no later tick writes to the views
        // of a destroyed screen.
        super.onDestroy();
        stopTimer();
    }


    /**
     * 发送验证码
     */
    private void sendCode(String value, String typeA, String typeB, String captchaVerification) {
        // Posts loginName, sendType, type and the verification string. A server code of 0 starts
        // the countdown, any other code shows the server message, and a body that can't be parsed
        // is only logged.
        showLoading();
        Map<String, Object> params = new HashMap<>(8);
        params.put("loginName", value);
        params.put("sendType", typeA);
        params.put("type", typeB);
        params.put("captchaVerification", captchaVerification);
        Observable<String> call = HttpManager.get().getApiService(ApiService.class).sendCode(RequestUtil.getHeaders(), RequestUtil.getRequestBody(params));
        HttpManager.get().subscriber(call, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String bodyData) {

                LoginObj obj;
                try {
                    obj = new Gson().fromJson(bodyData, LoginObj.class);
                    if (obj != null) {
                        if (obj.getCode() == 0) {
                            startTimer();
                        } else {
                            ToastUtils.showShort(obj.getMsg());
                        }
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String message) {

            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Clears the loading indicator that sendCode showed when it began.
                finishLoading();
            }
        });
    }

    /**
     * 注册
     */
    private void register(String loginName, String loginPsd, String inviteNo, String verCode, String loginType, String captchaVerification) {
        // Sends every field, including an empty inviteNo, with the login type the caller chose.
        // The device id comes from UserInfoCache, and the maker, model and release come from
        // Build.
        showLoading();
        Map<String, Object> params = new HashMap<>(10);
        params.put("loginName", loginName);
        params.put("loginPwd", loginPsd);
        params.put("inviteNo", inviteNo);
        params.put("verCode", verCode);
        // 验证码登录----验证码
        // 注册登录----注册登录
        params.put("loginType", loginType);
        params.put("deviceId", UserInfoCache.getDeviceId());
        params.put("deviceOs", "Android");
        params.put("deviceBrand", Build.MANUFACTURER);
        params.put("deviceModel", Build.MODEL);
        params.put("deviceRelease", Build.VERSION.RELEASE);
        params.put("captchaVerification", captchaVerification);

        // Registration is posted through ApiService.login, the same call LoginActivity uses. In
        // the shown code this request also carries inviteNo and always uses the email-code login
        // type.
        Observable<String> call = HttpManager.get().getApiService(ApiService.class).login(RequestUtil.getHeaders(), RequestUtil.getRequestBody(params));
        HttpManager.get().subscriber(call, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String bodyData) {
                LoginObj obj;
                try {
                    obj = new Gson().fromJson(bodyData, LoginObj.class);
                    if (obj != null) {
                        // Success needs code 0 and non-null data; otherwise nothing is cached and
                        // the screen stays open.
                        if (obj.getCode() == 0) {
                            User loginInfo = obj.getData();
                            if (loginInfo != null) {
                                // Any tracked LoginActivity is closed here, before the session is
                                // cached, whether or not the profile request below later succeeds.
                                AppActivityManager.getInstance().finishActivity(LoginActivity.class);
                                UserInfoCache.saveToken(loginInfo.getToken());
                                UserInfoCache.saveUserId(loginInfo.getUid());
                                UserInfoCache.saveUserInfo(loginInfo);
                                new GetPersonalInfoImpl(new PersonalInfoResultInterface() {
                                    @Override
                                    public void infoResult(PersonalInfoObj.DataDTO personObj, String errStr) {
                                        // Unlike the login screen, the language request waits for
                                        // a non-null profile and is followed by finish. A null
                                        // profile leaves this screen open with the session already
                                        // cached.
                                        if (personObj == null) {
                                            return;
                                        }
                                        new RequestLanguageImpl(UserInfoCache.getLanguage());
                                        finish();
                                    }
                                }).getPersonInfoHttp(loginInfo.getUid());
                            }
                        } else {
                            // A non-zero code shows the server message at once, without the 200 ms
                            // delay that the login screen uses.
                            ToastUtils.showShort(obj.getMsg());
                        }
                    }
                } catch (Exception e) {
                    // Any exception thrown while parsing or caching is only logged.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String message) {

            }

            @Override
            public void onComplete() {
                super.onComplete();
                finishLoading();
            }
        });
    }


    /**
     * 处理点击事件
     *
     * @param event 触摸点
     * @return 事件是否被处理
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On a finger-down outside the focused EditText, measured in screen coordinates, the
        // keyboard hides and focus clears. For example, a field at (0, 300) sized 600 by 90 spans
        // y 300–390, so a touch at y 420 hides it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (view instanceof EditText) {
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                float x = event.getRawX();
                float y = event.getRawY();
                // 判断触摸点是否在输入框外
                if (x < location[0] || x > location[0] + view.getWidth() || y < location[1] || y > location[1] + view.getHeight()) {
                    hideKeyboard(view);
                    view.clearFocus();
                }
            }
        }
        // The event continues to super in every case, so the touched view still receives it.
        return super.dispatchTouchEvent(event);
    }


    private void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flags of 0 put no condition on hiding the keyboard.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

}
