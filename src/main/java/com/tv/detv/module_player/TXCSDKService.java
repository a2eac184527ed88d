/*
 * Keeps a static application Context that players are created with.
 */
package com.tv.detv.module_player;

import android.content.Context;

/**
 * 点播播放器 SDK 初始化：保存应用 Context，播放器（TXVodPlayerWrapper）用它创建 TXVodPlayer
 */
public class TXCSDKService {
    private static Context sAppContext;

    public static void init(Context context) {
        // Only the application context is stored, so holding it statically does not keep an
        // Activity alive. init must run before any TXVodPlayerWrapper is built, or players receive
        // a null context.
        sAppContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return sAppContext;
    }
}
