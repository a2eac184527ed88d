/*
 * Keeps the logged-in user's uid, token and profile in the default MMKV store under fixed keys,
 * behind one shared instance. uid and token are read from MMKV on every call and come back as ""
 * when unset. The user info is decoded from Gson JSON only once and then cached in memory.
 * saveUserInfo replaces both the cache and the stored JSON, so the two stay in step.
 */
package com.chat.base.config;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

/**
 * The logged-in IM user: uid, token and user info with its notice settings, kept in MMKV across
 * starts.
 */
public class WKConfig {
    private static final String UID = "wk_uid";
    private static final String TOKEN = "wk_token";
    private static final String USER_INFO = "wk_user_info";
    private UserInfo userInfo;

    private WKConfig() {
    }

    private static class WKConfigBinder {
        private static final WKConfig instance = new WKConfig();
    }

    public static WKConfig getInstance() {
        return WKConfigBinder.instance;
    }

    public String getUid() {
        String uid = MMKV.defaultMMKV().decodeString(UID);
        return uid == null ? "" : uid;
    }

    public void setUid(String uid) {
        MMKV.defaultMMKV().encode(UID, uid);
    }

    public String getToken() {
        String token = MMKV.defaultMMKV().decodeString(TOKEN);
        return token == null ? "" : token;
    }

    public void setToken(String token) {
        MMKV.defaultMMKV().encode(TOKEN, token);
    }

    /**
     * Never null: before any user info is saved, every notice setting is on.
     */
    public UserInfo getUserInfo() {
        // Only the first call reads MMKV; later calls return the cached object.
        if (userInfo == null) {
            String json = MMKV.defaultMMKV().decodeString(USER_INFO);
            userInfo = TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, UserInfo.class);
            if (userInfo == null) userInfo = new UserInfo();
            // Stored JSON whose setting is null would otherwise leave it null; this restores the
            // all-on defaults.
            if (userInfo.setting == null) userInfo.setting = new UserInfo.Setting();
        }
        return userInfo;
    }

    public void saveUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        // A null argument is stored as the JSON text null and also clears the cache. The next
        // getUserInfo then decodes that to null and falls back to a fresh all-on UserInfo.
        MMKV.defaultMMKV().encode(USER_INFO, new Gson().toJson(userInfo));
    }

    public static class UserInfo {
        public String uid;
        public String name;
        public Setting setting = new Setting();

        /**
         * 1 on, 0 off.
         */
        public static class Setting {
            public int msg_show_detail = 1;
            public int new_msg_notice = 1;
            public int voice_on = 1;
            public int shock_on = 1;
        }
    }
}
