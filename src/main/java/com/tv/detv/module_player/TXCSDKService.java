package com.tv.detv.module_player;

import android.content.Context;

import com.tencent.rtmp.TXLiveBase;

/**
 * 点播播放器 SDK 初始化：设置 License（应用的 License 地址与 Key 不在代码中）
 */
public class TXCSDKService {
    private static final String LICENCE_URL = "";
    private static final String LICENCE_KEY = "";

    public static void init(Context context) {
        TXLiveBase.getInstance().setLicence(context, LICENCE_URL, LICENCE_KEY);
    }
}
