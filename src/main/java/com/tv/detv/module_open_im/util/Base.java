package com.tv.detv.module_open_im.util;

/**
 * 描述： 基础返回类型
 */
public class Base<T> {
    //返回码
    public int errCode;
    //错误信息描述
    public String errMsg;

    public String errDlt;

    /**
     * Response payload; its type is chosen by the caller through T.
     */
    public T data;
}
