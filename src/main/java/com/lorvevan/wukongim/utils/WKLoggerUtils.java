/*
 * One shared logger whose e method writes an error-level entry under the tag "WKIM", so its
 * entries can be filtered by that tag in logcat.
 */
package com.lorvevan.wukongim.utils;

import android.util.Log;

public class WKLoggerUtils {
    private WKLoggerUtils() {
    }

    private static class LoggerUtilsBinder {
        private static final WKLoggerUtils LOGGER = new WKLoggerUtils();
    }

    public static WKLoggerUtils getInstance() {
        return LoggerUtilsBinder.LOGGER;
    }

    public void e(String msg) {
        Log.e("WKIM", msg);
    }
}
