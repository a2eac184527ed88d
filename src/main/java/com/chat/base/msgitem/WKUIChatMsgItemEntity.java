package com.chat.base.msgitem;

import com.lorvevan.wukongim.entity.WKMsg;

/**
 * One row of a chat: the message, its neighbours in the list (for the bubble shape) and whether
 * its voice is playing.
 */
public class WKUIChatMsgItemEntity {
    public WKMsg wkMsg;
    public WKMsg previousMsg;
    public WKMsg nextMsg;
    public boolean isPlaying;
}
