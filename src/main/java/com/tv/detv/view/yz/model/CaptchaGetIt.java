/*
 * Carries one slider captcha as fetched: the background and puzzle-piece images as Base64 text,
 * plus a token and a secret key, readable through getters only.
 */
package com.tv.detv.view.yz.model;

/**
 * 滑块验证码：底图、拼图块、token 与加密密钥
 */
public class CaptchaGetIt {
    private String originalImageBase64;
    private String jigsawImageBase64;
    private String token;
    private String secretKey;

    public String getOriginalImageBase64() {
        return originalImageBase64;
    }

    public String getJigsawImageBase64() {
        return jigsawImageBase64;
    }

    public String getToken() {
        return token;
    }

    public String getSecretKey() {
        return secretKey;
    }
}
