/*
 * A generic envelope in which T is the type of data. The reply's msg key, or message as an
 * alternate, fills message, and isSucceedHaved widens isSucceed.
 */
package com.v8090.dev.http.bean;

import com.google.gson.annotations.SerializedName;
import com.ralrotia.baselib.constant.HttpCode;

/**
 * The backend's common answer: code, message and data. Code 0 is success.
 */
public class BaseBean<T> {
    /**
     * Starts at -1, so a reply without a code field keeps -1 whenever the no-argument constructor
     * runs.
     */
    private int code = -1;
    @SerializedName(value = "msg", alternate = {"message"})
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public boolean isSucceed() {
        return code == HttpCode.HTTP_CODE_0;
    }

    //接口状态码为0或200
    public boolean isSucceedHaved() {
        return isSucceed() || code == HttpCode.HTTP_CODE_LIFE_200;
    }
}
