package com.chat.base;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.chat.base.config.WKBinder;
import com.chat.base.config.WKConstants;

/**
 * Holds the application context of the chat base module. init runs once from the app's start
 * (IMHelper.initSDK) and sets the module's directories and debug flag from that context.
 */
public class WKBaseApplication {
    public Context context;
    public String packageName;

    private WKBaseApplication() {
    }

    private static class WKBaseApplicationBinder {
        private static final WKBaseApplication instance = new WKBaseApplication();
    }

    public static WKBaseApplication getInstance() {
        return WKBaseApplicationBinder.instance;
    }

    public void init(String packageName, Context context) {
        this.packageName = packageName;
        this.context = context.getApplicationContext();
        WKBinder.isDebug = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        WKConstants.voiceDir = this.context.getFilesDir().getAbsolutePath() + "/wkVoice/";
    }
}
