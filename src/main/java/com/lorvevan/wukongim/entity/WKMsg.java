package com.lorvevan.wukongim.entity;

import com.lorvevan.wukongim.msgmodel.WKMessageContent;

/**
 * One chat message. clientSeq is its row in the local database, clientMsgNO its id made by the sender,
 * messageID/messageSeq what the IM server gave it. status: 0 sending, 1 sent or received, 2 failed.
 * content is the JSON payload, baseContentMsgModel the same decoded.
 */
public class WKMsg {
    public int clientSeq;
    public String clientMsgNO;
    public String messageID;
    public long messageSeq;
    public long orderSeq;
    public long timestamp;
    public String channelID;
    public byte channelType;
    public String fromUID;
    public int type;
    public String content;
    public int status;
    public int voiceStatus;
    public int viewed;
    public long viewedAt;
    public int flame;
    public int flameSecond;
    public long expireTime;
    public long expireTimestamp;
    public WKMsgHeader header;
    public WKMsgSetting setting;
    public WKMessageContent baseContentMsgModel;
    public WKMsgExtra remoteExtra = new WKMsgExtra();
    private WKChannel channelInfo;
    private WKChannel from;
    private WKChannelMember memberOfFrom;

    public WKChannel getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(WKChannel channelInfo) {
        this.channelInfo = channelInfo;
    }

    public WKChannel getFrom() {
        return from;
    }

    public void setFrom(WKChannel from) {
        this.from = from;
    }

    public void setMemberOfFrom(WKChannelMember memberOfFrom) {
        this.memberOfFrom = memberOfFrom;
    }
}
