/*
 * Shows one shared loading popup built with XPopup around a ProgressPopView, through a singleton
 * created lazily by the holder class. showDialog reuses the current popup only while it is live
 * and was built for the same Context; otherwise it replaces it. dismissDialog hides the popup and
 * drops the reference. Exceptions on either path are printed and swallowed.
 */
package com.v8090.dev.http;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

import java.lang.ref.WeakReference;
import java.util.Objects;

/***
 * 网络请求时等待 Dialog
 *
 * 单例模式类
 *
 */

public class ProgressLoading {
    private ProgressLoading() {

    }

    private static final class mInstanceHolder {
        static final ProgressLoading mInstance = new ProgressLoading();
    }

    public static ProgressLoading get() {
        return mInstanceHolder.mInstance;
    }

    private WeakReference<Context> mCxt;
    private CenterPopupView lxPopView;

    public void showDialog(Context cxt) {
        try {
            mCxt = new WeakReference<>(cxt);
            // Rebuild when no popup exists, it has been dismissed, or the caller passes a
            // different Context. A popup still showing is dismissed first so the old one does not
            // stay on screen.
            if(Objects.isNull(lxPopView) || lxPopView.isDismiss() || lxPopView.getContext() != cxt) {
                if(isShowing()) {
                    lxPopView.dismiss();
                }
                lxPopView = (CenterPopupView) new XPopup.Builder(mCxt.get())
                        .hasShadowBg(false)
                        .isLightStatusBar(true)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(true)
                        .dismissOnBackPressed(true)
                        .asCustom(new ProgressPopView(mCxt.get()));
            }
            lxPopView.show();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isShowing() {
        return Objects.nonNull(lxPopView) && lxPopView.isShow();
    }

    public void dismissDialog() {
        try {
            if(isShowing()) {
                lxPopView.dismiss();
            }
            // Cleared even when the popup was not showing, so the next showDialog always builds a
            // new popup.
            lxPopView = null;
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
