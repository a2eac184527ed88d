/*
 * A generic answer for requests where only code and msg matter. data is a plain Object, so a
 * caller that needs its contents must cast or convert it.
 */
package com.tv.detv.module_person_home.module;

/**
 * 通用返回：data 的类型由各接口决定
 */
public class BaseDataObj {

    /**
     * code : 0
     * msg : string
     * data : {}
     */

    private int code;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
