/*
 * Strips an optional 0x prefix, turns the hex into bytes, and reads those bytes as UTF-8 text.
 */
package com.tv.detv.ui.dapp.utils;

import java.nio.charset.StandardCharsets;

/**
 * DApp 发来的十六进制数据（可带 0x 前缀）的转换
 */
public class Numeric {

    /**
     * Null input is returned as null, and only one leading prefix is removed.
     */
    public static String cleanHexPrefix(String input) {
        return input != null && (input.startsWith("0x") || input.startsWith("0X")) ? input.substring(2) : input;
    }

    public static byte[] hexStringToByteArray(String input) {
        String hex = cleanHexPrefix(input);
        // Odd length is left-padded, e.g. "abc" becomes "0abc" and yields two bytes.
        if (hex.length() % 2 != 0) {
            hex = "0" + hex;
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // Each pair is parsed in base 16; a non-hex character throws NumberFormatException.
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    /** 十六进制按 UTF-8 解码为文本 */
    public static String hexToString(String input) {
        return new String(hexStringToByteArray(input), StandardCharsets.UTF_8);
    }
}
