/*
 * Shows short messages as toasts on the application context: a long toast for failures and a short
 * one otherwise.
 */
package com.chat.base.utils;

import android.widget.Toast;

import com.chat.base.WKBaseApplication;

public class WKToastUtils {
    private WKToastUtils() {
    }

    private static class WKToastUtilsBinder {
        private static final WKToastUtils instance = new WKToastUtils();
    }

    public static WKToastUtils getInstance() {
        return WKToastUtilsBinder.instance;
    }

    /**
     * A failure stays up longer than a normal message.
     */
    public void showToastFail(String msg) {
        // The application context lets the toast show without an activity, but like any Toast it
        // needs a thread with a Looper.
        Toast.makeText(WKBaseApplication.getInstance().context, msg, Toast.LENGTH_LONG).show();
    }

    public void showToastNormal(String msg) {
        Toast.makeText(WKBaseApplication.getInstance().context, msg, Toast.LENGTH_SHORT).show();
    }
}
