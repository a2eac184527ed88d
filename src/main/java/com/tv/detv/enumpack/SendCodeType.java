/*
 * Names the channel for a verification code; getSendType gives the "sendType" request value, as
 * ZhuXiaoFanKuiDialog uses with EMAIL_SEND.
 */
package com.tv.detv.enumpack;

public enum SendCodeType {
    /**
     * 邮箱发送
     */
    EMAIL_SEND("emailSend"),
    /**
     * 手机发送
     */
    PHONE_SEND("phoneSend")
    ;

    private String sendType;

    public String getSendType() {
        return sendType;
    }

    SendCodeType(String sendType) {
        this.sendType=sendType;
    }
}
