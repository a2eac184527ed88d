/*
 * Told when a saved channel's stored avatar text has changed.
 */
package com.lorvevan.wukongim.interfaces;

public interface IRefreshChannelAvatar {
    void onRefreshChannelAvatar(String channelID, byte channelType);
}
