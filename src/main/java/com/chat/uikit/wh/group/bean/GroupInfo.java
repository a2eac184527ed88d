package com.chat.uikit.wh.group.bean;

/**
 * A group just created: its number (the group chat's channel id).
 */
public class GroupInfo {
    private String groupNo;

    public String getGroupNo() {
        return groupNo;
    }
}
