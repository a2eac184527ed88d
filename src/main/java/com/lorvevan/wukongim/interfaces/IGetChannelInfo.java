package com.lorvevan.wukongim.interfaces;

import com.lorvevan.wukongim.entity.WKChannel;

/**
 * Asked for a channel that is not stored: answers it at once, or later through the listener (or returns null and
 * stores it with saveOrUpdateChannel).
 */
public interface IGetChannelInfo {
    WKChannel onGetChannelInfo(String channelID, byte channelType, IChannelInfoListener listener);
}
