/*
 * Maps login methods to their request strings; EMAIL_CODE_LOGIN serves both email and phone code
 * login, so no separate phone constant exists.
 */
package com.tv.detv.enumpack;

public enum  LoginEnumType {
    /**
     * 邮箱密码登录
     */
    EMAIL_PWD_LOGIN("emailPwdLogin"),
    /**
     * 邮箱验证码登录/手机号验证码登录
     */
    EMAIL_CODE_LOGIN("emailCodeLogin")
    ;

    private String loginType;

    public String getLoginType() {
        return loginType;
    }

    LoginEnumType(String loginType) {
        this.loginType=loginType;
    }
}
