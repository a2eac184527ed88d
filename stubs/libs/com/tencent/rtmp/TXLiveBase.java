// Stand-in for the Tencent LiteAV SDK's global settings (com.tencent.rtmp.TXLiveBase). The stand-in player checks no
// licence, so setLicence keeps nothing.
package com.tencent.rtmp;

import android.content.Context;

public class TXLiveBase {
    private static final TXLiveBase INSTANCE = new TXLiveBase();

    public static TXLiveBase getInstance() {
        return INSTANCE;
    }

    public void setLicence(Context context, String url, String key) {
    }
}
