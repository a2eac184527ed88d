/*
 * Bottom-anchored dialog with three buttons that passes the user's choice to the DelPhotoInterface
 * given at construction. setViewData stretches the window to full width and content height at the
 * bottom of the screen. In initEvent, qvxiao only closes the dialog, baocun calls baoCunPhotoBack
 * and shanchu calls delPhotoBack; both of those then dismiss. The callback may be null, in which
 * case those two buttons also just close the dialog.
 */
package com.tv.detv.module_video.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.tv.detv.base.BaseBindDialog;
import com.tv.detv.databinding.DialogDelPhoneBinding;

import java.util.ArrayList;
import java.util.List;

public class DelPhotoDialog extends BaseBindDialog<DialogDelPhoneBinding> {
    private List<String> mlist = new ArrayList<>();
    private DelPhotoInterface delPhotoInterface;
    public DelPhotoDialog(Context context,DelPhotoInterface delPhotoInterface) {
        super(context);
        this.delPhotoInterface=delPhotoInterface;
    }
    @Override
    protected void setViewData(Bundle savedInstanceState) {
        initLayoutParams();
    }

    /**
     * Runs only when a window exists; the changed attributes take effect only once setAttributes
     * writes them back.
     */
    private void initLayoutParams() {
        if (getWindow() != null) {
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.copyFrom(getWindow().getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.BOTTOM;
            getWindow().setAttributes(layoutParams);
        }
    }
    @Override
    protected void initEvent() {
        super.initEvent();
        mBinding.qvxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mBinding.baocun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback fires before dismiss, so the receiver runs while the dialog is
                // still showing.
                if (delPhotoInterface!=null){
                    delPhotoInterface.baoCunPhotoBack();
                }
              dismiss();
            }
        });
        mBinding.shanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (delPhotoInterface!=null){
                    delPhotoInterface.delPhotoBack();
                }
              dismiss();
            }
        });
    }
    /**
     * Avoids calling show() on a dialog that is already visible, so repeated calls do nothing.
     */
    public void showDialog() {
        if (!isShowing()) {
            show();
        }
    }
    @Override
    protected DialogDelPhoneBinding onCreateViewBinding(LayoutInflater layoutInflater) {
        return DialogDelPhoneBinding.inflate(layoutInflater);
    }
    public interface DelPhotoInterface {
        void delPhotoBack();
        void baoCunPhotoBack();
    }
}
