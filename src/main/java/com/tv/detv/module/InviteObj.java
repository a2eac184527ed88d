/*
 * Holds the answer listing the people this user invited: a code plus one DataDTO per invitee. The
 * list is null if the answer has none, so a screen should treat null the same as an empty list.
 */
package com.tv.detv.module;

import java.util.List;

/**
 * 被邀请人列表
 */
public class InviteObj {

    /**
     * code : 0
     * msg : string
     * data : [{"uid":"string","avatar":"string","uname":"string","createTime":"string"}]
     */

    private int code;
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    /**
     * One invited user. createTime is kept as the server's text, so parse it before sorting or
     * reformatting.
     */
    public static class DataDTO {
        private String uid;
        private String avatar;
        private String uname;
        private String createTime;

        public String getUid() {
            return uid;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUname() {
            return uname;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
