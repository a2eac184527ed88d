/*
 * Dialog base that inflates a ViewBinding in onCreate, sets its root as the content, then calls
 * setViewData and initEvent in that order.
 */
package com.tv.detv.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.tv.detv.R;

public abstract class BaseBindDialog<T extends ViewBinding>  extends Dialog {
    /**
     * Null until onCreate runs.
     */
    protected T mBinding;

    public BaseBindDialog(Context context) {
        // Without an explicit theme, the dialog uses R.style.Dialog_Style.
        super(context, R.style.Dialog_Style);
    }

    public BaseBindDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = onCreateViewBinding(getLayoutInflater());
        setContentView(mBinding.getRoot());
        setViewData(savedInstanceState);
        initEvent();
    }
    protected void initEvent() {

    }

    protected abstract T onCreateViewBinding(LayoutInflater inflater);

    protected abstract void setViewData(Bundle savedInstanceState);
}
