/*
 * DialogFragment base whose onCreateView asks the subclass for a ViewBinding. It then fills the
 * views through setViewData, wires events through setViewEvent, and returns the binding root. The
 * binding is dropped again in onDestroyView.
 */
package com.tv.detv.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

/**
 * 所有BindDialogFragment必须继承此类。
 * 尽可能在方法上方加上注解,注明作用。
 *
 * Binding泛型用于创建ViewBinding
 *
 */
public abstract class BaseBindDialogFragment<T extends ViewBinding> extends DialogFragment {
    protected T mBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = onCreateViewBinding(inflater, container);
        // setViewData and setViewEvent run before onCreateView returns, so the view is not yet
        // attached. They also run when the binding is null.
        setViewData(savedInstanceState);
        setViewEvent();
        // A null binding falls back to the default DialogFragment view.
        return mBinding != null ? mBinding.getRoot() : super.onCreateView(inflater, container, savedInstanceState);
    }
    /**
     * 设置View事件
     * */
    protected void setViewEvent() {
    }
    /**
     * 为view设置相关内容
     * */
    protected abstract void setViewData(Bundle savedInstanceState);
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding keeps the views from outliving the fragment's view, and mBinding is
        // null from here on.
        if (mBinding != null) {
            mBinding = null;
        }
    }

    /**
     * 创建view(这块使用ViewBinding)
     * */
    protected abstract T onCreateViewBinding(LayoutInflater inflater, @Nullable ViewGroup container);


}
