/*
 * Shows a two-button confirmation whose texts depend on an int type chosen by the caller, and
 * reports the choice through ExitLiveInterface. setViewData picks the title and description
 * strings for types 1, 5, 6, 7 and 8; any other type keeps the layout's own texts. Each button
 * calls the listener first and then dismisses, so the listener sees the choice while the dialog is
 * still attached.
 */
package com.tv.detv.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.Utils;
import com.tv.detv.R;
import com.tv.detv.base.BaseBindDialogFragment;
import com.tv.detv.databinding.DialogExitLiveBinding;

public class ExitLiveDialog extends BaseBindDialogFragment<DialogExitLiveBinding> {
    private ExitLiveInterface exitLiveInterface;
    /**
     * Selects the text set in setViewData. It is 0 with the no-argument constructor, and 0 matches
     * no branch.
     */
    private int type;
    /**
     * Read only for type 8, where it becomes the description. With the two-argument constructor it
     * stays null, and the TextView then shows empty text.
     */
    private String desc;

    public ExitLiveDialog() {
    }

    public ExitLiveDialog(ExitLiveInterface exitLiveInterface, int type) {
        this.exitLiveInterface = exitLiveInterface;
        this.type = type;
    }

    public ExitLiveDialog(ExitLiveInterface exitLiveInterface,int type,String desc) {
        this.exitLiveInterface = exitLiveInterface;
        this.type = type;
        this.desc = desc;
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.common_fragment);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // 70% of the screen width, truncated: for example, 756 px on a 1080 px wide screen.
        params.width = (int)(getResources().getDisplayMetrics().widthPixels * 0.7);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        // Tapping outside dismisses the dialog without calling exitCancel, so the listener gets no
        // callback in that case.
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    protected DialogExitLiveBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogExitLiveBinding.inflate(inflater,container,false);
    }

    @Override
    protected void setViewData( Bundle savedInstanceState) {
        // Type 1 replaces only the description and type 5 only the title, so the other text keeps
        // the layout default. Types 5 and 6 share the same title string.
        if (type == 1) {
            //删除动态
            mBinding.tvExitDesc.setText(Utils.getApp().getResources().getString(R.string.str_dy_del));
        } else if (type == 5) {
            //退出PK
            mBinding.tvExitTitle.setText(Utils.getApp().getResources().getString(R.string.str_pk_exit_desc));
        } else if (type == 6) {
            //黑名单移除
            mBinding.tvExitTitle.setText(Utils.getApp().getResources().getString(R.string.str_pk_exit_desc));
            mBinding.tvExitDesc.setText(Utils.getApp().getResources().getString(R.string.str_user_black_remove_confirm));
        } else if (type == 7) {
            //注销账号确定
            mBinding.tvExitTitle.setText(Utils.getApp().getResources().getString(R.string.str_del_account));
            mBinding.tvExitDesc.setText(Utils.getApp().getResources().getString(R.string.str_account_cancel_data));
        } else if (type == 8) {
            //提示标题加自定义描述
            mBinding.tvExitTitle.setText(Utils.getApp().getResources().getString(R.string.str_tips));
            // The caller's text is shown as given, under the generic tips title.
            mBinding.tvExitDesc.setText(this.desc);
        }
    }

    @Override
    protected void setViewEvent() {
        super.setViewEvent();
        mBinding.tvExitCancel.setOnClickListener(v -> {
            // The listener is optional; without one, both buttons only close the dialog.
            if (exitLiveInterface != null) exitLiveInterface.exitCancel();
            dismissDialog();
        });
        mBinding.tvExitConfirm.setOnClickListener(v -> {
            if (exitLiveInterface != null) exitLiveInterface.exitLiveOk();
            dismissDialog();
        });
    }

    public void showDialog(FragmentManager fragmentManager) {
        if (getDialog() != null && getDialog().isShowing()) {
            return;
        }
        this.show(fragmentManager, "show");
    }

    public void dismissDialog() {
        this.dismiss();
    }

    /**
     * Receives which button was pressed; a dismissal by an outside tap calls neither method.
     */
    public interface ExitLiveInterface {
        void exitCancel();

        void exitLiveOk();
    }
}
