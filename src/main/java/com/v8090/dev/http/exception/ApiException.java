package com.v8090.dev.http.exception;

/**
 * A failed request: HTTP status code, or one of ExceptionEngine's codes, with its message.
 */
public class ApiException extends Exception {
    private final int code;
    private final String msg;

    public ApiException(int code) {
        this(code, "HTTP " + code);
    }

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
