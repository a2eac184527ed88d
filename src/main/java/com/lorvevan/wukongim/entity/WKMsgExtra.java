package com.lorvevan.wukongim.entity;

import com.lorvevan.wukongim.msgmodel.WKMessageContent;

/**
 * What was changed on a message after it was sent: an edit's text (contentEdit, as JSON) and its decoded model.
 */
public class WKMsgExtra {
    public String messageID;
    public String channelID;
    public byte channelType;
    public String contentEdit;
    public WKMessageContent contentEditMsgModel;
}
