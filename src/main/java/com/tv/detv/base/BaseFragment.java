/*
 * Lazy-loading fragment base that adds a main-thread handler holding the fragment weakly and
 * forwarding messages to onHandleMsg. It also adds loading-dialog helpers that catch and print
 * failures. onDestroyView clears the binding and removes all queued handler work, so messages
 * posted before that point never arrive.
 */
package com.tv.detv.base;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.viewbinding.ViewBinding;

import com.ralrotia.baselib.BaseLazyFragment;
import com.v8090.dev.http.ProgressLoading;

import java.lang.ref.WeakReference;

public abstract class BaseFragment<T extends ViewBinding> extends BaseLazyFragment<T> {
    /**
     * Made once per fragment instance. After onDestroyView it is null until getHandler
     * makes a new one.
     */
    private WeakHandler mWeakHandler = new WeakHandler(this);

    protected void onHandleMsg(Message msg) {
    }

    /**
     * Recreates the handler when onDestroyView has cleared it.
     */
    public final WeakHandler getHandler() {
        if (mWeakHandler == null) {
            mWeakHandler = new WeakHandler(this);
        }
        return mWeakHandler;
    }

    public static final class WeakHandler extends Handler {
        private final WeakReference<BaseFragment> mRef;

        public WeakHandler(BaseFragment f) {
            super(Looper.getMainLooper());
            mRef = new WeakReference<>(f);
        }

        public BaseFragment get() {
            // Null once the fragment has been garbage collected.
            return mRef != null && mRef.get() != null ? mRef.get() : null;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BaseFragment f = get();
            if (f != null) {
                f.onHandleMsg(msg);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mBinding != null) {
            mBinding = null;
        }
        if (mWeakHandler != null) {
            mWeakHandler.removeCallbacksAndMessages(null);
            mWeakHandler = null;
        }
    }

    protected void showLoading() {
        try {
            // requireContext throws when the fragment is not attached. That exception is caught
            // and only printed.
            ProgressLoading.get().showDialog(requireContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void finishLoading() {
        try {
            // Any exception from dismissing the dialog is caught and printed.
            ProgressLoading.get().dismissDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
