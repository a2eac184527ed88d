/*
 * Reads and writes session and settings values in MMKV: language, token, device id and user id in
 * the default instance, and the User parcelable in the sp_user_cache instance. String getters turn
 * a missing or empty value into a default, so callers never receive null.
 */
package com.ralrotia.baselib.constant;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

//sp缓存工具类
public class UserInfoCache {

    public static String getLanguage() {
        String language = MMKV.defaultMMKV().decodeString(MMkvKey.APP_LANGUAGE);
        // A missing or empty value falls back to en_US, so a saved language wins only once one has
        // been stored.
        return TextUtils.isEmpty(language) ? "en_US" : language;
    }
    public static void saveLanguage(String language) {
        MMKV.defaultMMKV().encode(MMkvKey.APP_LANGUAGE, language);
    }
    //用户token
    public static String getToken() {
        String token = MMKV.defaultMMKV().decodeString(MMkvKey.USER_TOKEN);
        return TextUtils.isEmpty(token) ? "" : token;
    }
    //用户token
    public static void saveToken(String token) {
        MMKV.defaultMMKV().encode(MMkvKey.USER_TOKEN, token);
    }


    //DEVICE_ID
    public static String getDeviceId() {
        String DEVICE_ID = MMKV.defaultMMKV().decodeString("DEVICE_ID");
        return TextUtils.isEmpty(DEVICE_ID) ? "" : DEVICE_ID;
    }

    public static void saveDeviceId(String deviceId) {
        MMKV.defaultMMKV().encode("DEVICE_ID", deviceId);
    }
    //获取uid
    public static String getUserId() {
        String userId = MMKV.defaultMMKV().decodeString("USER_ID");
        return TextUtils.isEmpty(userId) ? "" : userId;
    }

    //保存uid
    public static void saveUserId(String userId) {
        MMKV.defaultMMKV().encode("USER_ID", userId);
    }

    //判断登录
    public static boolean hasLogin() {
        // Login is judged only by a non-empty token; the user id and User object are not checked.
        return !TextUtils.isEmpty(getToken());
    }

    public static void saveUserInfo(User object) {
        MMKV.mmkvWithID(MMkvKey.SP_USER_CACHE).encode(MMkvKey.USER_INFO, object);
    }
    public static User getUserBean() {
        User user =
                MMKV.mmkvWithID(MMkvKey.SP_USER_CACHE).decodeParcelable(MMkvKey.USER_INFO, User.class);
        // Returns a blank User instead of null when nothing is stored, and that blank object is
        // not saved back.
        return user == null ? new User() : user;
    }

    //清除用户信息
    public static void cleanUserAllSp() {
        // Wipes the whole user store plus the token and id, while language and device id in the
        // default instance remain.
        MMKV.mmkvWithID(MMkvKey.SP_USER_CACHE).clear();
        MMKV.defaultMMKV().remove(MMkvKey.USER_TOKEN);
        MMKV.defaultMMKV().remove(MMkvKey.USER_ID);
    }

}
