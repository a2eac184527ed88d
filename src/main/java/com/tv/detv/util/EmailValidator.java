/*
 * Null or empty input is false; otherwise the whole string must match Android's EMAIL_ADDRESS
 * pattern.
 */
package com.tv.detv.util;

import android.text.TextUtils;
import android.util.Patterns;

/**
 * 邮箱格式校验
 */
public class EmailValidator {

    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
