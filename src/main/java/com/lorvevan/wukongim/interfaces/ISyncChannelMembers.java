/*
 * Hook asked to sync the members of one channel.
 */
package com.lorvevan.wukongim.interfaces;

public interface ISyncChannelMembers {
    void onSyncChannelMembers(String channelID, byte channelType);
}
