/*
 * Holds one answer shape for both the following list and the fans list: a code plus users with
 * uid, avatar and uname. attentionState applies to the following list and tfFollow to the fans
 * list. Each has a setter, so a row can be updated in place.
 */
package com.tv.detv.module_person_home.module;

import java.util.List;

/**
 * 关注列表 / 粉丝列表
 */
public class FollowOBj {

    private int code;
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private String uid;
        private String avatar;
        private String uname;
        /** 关注列表: 1 已关注 */
        private int attentionState;
        /** 粉丝列表: 我是否已回关 */
        private boolean tfFollow;

        public String getUid() {
            return uid;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUname() {
            return uname;
        }

        public int getAttentionState() {
            return attentionState;
        }

        /**
         * The two lists keep their state in different fields. After a follow or unfollow, update
         * the field the current screen reads, or the button will show the old state.
         */
        public void setAttentionState(int attentionState) {
            this.attentionState = attentionState;
        }

        public boolean isTfFollow() {
            return tfFollow;
        }

        public void setTfFollow(boolean tfFollow) {
            this.tfFollow = tfFollow;
        }
    }
}
