/*
 * Decodes standard Base64 text with Android's decoder; malformed input makes Base64.decode throw
 * IllegalArgumentException.
 */
package com.chat.base.utils;

import android.util.Base64;

public class WKCommonUtils {
    private WKCommonUtils() {
    }

    private static class WKCommonUtilsBinder {
        private static final WKCommonUtils instance = new WKCommonUtils();
    }

    public static WKCommonUtils getInstance() {
        return WKCommonUtilsBinder.instance;
    }

    public byte[] base64Decode(String content) {
        return Base64.decode(content, Base64.DEFAULT);
    }
}
