/*
 * Hook asked for a channel's messages between two sequence numbers, answering through back.
 */
package com.lorvevan.wukongim.interfaces;

public interface ISyncChannelMsgListener {
    void syncChannelMsgs(String channelID, byte channelType, long startMessageSeq, long endMessageSeq, int limit, int pullMode, ISyncChannelMsgBack back);
}
