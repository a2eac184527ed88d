/*
 * Collects an invite code from the user, sends it to the user-center service, and closes itself
 * when the server accepts it. The confirm button rejects empty input and fast repeat taps before
 * setInviteCode shows a loading dialog. setInviteCode then posts the code as a request body built
 * from a one-entry map through HttpManager. The reply string is parsed with Gson into
 * RechargeOrderObj. A code of 0 dismisses the dialog and notifies the optional
 * BindInviteInterface; any other code shows the server message as a toast and keeps the dialog
 * open.
 */
package com.tv.detv.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ToastUtils;
import com.ralrotia.baselib.constant.RequestUtil;
import com.google.gson.Gson;
import com.tv.detv.R;
import com.tv.detv.api.ApiUcService;
import com.tv.detv.base.BaseBindDialogFragment;
import com.tv.detv.databinding.DialogBindInviteBinding;
import com.tv.detv.module.RechargeOrderObj;
import com.tv.detv.util.NoFastClickUtils;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.ProgressLoading;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 绑定邀请码
 */
public class BindInviteDialog extends BaseBindDialogFragment<DialogBindInviteBinding> {
    /**
     * Receives inviteOK after a successful bind. It is null when the no-argument constructor was
     * used, and then success only closes the dialog.
     */
    private BindInviteInterface inviteInterface;

    /**
     * The fragment framework needs a public no-argument constructor to recreate the dialog; an
     * instance built this way has no listener.
     */
    public BindInviteDialog() {

    }

    public BindInviteDialog(BindInviteInterface inviteInterface) {
        this.inviteInterface = inviteInterface;
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set in onCreate, before the dialog is built, so R.style.common_fragment
        // applies to it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.common_fragment);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window settings go in onStart because by then the dialog and its window have been
        // created.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is 70% of the screen width, truncated to int: on a 1080 px wide screen the
        // dialog is 756 px wide. The height follows the content.
        params.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.7);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        // Tapping outside closes the dialog without calling inviteOK.
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    protected DialogBindInviteBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogBindInviteBinding.inflate(inflater,container,false);
    }

    @Override
    protected void setViewData( Bundle savedInstanceState) {

    }

    @Override
    protected void setViewEvent() {
        super.setViewEvent();
        mBinding.tvExitCancel.setOnClickListener(v -> dismissDialog());
        mBinding.tvExitConfirm.setOnClickListener(v -> {
            // The text is used as typed, without trimming, so a code made only of spaces passes
            // the empty check and is sent.
            String inviteCode = mBinding.etInputInvite.getText().toString().toString();
            if (TextUtils.isEmpty(inviteCode)) {
                ToastUtils.showShort(R.string.str_input_invite_code);
                return;
            }
            // Checked after validation so that repeated taps inside the utility's interval don't
            // send the same code twice.
            if (NoFastClickUtils.isFastDoubleClick()) return;
            setInviteCode(inviteCode);
        });
    }

    private void setInviteCode(String inviteCode) {
        // This loading dialog is hidden again in both onSuccess and onFailure.
        ProgressLoading.get().showDialog(requireContext());
        Map<String, Object> data = new HashMap<>();
        data.put("inviteCode", inviteCode);
        Observable observable = HttpManager.get().getApiService(ApiUcService.class)
                .setInviteCode(RequestUtil.getHeaders(), RequestUtil.getRequestBody(data));
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    // Hidden before parsing, so the spinner goes away even when the parse below
                    // throws.
                    ProgressLoading.get().dismissDialog();

                    Gson gson = new Gson();
                    RechargeOrderObj obj = gson.fromJson(result, RechargeOrderObj.class);
                    // A null parse result, as Gson gives for an empty body, leaves the dialog open
                    // with no message.
                    if (obj == null) return;

                    if (obj.getCode() == 0) {
                        dismissDialog();
                        if (inviteInterface != null) inviteInterface.inviteOK();
                    } else {
                        ToastUtils.showShort(obj.getMsg());
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed request only hides the spinner; the dialog stays open with the typed
                // code, so the user can tap confirm again.
                ProgressLoading.get().dismissDialog();
            }
        });
    }

    /**
     * Skips show when this instance's dialog is already visible, so the same fragment is not added
     * twice. Every dialog in this package uses the tag "show".
     */
    public void showDialog(FragmentManager fragmentManager) {
        if (getDialog() != null && getDialog().isShowing()) {
            return;
        }
        this.show(fragmentManager, "show");
    }

    public void dismissDialog() {
        this.dismiss();
    }

    public interface BindInviteInterface {
        void inviteOK();
    }
}
