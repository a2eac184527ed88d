/*
 * Modal update prompt that shows a version label, release notes and an update button, all taken
 * from a CheckUpdateBean. The bean and the listener come in through setters and must be set before
 * the dialog is first created, because onCreate builds the views from the bean at once. A tfUpdate
 * of 1 makes the prompt forced: the cancel path is hidden and ignored. The update button never
 * dismisses the dialog itself; it only hands control to the listener.
 */
package com.tv.detv.widget.version;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.tv.detv.R;

public class AppUpdateDialog extends Dialog {

    /**
     * Read in initView and again in the cancel click handler; if it is still null when the dialog
     * is created, initView throws a NullPointerException.
     */
    private CheckUpdateBean checkUpdateBean = null;
    private OnUpdateClickListener mOnUpdateListener = null;

    public AppUpdateDialog(Context context) {
        super(context, R.style.UpdateAppDialog);
    }

    public void setCheckUpdateBean(CheckUpdateBean checkUpdateBean) {
        this.checkUpdateBean = checkUpdateBean;
    }

    public void setmOnUpdateListener(OnUpdateClickListener mOnUpdateListener) {
        this.mOnUpdateListener = mOnUpdateListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Touching outside never dismisses the dialog. Only the cancel button or the back key does,
        // and only when the update is not forced.
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_update_app);
        initView();
    }

    private void initView() {
        TextView tvVersionName = (TextView) findViewById(R.id.tvVersionName);
        TextView tvUpdateInfo = (TextView) findViewById(R.id.tvUpdateInfo);
        TextView tvOk = (TextView) findViewById(R.id.tvOk);
        TextView tvCancel = (TextView) findViewById(R.id.tvCancel);

        String content = checkUpdateBean.getContent();

        // The +"" turns whatever getVersion returns into a String, so a version of 3 shows as "v
        // 3".
        tvVersionName.setText(String.format("v %s", checkUpdateBean.getVersion()+""));
        tvUpdateInfo.setText(content);
        tvOk.setText(Utils.getApp().getResources().getString(R.string.str_version_now_sj));

        // A tfUpdate of 1 hides the cancel button, clears its text and keeps the back key from
        // closing the dialog.
        if (1 == checkUpdateBean.getTfUpdate()) {
            setCancelable(false);
            tvCancel.setText("");
            tvCancel.setVisibility(View.GONE);
        } else {
            tvCancel.setText(Utils.getApp().getResources().getString(R.string.str_version_next_sj));
            tvCancel.setVisibility(View.VISIBLE);
        }

        // tfUpdate is read again at click time, so the check follows the bean's current value
        // rather than the one seen during setup.
        tvCancel.setOnClickListener((View v) -> {
            if (1 == checkUpdateBean.getTfUpdate()) {
                //强制更新时不响应取消
            } else {
                dismiss();
            }
        });
        // There is no dismiss here: with a null listener the tap does nothing and the dialog stays
        // open.
        tvOk.setOnClickListener((View v) -> {
            if (mOnUpdateListener != null) {
                mOnUpdateListener.goToLlq();
            }
        });
    }

    public interface OnUpdateClickListener{
        void goToLlq();
    }
}
