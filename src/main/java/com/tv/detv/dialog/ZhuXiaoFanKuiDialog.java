/*
 * Bottom-anchored dialog that collects an emailed verification code and an optional remark, then
 * sends an account logout request after a second confirmation. Tapping tvGetCode fetches a captcha
 * through GetCaptcnaHttpImpl and shows a BlockPuzzleDialog. The puzzle result is sent as
 * captchaVerification in a send-code request, and a success there starts a three-minute countdown
 * that blocks resending. Tapping submit with a non-empty code opens ExitLiveDialog, and only its
 * confirm callback runs logoutAccount. A response code of 0 passes the remark to the
 * ZhuXiaoInterface callback and closes the dialog. The cancel button closes the dialog and reports
 * subCancel.
 */
package com.tv.detv.dialog;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.ralrotia.baselib.constant.RequestUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tv.detv.R;
import com.tv.detv.api.ApiService;
import com.tv.detv.base.BaseBindDialogFragment;
import com.tv.detv.databinding.DialogZxFkBinding;
import com.tv.detv.enumpack.CodeEnumType;
import com.tv.detv.enumpack.SendCodeType;
import com.tv.detv.module.LoginObj;
import com.tv.detv.view.yz.dialog.BlockPuzzleDialog;
import com.tv.detv.view.yz.impl.GetCaptcnaHttpImpl;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class ZhuXiaoFanKuiDialog extends BaseBindDialogFragment<DialogZxFkBinding> {

    /**
     * Receives subCancel from the cancel button and submitZx after a successful logout; may be
     * null, and every call is guarded.
     */
    private ZhuXiaoInterface zxInterface;
    /**
     * Set only by the two-argument constructor and shown after the prefix string in setViewData.
     */
    private String reason;
    /**
     * Holds at most one running countdown; it is null when none runs, because startTimer and
     * onFinish both go through stopTimer.
     */
    private CountDownTimer codeTimer;
    /**
     * Recorded by showDialog so the confirmation dialog opens in the same manager as this one.
     */
    private FragmentManager fragmentManager;

    /**
     * Leaves reason and zxInterface null, so the cancel and success callbacks then do nothing.
     */
    public ZhuXiaoFanKuiDialog() {
    }

    public ZhuXiaoFanKuiDialog(String reason, ZhuXiaoInterface zxInterface) {
        this.reason = reason;
        this.zxInterface = zxInterface;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.common_fragment);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Stretches the window to full width at the bottom; touches outside do not cancel it, so
        // the buttons are the intended way out.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    protected DialogZxFkBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogZxFkBinding.inflate(inflater, container, false);
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        // The reason is appended directly to the resource text with no separator.
        String message = Utils.getApp().getResources().getString(R.string.str_gx_n_zx_add) + reason;
        mBinding.tvZxYy.setText(message);

    }

    @Override
    protected void setViewEvent() {
        super.setViewEvent();
        mBinding.tvSubmit.setOnClickListener(v -> {
            // Reads the trimmed input; an empty or all-space entry only shows a toast and opens no
            // confirmation.
            final String code = mBinding.etCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showShort(R.string.de_login_input_code);
                return;
            }
            // The confirmation is shown with the manager saved in showDialog, or the parent
            // manager when none was saved. The logout request runs only on confirm, using the
            // code read at tap time.
            new ExitLiveDialog(new ExitLiveDialog.ExitLiveInterface() {
                @Override
                public void exitLiveOk() {
                    logoutAccount(code);
                }

                @Override
                public void exitCancel() {

                }
            }, 7).showDialog(fragmentManager != null ? fragmentManager : getParentFragmentManager());
        });
        mBinding.tvCancel.setOnClickListener(v -> {
            // Dismisses before notifying, so the callback runs with this dialog already closing.
            dismiss();
            if (zxInterface != null) {
                zxInterface.subCancel();
            }
        });
        // Builds a new captcha fetch on each tap; an empty captcha ends the flow silently, and
        // while the countdown runs the view is not clickable.
        mBinding.tvGetCode.setOnClickListener(v -> new GetCaptcnaHttpImpl(captcha -> {
            if (TextUtils.isEmpty(captcha)) {
                return;
            }
            new BlockPuzzleDialog(requireContext(), captcha, pointJson -> {
                // Always requests an email code for the CANCEL_ACCOUNT purpose, which sends the
                // type string "LOGOUT".
                sendResetCode(SendCodeType.EMAIL_SEND.getSendType(), CodeEnumType.CANCEL_ACCOUNT.getCodeType(), pointJson);
            }).show();
        }));
    }

    /**
     * Saves the manager even when the dialog is already showing, then returns early so repeated
     * calls never add a second instance.
     */
    public void showDialog(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        if (getDialog() != null && getDialog().isShowing()) {
            return;
        }
        show(fragmentManager, "show");
    }

    public void dismissDialog() {
        this.dismiss();
    }

    /**
     * Every close path cancels the countdown, whose callbacks write to mBinding: also one that a
     * code response arriving after dismiss started before the view went.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopTimer();
    }


    /**
     * Posts sendType, type and captchaVerification as the request body. A response code of 0
     * starts the countdown, and any other code shows the server message as a toast. Malformed JSON
     * is only printed, and network failures are ignored.
     */
    private void sendResetCode(String sendType, String codeType, String captcha) {
        Map<String, Object> map = new HashMap<>();
        map.put("sendType", sendType);
        map.put("type", codeType);
        map.put("captchaVerification", captcha);
        Observable observable = HttpManager.get().getApiService(ApiService.class).sendCode(RequestUtil.getHeaders(), RequestUtil.getRequestBody(map));
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String data) {
                try {
                    Gson gson = new Gson();
                    LoginObj loginObj = gson.fromJson(data, LoginObj.class);
                    if (loginObj != null) {
                        if (loginObj.getCode() == 0) {
                            // The response can arrive after the view is gone, and startTimer
                            // writes to mBinding, so the countdown starts only while a view
                            // exists.
                            if (getView() != null) {
                                startTimer();
                            }
                        } else {
                            ToastUtils.showShort(loginObj.getMsg());
                        }
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, String message) {

            }
        });
    }

    /**
     * Posts the code as verCode. A response code of 0 reports the remark, stops the countdown and
     * closes the dialog. Any other code toasts the server message, and a network failure toasts
     * the failure message.
     */
    private void logoutAccount(String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("verCode", code);
        Observable observable = HttpManager.get().getApiService(ApiService.class).logoutAccount(RequestUtil.getHeaders(), RequestUtil.getRequestBody(map));
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String data) {
                try {
                    Gson gson = new Gson();
                    LoginObj loginObj = gson.fromJson(data, LoginObj.class);
                    if (loginObj != null) {
                        if (loginObj.getCode() == 0) {
                            // Falls back to an empty remark when the view has already been
                            // destroyed, avoiding a read through a stale binding.
                            String remark = getView() != null ? mBinding.etPut.getText().toString() : "";
                            if (zxInterface != null) {
                                zxInterface.submitZx(remark);
                            }
                            // Stops the countdown before dismissing so no tick touches the closing
                            // views.
                            stopTimer();
                            dismissDialog();
                        } else {
                            ToastUtils.showShort(loginObj.getMsg());
                        }
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onFailure(int i, String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * Counts down 1000 * 60 * 3 = 180000 ms in 1000 ms steps; for example, 125400 ms left shows
     * "125S". Calling stopTimer first keeps a second success from running two timers.
     */
    private void startTimer() {
        stopTimer();
        mBinding.tvGetCode.setClickable(false);
        codeTimer = new CountDownTimer(1000 * 60 * 3, 1000) {
            @Override
            public void onTick(long l) {
                mBinding.tvGetCode.setText((l / 1000) + "S");
            }

            @Override
            public void onFinish() {
                // Restores the retry text and clickability, then clears the field so the next
                // success creates a fresh timer.
                mBinding.tvGetCode.setText(getResources().getString(R.string.de_code_again));
                mBinding.tvGetCode.setClickable(true);
                stopTimer();
            }
        };
        codeTimer.start();
    }

    private void stopTimer() {
        if (codeTimer != null) {
            codeTimer.cancel();
            codeTimer = null;
        }
    }

    /**
     * Implemented by the caller; content is the remark text, or an empty string if the view was
     * gone.
     */
    public interface ZhuXiaoInterface {
        void subCancel();

        void submitZx(String content);
    }
}
