package com.chat.base.bean;

import java.util.List;

/**
 * Response of GET /im/group/getMemberList; code 0 is success.
 */
public class GroupMemberInfoWrap {
    public int code;
    public List<GroupMemberInfo> data;
}
