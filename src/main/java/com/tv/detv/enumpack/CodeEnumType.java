/*
 * Maps verification-code purposes to the strings sent as the "type" request field; CANCEL_ACCOUNT
 * sends "LOGOUT", while every other constant sends its own name.
 */
package com.tv.detv.enumpack;

public enum CodeEnumType {
    /**
     * 注册验证码
     */
    REGISTER_CODE("REGISTER_CODE"),
    /**
     * 登录验证码
     */
    LOGIN_CODE("LOGIN_CODE"),
    /**
     * 重置密码
     */
    RESET_PASSWORD("RESET_PASSWORD"),
    /**
     * 转账密码
     */
    TRANSFER_PASSWORD("TRANSFER_PASSWORD"),
    /**
     * 注销账户
     */
    CANCEL_ACCOUNT("LOGOUT")
    ;

    private String codeType;

    public String getCodeType() {
        return codeType;
    }

    CodeEnumType(String codeType) {
        this.codeType=codeType;
    }
}
