/*
 * Holds the answer for the user who invited this account: code, msg, and a single data block with
 * that user's uid, uno, avatar and inviteCount. data is null when the answer has no such block.
 */
package com.tv.detv.module;

/**
 * 我的邀请人
 */
public class InviteParentObj {

    /**
     * code : 0
     * msg : string
     * data : {"uid":"string","uno":"string","avatar":"string","inviteCount":"string"}
     */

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
        private String uid;
        private String uno;
        private String avatar;
        /**
         * inviteCount arrives as a string, so parse it before arithmetic. As text, "3" + 1 gives
         * "31", not 4.
         */
        private String inviteCount;

        public String getUid() {
            return uid;
        }

        public String getUno() {
            return uno;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getInviteCount() {
            return inviteCount;
        }
    }
}
