package com.chat.uikit.contacts.entiy.obj;

/**
 * The answer of the greeting count (GET /im/message/getHelloNum): data is the count.
 */
public class SayHelloObj {
    private int code;
    private int data;
    private String msg;

    public int getCode() {
        return code;
    }

    public int getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
