/*
 * A stateless helper: encode creates a fresh Cipher on every call and keeps nothing between calls,
 * and encryptNew only forwards to encode.
 */
package com.tv.detv.view.yz.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/ECB/PKCS5Padding，密钥为 key 的 UTF-8 字节（16/24/32 位），结果 Base64（无换行）
 */
public class AESUtil {

    public static String encode(String content, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.encodeToString(cipher.doFinal(content.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String encryptNew(String content, String key) {
        return encode(content, key);
    }
}
