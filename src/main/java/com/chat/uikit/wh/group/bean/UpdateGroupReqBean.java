package com.chat.uikit.wh.group.bean;

/**
 * A change of a group (POST /im/group/updateGroup): only the fields set are sent.
 */
public class UpdateGroupReqBean {
    private String groupId;
    private String name;
    private String notice;
    private Integer ban;

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setBan(int ban) {
        this.ban = ban;
    }
}
