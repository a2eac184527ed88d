package com.chat.uikit.contacts.entiy.obj;

/**
 * An answer with no data: code 0 is success.
 */
public class CommonObj {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
