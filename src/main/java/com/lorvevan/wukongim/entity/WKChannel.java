package com.lorvevan.wukongim.entity;

import java.util.HashMap;

/**
 * A user (channelType 1) or a group (2) as the chat shows it. remoteExtraMap holds the server's extra settings,
 * localExtra what this device keeps for it (e.g. "chatBg").
 */
public class WKChannel {
    public String channelID;
    public byte channelType;
    public String channelName;
    public String channelRemark;
    public String avatar;
    public String avatarCacheKey;
    public int mute;
    public int receipt;
    public int invite;
    public int follow;
    public HashMap<String, Object> remoteExtraMap;
    public HashMap<String, Object> localExtra;

    public WKChannel() {
    }

    public WKChannel(String channelID, byte channelType) {
        this.channelID = channelID;
        this.channelType = channelType;
    }
}
