/*
 * A bottom sheet with two text rows and a cancel, reused for different two-way choices. The
 * constructor's type only chooses the row labels in setViewData. A tap reports just the row
 * position, 0 for top and 1 for bottom, so the caller must map that index back using the same type
 * it passed in.
 */
package com.tv.detv.module_person_home.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.blankj.utilcode.util.Utils;
import com.tv.detv.R;
import com.tv.detv.base.BaseBindDialog;
import com.tv.detv.databinding.DialogNChooseNormalBinding;

public class ChooseTwoNormalDialog extends BaseBindDialog<DialogNChooseNormalBinding> {

    /**
     * Only 1 and 2 set labels. Any other value keeps the layout's own text.
     */
    private int type;
    /**
     * Optional. Both row taps check it for null before calling.
     */
    private ChooseNormalListener mChooseGenderListener;

    public ChooseTwoNormalDialog(Context context,int type,ChooseNormalListener mChooseGenderListener) {
        super(context);
        this.type = type;
        this.mChooseGenderListener = mChooseGenderListener;
    }

    @Override
    protected DialogNChooseNormalBinding onCreateViewBinding(LayoutInflater inflater) {
        return DialogNChooseNormalBinding.inflate(inflater);
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        initLayoutParams();
        // Type 1 uses str_gender_man and str_gender_woman, and type 2 uses str_save_local and
        // str_w_delete. The strings are read through the application from Utils.getApp(), not
        // through the dialog's context.
        if (type == 1){
            mBinding.tvTextTop.setText(Utils.getApp().getResources().getString(R.string.str_gender_man));
            mBinding.tvTextBottom.setText(Utils.getApp().getResources().getString(R.string.str_gender_woman));
        }else if (type == 2){
            mBinding.tvTextTop.setText(Utils.getApp().getResources().getString(R.string.str_save_local));
            mBinding.tvTextBottom.setText(Utils.getApp().getResources().getString(R.string.str_w_delete));
        }
    }

    /**
     * Full width, content height, bottom gravity. It is skipped when there is no window.
     */
    private void initLayoutParams(){
        if (getWindow() != null) {
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.copyFrom(getWindow().getAttributes());
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.BOTTOM;
            getWindow().setAttributes(layoutParams);
        }
    }

    @Override
    protected void initEvent() {
        // Always reports 0 for the top row, whatever the type. For example, with type 2 a 0 means
        // the str_save_local row was chosen.
        mBinding.tvTextTop.setOnClickListener(view -> {
            if (mChooseGenderListener != null) {
                mChooseGenderListener.chooseNormalType(0);
            }
            dismiss();
        });
        // Always reports 1 for the bottom row, which is the str_gender_woman or str_w_delete row
        // depending on type.
        mBinding.tvTextBottom.setOnClickListener(view -> {
            if (mChooseGenderListener != null) {
                mChooseGenderListener.chooseNormalType(1);
            }
            dismiss();
        });
        mBinding.tvCancel.setOnClickListener(view -> {
            dismiss();
        });
    }

    /**
     * Calls show() only if the dialog is not already showing.
     */
    public void showDialog() {
        if (!isShowing()) {
            show();
        }
    }


    /**
     * chooseNormalType receives the row index, 0 or 1, and never the constructor's type.
     */
    public interface ChooseNormalListener{
        void chooseNormalType(int type);
    }
}
