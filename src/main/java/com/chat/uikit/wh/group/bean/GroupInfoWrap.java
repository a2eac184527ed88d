package com.chat.uikit.wh.group.bean;

/**
 * The answer of creating a group: code 0 is success.
 */
public class GroupInfoWrap {
    private int code;
    private GroupInfo data;

    public int getCode() {
        return code;
    }

    public GroupInfo getData() {
        return data;
    }
}
