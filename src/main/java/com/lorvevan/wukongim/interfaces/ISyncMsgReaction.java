/*
 * Hook asked to sync a channel's message reactions, up to limit.
 */
package com.lorvevan.wukongim.interfaces;

public interface ISyncMsgReaction {
    void onSyncMsgReaction(String channelID, byte channelType, int limit);
}
