/*
 * Holds the reply to a captcha check: the outer code and msg, plus the nested repCode and repMsg.
 * No setters or constructors exist, so the fields are filled only by whatever deserializes the
 * reply.
 */
package com.tv.detv.view.yz.model;

/**
 * 校验验证码的返回
 * {"code":0,"msg":"string","data":{"repCode":"0000","repMsg":"string"}}
 */
public class CaptchaCheckObj {
    private int code;
    private String msg;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private String repCode;
        private String repMsg;

        public String getRepCode() {
            return repCode;
        }

        public String getRepMsg() {
            return repMsg;
        }
    }
}
