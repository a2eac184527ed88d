/*
 * Holds the answer for login, register, sending a code and changing the password. data is typed as
 * the shared User class rather than a nested DTO.
 */
package com.tv.detv.module;

import com.ralrotia.baselib.constant.User;

/**
 * 登录、注册、发送验证码、修改密码的返回
 */
public class LoginObj {

    /**
     * code : 0
     * msg : string
     * data : {"token":"string","uid":"string"}
     */

    private int code;
    private String msg;
    private User data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public User getData() {
        return data;
    }
}
