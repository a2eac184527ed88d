/*
 * Parses a hex string with an optional 0x prefix into a BigInteger, falling back to a default the
 * caller gives.
 */
package com.tv.detv.util;

import android.text.TextUtils;

import java.math.BigInteger;

/**
 * 十六进制数值（如交易 value "0xde0b6b3a7640000"）
 */
public class HexUtils {

    /** 空值或无法解析时返回 defaultValue */
    public static BigInteger hexToBigInteger(String hex, BigInteger defaultValue) {
        if (TextUtils.isEmpty(hex)) {
            return defaultValue;
        }
        try {
            String value = hex.startsWith("0x") || hex.startsWith("0X") ? hex.substring(2) : hex;
            // "0x" alone leaves an empty string and gives the default; "0x1f" gives 31.
            return value.isEmpty() ? defaultValue : new BigInteger(value, 16);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
