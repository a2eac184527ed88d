package com.chat.base.entity;

/**
 * A channel as GET channels/{channelID}/{channelType} returns it.
 */
public class ChannelInfoEntity {
    public String name;
    public Channel channel;

    public static class Channel {
        public String channel_id;
    }
}
