/*
 * Base activity that applies the saved app language to each activity context. It also offers a
 * lazily made main-thread handler that holds the activity weakly. Delayed messages reach
 * onHandleMsg only while the activity is still reachable, and onDestroy drops all queued work.
 */
package com.tv.detv.base;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tv.detv.module_language.MultiLanguageUtil;
import com.v8090.dev.http.ProgressLoading;

import java.lang.ref.WeakReference;

public abstract class BaseActivity<T extends ViewBinding> extends com.ralrotia.baselib.BaseActivity<T> {
    private WeakHandler mWeakHandler;

    @Override
    protected void attachBaseContext(Context newBase) {
        // The wrapped context carries the language. setConfiguration is then applied to the
        // unwrapped newBase.
        super.attachBaseContext(MultiLanguageUtil.attachBaseContext(newBase));
        //绑定语言
        MultiLanguageUtil.getInstance().setConfiguration(newBase);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    protected void showLoading() {
        ProgressLoading.get().showDialog(this);
    }

    protected void finishLoading() {
        ProgressLoading.get().dismissDialog();
    }

    /**
     * Hook for WeakHandler messages. It is empty by default and runs on the main thread.
     */
    protected void onHandleMsg(Message msg) {

    }

    /**
     * Synchronized so two threads cannot each create a handler. A call after onDestroy makes a
     * fresh one.
     */
    public final synchronized WeakHandler getHandler() {
        if (mWeakHandler == null) {
            mWeakHandler = new WeakHandler(this);
        }
        return mWeakHandler;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message.
        if (mWeakHandler != null) {
            mWeakHandler.removeCallbacksAndMessages(null);
            mWeakHandler = null;
        }
    }

    public static final class WeakHandler extends Handler {
        private final WeakReference<BaseActivity> mRef;

        public WeakHandler(BaseActivity a) {
            super(Looper.getMainLooper());
            mRef = new WeakReference<>(a);
        }

        public BaseActivity get() {
            // Returns null once the activity has been garbage collected.
            return mRef != null && mRef.get() != null ? mRef.get() : null;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BaseActivity a = get();
            if (a != null) {
                a.onHandleMsg(msg);
            }
        }
    }
}
