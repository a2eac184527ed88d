/*
 * Shows a bottom sheet that collects a payment password through a VerificationCodeView and hands
 * the completed entry to a SecondPsdCompleteCallBack. When the entry is complete, the soft
 * keyboard is closed, the callback receives the text, and the dialog either dismisses or clears
 * the input for another try, depending on dismissCurrentDialog. The input is also cleared on each
 * onResume, so coming back to the dialog starts with an empty field. A forgot-password link
 * dismisses the dialog and opens PayPsdSetActivity.
 */
package com.tv.detv.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.tv.detv.R;
import com.tv.detv.activity.PayPsdSetActivity;
import com.tv.detv.base.BaseBindDialogFragment;
import com.tv.detv.callback.SecondPsdCompleteCallBack;
import com.tv.detv.databinding.DialogPayConfirmBinding;
import com.tv.detv.util.LKAppUtil;
import com.tv.detv.util.LKScreenUtil;
import com.tv.detv.util.NoFastClickUtils;
import com.tv.detv.view.VerificationCodeView;

/**
 * 支付密码风控验证
 */
public class PayPassWordConfirmDialog extends BaseBindDialogFragment<DialogPayConfirmBinding> {
    /**
     * Set by a constructor or replaced by the two-argument showDialog; it may be null, and then a
     * completed entry goes nowhere.
     */
    private SecondPsdCompleteCallBack secondPsdCompleteCallBack;

    /**
     * When false, which is the default and what both shorter constructors leave, the dialog stays
     * open after a completed entry and the field is emptied, so the caller decides when to close
     * it.
     */
    private boolean dismissCurrentDialog = false;

    public PayPassWordConfirmDialog() {
    }

    public PayPassWordConfirmDialog(SecondPsdCompleteCallBack secondPsdCompleteCallBack) {
        this.secondPsdCompleteCallBack = secondPsdCompleteCallBack;
    }

    public PayPassWordConfirmDialog(boolean dismissCurrentDialog, SecondPsdCompleteCallBack secondPsdCompleteCallBack) {
        this.secondPsdCompleteCallBack = secondPsdCompleteCallBack;
        this.dismissCurrentDialog = dismissCurrentDialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Frameless style with the dialog_fragment theme, set before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.dialog_fragment);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including after the app returns from the background, so digits
        // typed earlier are not kept.
        initView();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        //这个属性是更换动画使用
        getDialog().getWindow().getAttributes().windowAnimations = R.style.dialog_scale_anim_style;

        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            //设置dialog宽度填充整个屏幕
            params.width = getResources().getDisplayMetrics().widthPixels;
            // Full screen width, pinned to the bottom, with a fixed height of 240 dp converted by
            // LKScreenUtil.dp2px.
            params.height = LKScreenUtil.dp2px(240);
            window.setAttributes(params);
        }
    }

    @Override
    protected DialogPayConfirmBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogPayConfirmBinding.inflate(inflater,container,false);
    }

    @Override
    protected void setViewData( Bundle savedInstanceState) {
        initData();
        initListener();
    }

    //初始化view
    private void initView() {
        mBinding.mVerificationCodeView.setInputData("");
    }

    private void initData() {
    }

    private void initListener() {
        //关闭
        mBinding.ivZyClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
        mBinding.mVerificationCodeView.setOnVerificationCodeCompleteListener(new VerificationCodeView.OnVerificationCodeCompleteListener() {
            @Override
            public void verificationCodeIncomplete(String content) {
            }

            @Override
            public void verificationCodeComplete(String content) {
                // Drops a second completion that arrives inside the fast-click interval, so one
                // entry does not fire the callback twice.
                if (NoFastClickUtils.isFastDoubleClick()) return;

                // The keyboard is hidden before the password is handed over.
                LKAppUtil.getInstance().closeInput(getContext(), mBinding.llZyTop);
                if (secondPsdCompleteCallBack != null) {
                    // With no callback set, a completed entry only hides the keyboard and then
                    // resets or closes the dialog.
                    secondPsdCompleteCallBack.psdCompleteResult(content);
                }

                if (dismissCurrentDialog) {
                    dismissDialog();
                } else {
                    // Emptying the field lets the user type a new password while the dialog stays
                    // up.
                    mBinding.mVerificationCodeView.setInputData("");
                }
            }
        });
        //忘记支付密码
        mBinding.tvDpcForgerPayPsd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss commits its removal asynchronously, so the fragment is still attached
                // and requireContext() does not throw on the next lines.
                dismissDialog();
                Intent intent = new Intent();
                intent.setClass(requireContext(), PayPsdSetActivity.class);
                startActivity(intent);
            }
        });
    }

    public void showDialog(FragmentManager fragmentManager) {
        if (getDialog() != null && getDialog().isShowing()) {
            return;
        }
        this.show(fragmentManager, "show");
    }

    /**
     * Replaces any callback given to a constructor, so one instance can be reused with a new
     * receiver. The replacement happens even when the dialog is already showing and show is
     * skipped.
     */
    public void showDialog(FragmentManager fragmentManager, SecondPsdCompleteCallBack secondPsdCompleteCallBack) {
        this.secondPsdCompleteCallBack = secondPsdCompleteCallBack;
        showDialog(fragmentManager);
    }

    public void dismissDialog() {
        this.dismiss();
    }
}
