/*
 * Hook asked for one page of a channel's members, by keyword.
 */
package com.lorvevan.wukongim.interfaces;

public interface IGetChannelMemberList {
    void request(String channelID, byte channelType, String keyword, int page, int limit, IChannelMemberListResult result);
}
