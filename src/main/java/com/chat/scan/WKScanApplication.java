package com.chat.scan;

import android.content.Context;

/**
 * The scan module: holds the application context, set once at app start (IMHelper.initSDK).
 */
public class WKScanApplication {
    public Context context;

    private WKScanApplication() {
    }

    private static class WKScanApplicationBinder {
        private static final WKScanApplication instance = new WKScanApplication();
    }

    public static WKScanApplication getInstance() {
        return WKScanApplicationBinder.instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }
}
