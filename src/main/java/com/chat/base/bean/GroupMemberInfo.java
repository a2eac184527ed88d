/*
 * Holds one group member's fields behind getters only. With no setters and no constructor
 * arguments, the fields can only be filled by reflection-based deserialization of the response.
 */
package com.chat.base.bean;

/**
 * A group member as GET /im/group/getMemberList returns it. role: 0 member, 1 owner, 2 manager.
 */
public class GroupMemberInfo {
    private String uid;
    private String memberUID;
    private String name;
    private String remark;
    private String avatar;
    /**
     * Kept as a plain int, so values other than 0, 1 or 2 pass through unchecked.
     */
    private int role;
    private String groupNo;
    private int status;

    public String getUid() {
        return uid;
    }

    public String getMemberUID() {
        return memberUID;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getRole() {
        return role;
    }

    public String getGroupNo() {
        return groupNo;
    }

    public int getStatus() {
        return status;
    }
}
