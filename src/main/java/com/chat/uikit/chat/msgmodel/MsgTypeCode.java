/*
 * Type codes that the live and call content classes in this package put into
 * WKMessageContent.type.
 */
package com.chat.uikit.chat.msgmodel;

public class MsgTypeCode {
    public static final int SEND_LIVE_TEXT_TYPE = 20002;//直播间文本消息传输
    public static final int SEND_LIVE_CMD_TYPE = 30000;//直播间命令消息
    public static final int SEND_CALL_CMD_TYPE = 80000;//通话命令消息
}
