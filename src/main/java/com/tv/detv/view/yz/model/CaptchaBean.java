/*
 * Holds the reply to a captcha fetch; only the nested data.repData object is mapped into a field,
 * and it carries the captcha itself.
 */
package com.tv.detv.view.yz.model;

/**
 * 获取验证码的返回
 * {"code":0,"msg":"string","data":{"repCode":"0000","repMsg":null,"repData":{...}}}
 */
public class CaptchaBean {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private CaptchaGetIt repData;

        public CaptchaGetIt getRepData() {
            return repData;
        }
    }
}
