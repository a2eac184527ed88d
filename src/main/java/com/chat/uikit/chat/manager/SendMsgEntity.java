package com.chat.uikit.chat.manager;

import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.msgmodel.WKMessageContent;

/**
 * One message of a batch (a forward to several chats): what to send and where.
 */
public class SendMsgEntity {
    public WKMessageContent messageContent;
    public WKChannel wkChannel;

    public SendMsgEntity(WKMessageContent messageContent, WKChannel wkChannel) {
        this.messageContent = messageContent;
        this.wkChannel = wkChannel;
    }
}
