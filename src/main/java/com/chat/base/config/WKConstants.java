package com.chat.base.config;

import com.tencent.mmkv.MMKV;

/**
 * Paths and device values of the chat module. voiceDir ends with "/" and is set by
 * WKBaseApplication.init; the keyboard height is kept across starts.
 */
public class WKConstants {
    public static String voiceDir = "";
    private static final String KEYBOARD_HEIGHT = "wk_keyboard_height";

    public static void setKeyboardHeight(int height) {
        MMKV.defaultMMKV().encode(KEYBOARD_HEIGHT, String.valueOf(height));
    }
}
