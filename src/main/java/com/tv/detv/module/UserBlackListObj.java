/*
 * Holds the blacklist answer. Only data is kept: a list of blocked users, each with uid, avatar
 * and uname. There is no code field, so callers can only test data for null.
 */
package com.tv.detv.module;

import java.util.List;

/**
 * 黑名单列表
 */
public class UserBlackListObj {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String uid;
        private String avatar;
        private String uname;

        public String getUid() {
            return uid;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUname() {
            return uname;
        }
    }
}
