package com.v8090.dev.http.bean;

/**
 * Posted on EventBus when the session ends (code 202: the account signed in elsewhere).
 */
public class TokenBean {
    private String token;
    private int code;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
