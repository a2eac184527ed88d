/*
 * Holds a user-search response: a code, a message and a list of matched users. Each user has an
 * id, avatar, name, number and a live flag, all read through getters.
 */
package com.tv.detv.module_person_home.search;

import java.util.List;

/**
 * 搜索用户结果
 */
public class SearchUserObj {

    private int code;
    private String msg;
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private String uid;
        private String avatar;
        private String uname;
        private String uno;
        /** "1" 直播中 */
        private String inLive;

        public String getUid() {
            return uid;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUname() {
            return uname;
        }

        public String getUno() {
            return uno;
        }

        /**
         * Returned as a string, so compare with "1".equals(getInLive()) instead of parsing it;
         * that form also handles a null value without an exception.
         */
        public String getInLive() {
            return inLive;
        }
    }
}
