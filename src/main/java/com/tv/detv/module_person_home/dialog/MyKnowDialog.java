/*
 * Shows a small centered dialog, 270 by 240 dp, with a caller-supplied count placed into the
 * str_total_zan_num string resource; tapping tvIKnow closes it.
 */
package com.tv.detv.module_person_home.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import com.blankj.utilcode.util.Utils;
import com.tv.detv.R;
import com.tv.detv.base.BaseBindDialog;
import com.tv.detv.databinding.DialogNMyKnowBinding;
import com.tv.detv.util.LKScreenUtil;

public class MyKnowDialog extends BaseBindDialog<DialogNMyKnowBinding> {
    private String zanNum ;

    public MyKnowDialog(Context context,String num) {
        super(context);
        this.zanNum = num ;
    }

    @Override
    protected DialogNMyKnowBinding onCreateViewBinding(LayoutInflater layoutInflater) {
        return DialogNMyKnowBinding.inflate(layoutInflater);
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        initLayoutParams();

        // The text is resolved through the application resources from Utils.getApp(), not the
        // dialog's context, with zanNum as the only format argument.
        mBinding.tvContentNum.setText(Utils.getApp().getResources().getString(R.string.str_total_zan_num,zanNum));
    }

    private void initLayoutParams(){
        // Sizing is applied only when the dialog has a window.
        if(getWindow() != null) {
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.copyFrom(getWindow().getAttributes());
            // Both dimensions go through LKScreenUtil.dp2px, so the box keeps the same dp size on
            // any screen density.
            layoutParams.width = LKScreenUtil.dp2px(270);
            layoutParams.height = LKScreenUtil.dp2px(240);
            layoutParams.gravity = Gravity.CENTER;
            getWindow().setAttributes(layoutParams);
        }
    }

    @Override
    protected void initEvent() {
        mBinding.tvIKnow.setOnClickListener(view -> dismiss());
    }

    public void showDialog(){
        // show() runs only when the dialog is hidden, so repeated calls do nothing.
        if(!isShowing()){
            show();
        }
    }
}
