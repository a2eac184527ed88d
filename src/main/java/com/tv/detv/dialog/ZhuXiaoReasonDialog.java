/*
 * Bottom-anchored dialog that offers four preset reasons taken from its layout labels. Tapping one
 * opens ZhuXiaoFanKuiDialog with that label and the same callback, in the manager given to the
 * constructor, and then closes itself. The callback is only handed on here; this dialog never
 * calls it. Touches outside the window do not cancel it.
 */
package com.tv.detv.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.tv.detv.R;
import com.tv.detv.base.BaseBindDialogFragment;
import com.tv.detv.databinding.DialogZxReasonBinding;

public class ZhuXiaoReasonDialog extends BaseBindDialogFragment<DialogZxReasonBinding> {
    private ZhuXiaoFanKuiDialog.ZhuXiaoInterface interfaceZx;
    /**
     * Set only by the two-argument constructor; showDialog does not update it, so the next dialog
     * uses this manager and not the one passed there.
     */
    private FragmentManager fragmentManager;

    public ZhuXiaoReasonDialog() {
    }

    public ZhuXiaoReasonDialog(FragmentManager fragmentManager, ZhuXiaoFanKuiDialog.ZhuXiaoInterface interfaceZx) {
        this.fragmentManager = fragmentManager;
        this.interfaceZx = interfaceZx;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.common_fragment);
    }


    @Override
    public void onStart() {
        super.onStart();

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
    protected DialogZxReasonBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogZxReasonBinding.inflate(inflater, container, false);
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {

    }

    @Override
    protected void setViewEvent() {
        super.setViewEvent();
        // Each listener reads its label at tap time, so the label text itself becomes the reason
        // passed on.
        mBinding.tvOne.setOnClickListener(view -> clickSub(mBinding.tvOne.getText().toString()));
        mBinding.tvTwo.setOnClickListener(view -> clickSub(mBinding.tvTwo.getText().toString()));
        mBinding.tvThree.setOnClickListener(view -> clickSub(mBinding.tvThree.getText().toString()));
        mBinding.tvFour.setOnClickListener(view -> clickSub(mBinding.tvFour.getText().toString()));
    }

    private void clickSub(String text) {
        // Null after the no-arg constructor, in which case taps do nothing and the dialog stays
        // open.
        if (fragmentManager == null) {
            return;
        }
        // The follow-up dialog is shown before this one is dismissed, so the user is not left
        // without a dialog in between.
        new ZhuXiaoFanKuiDialog(text, interfaceZx).showDialog(fragmentManager);
        dismiss();
    }

    /**
     * 打开弹窗
     */
    public void showDialog(FragmentManager fragmentManager) {
        // Returns early while already showing so repeated calls do not add a second instance.
        if (getDialog() != null && getDialog().isShowing()) {
            return;
        }
        show(fragmentManager, "inviteShow");
    }

    /**
     * 关闭弹窗
     */
    public void dismissDialog() {
        this.dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

}
