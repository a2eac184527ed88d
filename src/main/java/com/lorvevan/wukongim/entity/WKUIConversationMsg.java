/*
 * getWkMsg and getWkChannel read the database on first use and keep any non-null result, so later
 * database changes are not seen by the same object.
 */
package com.lorvevan.wukongim.entity;

import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.db.MsgDbManager;

/**
 * One row of the conversation list: a channel, its last message (clientMsgNO) and its unread count.
 */
public class WKUIConversationMsg {
    public String channelID;
    public byte channelType;
    public String clientMsgNO;
    public long lastMsgTimestamp;
    public int unreadCount;
    public int isDeleted;
    private WKMsg wkMsg;
    private WKChannel wkChannel;

    public WKMsg getWkMsg() {
        // Without a clientMsgNO nothing is queried; a null result is not kept, so the lookup runs
        // again on the next call.
        if (wkMsg == null && clientMsgNO != null) {
            wkMsg = MsgDbManager.getInstance().queryWithClientMsgNO(clientMsgNO);
        }
        return wkMsg;
    }

    public void setWkMsg(WKMsg wkMsg) {
        this.wkMsg = wkMsg;
    }

    public WKChannel getWkChannel() {
        // Uses the database-only getChannel, so a missing channel gives null and starts no hook
        // fetch.
        if (wkChannel == null) {
            wkChannel = WKIM.getInstance().getChannelManager().getChannel(channelID, channelType);
        }
        return wkChannel;
    }
}
