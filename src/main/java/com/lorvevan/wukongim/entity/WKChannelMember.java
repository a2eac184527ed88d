/*
 * One member of a channel. ChannelMembersManager stores and reads only the key fields plus name,
 * memberRemark, avatar, cache key, role, status and isDeleted.
 */
package com.lorvevan.wukongim.entity;

import java.util.Map;

public class WKChannelMember {
    public String channelID;
    public byte channelType;
    public String memberUID;
    public String memberName;
    public String remark;
    public String memberRemark;
    public String memberAvatar;
    public String memberAvatarCacheKey;
    // 0: an ordinary member, otherwise the owner or an admin
    public int role;
    public int status;
    public int isDeleted;
    public String memberInviteUID;
    public String createdAt;
    public String updatedAt;
    public Map<String, Object> extraMap;
}
