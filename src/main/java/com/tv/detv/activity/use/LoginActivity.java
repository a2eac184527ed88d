/*
 * Drives an email sign-in screen that switches between a password mode and an emailed-code mode.
 * The get-code button and the login button both first fetch captcha data through
 * GetCaptcnaHttpImpl and show a BlockPuzzleDialog. Only the verification string from a solved
 * puzzle leads into sendCode or login. When the server accepts a code request, a 180-second
 * countdown locks the get-code button, and switching back to password mode cancels it. A
 * successful login caches the token, user id and user record in UserInfoCache, then loads the
 * personal profile and closes the screen once that profile arrives.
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
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chat.base.config.WKConstants;
import com.ralrotia.baselib.constant.RequestUtil;
import com.ralrotia.baselib.constant.User;
import com.ralrotia.baselib.constant.UserInfoCache;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tv.detv.R;
import com.tv.detv.activity.ForgetPsdActivity;
import com.tv.detv.api.ApiService;
import com.tv.detv.base.BaseActivity;
import com.tv.detv.databinding.AcLoginBinding;
import com.tv.detv.enumpack.CodeEnumType;
import com.tv.detv.enumpack.LoginEnumType;
import com.tv.detv.enumpack.SendCodeType;
import com.tv.detv.module.LoginObj;
import com.tv.detv.module_person_home.impl.GetPersonalInfoImpl;
import com.tv.detv.module_person_home.impl.RequestLanguageImpl;
import com.tv.detv.module_person_home.inner.PersonalInfoResultInterface;
import com.tv.detv.module_person_home.module.PersonalInfoObj;
import com.tv.detv.util.BaseUtil;
import com.tv.detv.util.EmailValidator;
import com.tv.detv.util.NoFastClickUtils;
import com.tv.detv.view.yz.dialog.BlockPuzzleDialog;
import com.tv.detv.view.yz.impl.GetCaptcnaHttpImpl;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description 登录
 */
public class LoginActivity extends BaseActivity<AcLoginBinding> {

    /**
     * Current login mode: 0 means password and 1 means emailed code. Only the mode-switch listener
     * changes it, and the login handler reads it to decide what the shared input field holds.
     */
    private int chooseType = 0;

    /**
     * Countdown for the get-code button. It is non-null only while a countdown runs, because
     * stopTimer clears it when the countdown finishes, on a switch to password mode, and on
     * destroy.
     */
    private CountDownTimer codeTimer;

    /**
     * Credentials chosen by the latest login tap; after such a tap exactly one of this and
     * loginCode is non-empty. The puzzle callback reads both fields when the puzzle is solved, not
     * at tap time, so a later tap overwrites what an already open dialog will send.
     */
    String loginPsd = "";

    /**
     * Set to an empty string in password mode, so login leaves the verCode key out of the request.
     */
    String loginCode = "";

    @Override
    protected AcLoginBinding getViewBinding() {
        return AcLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        setTitleBar(mBinding.tbBar);
        // Keeps the window from resizing or panning when the soft keyboard opens, so the layout
        // stays fixed while typing.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        mBinding.etEmail.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        // Starts masked because the screen opens in password mode, with chooseType 0; the mode
        // switch changes this input type later.
        mBinding.etPasswordAndCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    /**
     * 处理点击事件
     *
     * @param event 触摸点
     * @return 事件是否被处理
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only a finger-down is checked, so a drag that starts inside the focused field keeps the
        // keyboard open. Bounds are compared in screen coordinates: a field at (100, 500) sized
        // 400 by 80 spans x 100–500 and y 500–580, so a touch at (50, 520) fails x < 100 and hides
        // the keyboard.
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
        // The event is passed on in every case, so the tap still reaches whatever was touched,
        // including another field that then takes focus.
        return super.dispatchTouchEvent(event);
    }


    private void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flags of 0 put no condition on hiding the keyboard.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    /**
     * Disables the get-code button first, then counts 180000 ms down in 1000 ms ticks. The label
     * shows whole seconds left by integer division, so 179500 ms reads "179S".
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
                // When the countdown ends, the button shows the resend text and accepts taps
                // again. stopTimer then drops the finished timer so codeTimer reads null.
                mBinding.tvGetCode.setText(getResources().getString(R.string.de_code_again));
                mBinding.tvGetCode.setClickable(true);
                stopTimer();
            }
        }.start();
    }

    /**
     * Does nothing when no countdown exists, so callers don't need to check codeTimer first.
     */
    private void stopTimer() {
        if (codeTimer != null) {
            codeTimer.cancel();
            codeTimer = null;
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvent() {
        // 关闭
        mBinding.ivFinish.setOnClickListener(v -> finish());
        // 底部注册
        mBinding.llBotGoRegister.setOnClickListener(v -> startActivity(new Intent(this, RegisterActivity.class)));
        // 底部忘记密码
        mBinding.tvForgetPsd.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(this, ForgetPsdActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
        });
        // 获取验证码
        mBinding.tvGetCode.setOnClickListener(v -> {
            // When NoFastClickUtils reports a fast repeat tap, the handler stops before it fetches
            // any captcha data.
            if (NoFastClickUtils.isFastDoubleClick()) {
                return;
            }
            String email = mBinding.etEmail.getText().toString().trim();
            // An empty email and a malformed email get separate messages. This button checks with
            // BaseUtil, while the login button uses EmailValidator.
            if (TextUtils.isEmpty(email)) {
                ToastUtils.showShort(R.string.str_login_input_phone);
                return;
            }
            if (!BaseUtil.isValidEmail(email)) {
                ToastUtils.showShort(R.string.str_true_email);
                return;
            }
            // The loading indicator covers only the captcha fetch. It is cleared as soon as the
            // result arrives, before the empty-result check, so an empty result just ends the
            // flow.
            showLoading();
            new GetCaptcnaHttpImpl(bodyData -> {
                finishLoading();
                if (TextUtils.isEmpty(bodyData)) {
                    return;
                }
                // The code request is sent only from the puzzle callback and carries the captcha
                // verification string. sendCode then shows its own loading indicator.
                new BlockPuzzleDialog(this, bodyData, captchaVerification -> sendCode(email,
                        SendCodeType.EMAIL_SEND.getSendType() ,
                        CodeEnumType.LOGIN_CODE.getCodeType(),
                        captchaVerification)).show();
            });

        });
        // 登录
        mBinding.tvLoginOK.setOnClickListener(v -> {
            if (NoFastClickUtils.isFastDoubleClick()) {
                return;
            }
            String email = mBinding.etEmail.getText().toString().trim();
            // There is no separate empty check here; EmailValidator alone decides whether the
            // address passes.
            if (!EmailValidator.isValidEmail(email)) {
                ToastUtils.showShort(R.string.de_error_email_address);
                return;
            }
            String loginType;
            // One input serves both modes: it holds the password when chooseType is 0 and the
            // emailed code when it is 1.
            String code = mBinding.etPasswordAndCode.getText().toString().trim();
            if (chooseType == 0) {
                // 选择的密码登录
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShort(R.string.de_input_psd);
                    return;
                }
                // The unused credential is blanked so that login adds only the matching key to the
                // request.
                loginPsd = code;
                loginCode = "";
                loginType = LoginEnumType.EMAIL_PWD_LOGIN.getLoginType();
            } else {
                // 验证码登录
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShort(R.string.de_login_input_code);
                    return;
                }
                loginCode = code;
                loginPsd = "";
                loginType = LoginEnumType.EMAIL_CODE_LOGIN.getLoginType();
            }
            showLoading();
            new GetCaptcnaHttpImpl(bodyData -> {
                finishLoading();
                if (TextUtils.isEmpty(bodyData)) {
                    return;
                }
                // 登录
                String finalLoginType = loginType;
                new BlockPuzzleDialog(this, bodyData, captchaVerification -> {
                    login(email, loginPsd, loginCode, finalLoginType, captchaVerification);
                }).show();
            });

        });

        // 切换登录方式
        mBinding.tvCodeLoginType.setOnClickListener(v -> {
            // Clearing the input on every switch keeps a typed password from being sent as a code,
            // and the other way round.
            mBinding.etPasswordAndCode.setText("");
            if (chooseType == 0) {
                // The visible-password variation shows the code as typed. The get-code button
                // appears, and the forgot-password link is hidden but keeps its space, because
                // INVISIBLE is used instead of GONE.
                mBinding.etPasswordAndCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                mBinding.tvGetCode.setVisibility(View.VISIBLE);
                mBinding.tvForgetPsd.setVisibility(View.INVISIBLE);
                mBinding.etPasswordAndCode.setHint(getResources().getString(R.string.de_input_code));
                mBinding.tvCodeLoginType.setText(getResources().getString(R.string.de_ver_psd_login));
                chooseType = 1;
            } else {
                mBinding.etPasswordAndCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                // Leaving code mode cancels any running countdown, and the button it held is
                // freed as onFinish would.
                if (codeTimer != null) {
                    mBinding.tvGetCode.setText(getResources().getString(R.string.de_code_again));
                    mBinding.tvGetCode.setClickable(true);
                }
                stopTimer();
                mBinding.etPasswordAndCode.setHint(getResources().getString(R.string.de_input_psd));
                chooseType = 0;
                // GONE takes the get-code button out of the layout entirely in password mode.
                mBinding.tvGetCode.setVisibility(View.GONE);
                mBinding.tvForgetPsd.setVisibility(View.VISIBLE);
                mBinding.tvCodeLoginType.setText(getResources().getString(R.string.de_ver_code_login));
            }
        });

        // Stores each non-zero keyboard height in WKConstants. A height of 0 means the keyboard
        // closed and is ignored, so the last measured height stays stored.
        KeyboardUtils.registerSoftInputChangedListener(getWindow(), height -> {
            if (height > 0) {
                WKConstants.setKeyboardHeight(height);
            }
        });

    }

    @Override
    protected void onDestroy() {
        // The keyboard listener is removed before super.onDestroy. The countdown is cancelled
        // after it, so no later tick writes to the views of a destroyed screen.
        KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
        super.onDestroy();
        stopTimer();
    }

    /**
     * 发送验证码
     */
    private void sendCode(String value, String typeA, String typeB, String captchaVerification) {
        // Posts loginName, sendType, type and the puzzle verification as a request body built by
        // RequestUtil. A server code of 0 starts the countdown, any other code shows the server
        // message, and a body Gson cannot parse is only logged.
        showLoading();
        Map<String, Object> params = new HashMap<>(8);
        params.put("loginName", value);
        params.put("sendType", typeA);
        params.put("type", typeB);
        params.put("captchaVerification",captchaVerification);
        Observable<String> call = HttpManager.get().getApiService(ApiService.class).sendCode(RequestUtil.getHeaders(), RequestUtil.getRequestBody(params));
        HttpManager.get().subscriber(call, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String bodyData) {
                LoginObj obj;
                try {
                    obj = new Gson().fromJson(bodyData, LoginObj.class);
                    if (obj != null) {
                        // The countdown begins only after the server accepts the request, not at
                        // the moment of the tap.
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
                // The loading indicator shown at the top of this method is cleared here, after the
                // base onComplete runs.
                super.onComplete();
                finishLoading();
            }
        });
    }

    /**
     * 登录
     */
    private void login(String loginName, String loginPsd, String verCode, String loginType, String captchaVerification) {
        // Builds one body for both modes. loginPwd and verCode are each added only when non-empty,
        // so a password login sends no verCode and a code login sends no loginPwd. The device id
        // comes from UserInfoCache, and the maker, model and release come from Build.
        showLoading();
        Map<String, Object> params = new HashMap<>(8);
        params.put("loginName", loginName);
        if (!TextUtils.isEmpty(loginPsd)) {
            params.put("loginPwd", loginPsd);
        }
        // 验证码登录----验证码
        if (!TextUtils.isEmpty(verCode)) {
            params.put("verCode", verCode);
        }
        // 邮箱密码登录---邮箱密码登录
        // 邮箱验证码登录---邮箱验证码登录
        params.put("loginType", loginType);
        params.put("deviceId", UserInfoCache.getDeviceId());
        params.put("deviceOs", "Android");
        params.put("deviceBrand", Build.MANUFACTURER);
        params.put("deviceModel", Build.MODEL);
        params.put("deviceRelease", Build.VERSION.RELEASE);
        params.put("captchaVerification",captchaVerification);


        Observable<String> call = HttpManager.get().getApiService(ApiService.class).login(RequestUtil.getHeaders(), RequestUtil.getRequestBody(params));
        HttpManager.get().subscriber(call, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String bodyData) {
                LoginObj obj;
                try {
                    obj = new Gson().fromJson(bodyData, LoginObj.class);
                    if (obj != null) {
                        // Success needs code 0 and a non-null data object. With no data, nothing
                        // is saved and the screen stays open.
                        if (obj.getCode() == 0) {
                            User loginInfo = obj.getData();
                            if (loginInfo != null) {
                                // The session is cached first, so it stays stored even if the
                                // profile request later returns nothing and the screen stays open.
                                UserInfoCache.saveToken(loginInfo.getToken());
                                UserInfoCache.saveUserId(loginInfo.getUid());
                                UserInfoCache.saveUserInfo(loginInfo);
                                new GetPersonalInfoImpl(new PersonalInfoResultInterface() {
                                    @Override
                                    public void infoResult(PersonalInfoObj.DataDTO personObj, String errStr) {
                                        // The screen closes only when a profile comes back. A null
                                        // profile leaves the screen open with the session already
                                        // cached.
                                        if (personObj == null) {
                                            return;
                                        }
                                        finish();
                                    }
                                }).getPersonInfoHttp(loginInfo.getUid());
                                // Created right after the profile request starts, without waiting
                                // for its result, using the language stored in UserInfoCache.
                                new RequestLanguageImpl(UserInfoCache.getLanguage());
                            }
                        } else {
                            // The server's error message is shown 200 ms later through the base
                            // activity's handler, not at once.
                            getHandler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.showShort(obj.getMsg());
                                }
                            }, 200);

                        }
                    }
                } catch (Exception e) {
                    // Any exception thrown while parsing or caching is caught and only logged, so
                    // no message is shown for it.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // Unlike sendCode, a transport failure here shows the message it carries.
                ToastUtils.showShort(message);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                finishLoading();
            }
        });
    }

}
