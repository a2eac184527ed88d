package com.lorvevan.wukongim.interfaces;

import com.lorvevan.wukongim.entity.WKChannelMember;

/**
 * Asked for a member that is not stored: answers it at once or later through the listener.
 */
public interface IGetChannelMemberInfo {
    WKChannelMember onResult(String channelID, byte channelType, String uid, IChannelMemberInfoListener listener);
}
