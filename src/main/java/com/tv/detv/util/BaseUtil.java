/*
 * Delegates email checks to EmailValidator, so both give the same result.
 */
package com.tv.detv.util;

public class BaseUtil {

    /**
     * 是否为正确的邮箱
     */
    public static boolean isValidEmail(String email) {
        return EmailValidator.isValidEmail(email);
    }
}
