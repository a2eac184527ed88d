/*
 * Holds the response for the saved-group list: a result code and a list of SaveGroupInfo entries,
 * each with the group's id, name, avatar and a groupMax count. The classes have getters only, so a
 * JSON parser fills their fields by reflection.
 */
package com.chat.uikit.wh.group.bean;

import java.util.List;

/**
 * The answer of the saved groups (GET /im/group/getSaveGroupList).
 */
public class SaveGroupListWrap {
    private int code;
    private List<SaveGroupInfo> data;

    public int getCode() {
        return code;
    }

    public List<SaveGroupInfo> getData() {
        return data;
    }

    public static class SaveGroupInfo {
        private String groupId;
        private String groupName;
        private String groupAvatar;
        /**
         * A primitive int, so an entry that has no groupMax reads as 0.
         */
        private int groupMax;

        public String getGroupId() {
            return groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getGroupAvatar() {
            return groupAvatar;
        }

        public int getGroupMax() {
            return groupMax;
        }
    }
}
