/*
 * Holds string keys, matched by exact text, for six message and channel event kinds, each labelled
 * by its trailing comment.
 */
package com.chat.uikit.wh.group;

public class WKConstant {
    public static final String WK_AT="messageAt";//有人@我
    public static final String WK_GROUP_DISSOLVE = "channelDelete";//解散群
    public static  final  String WK_UNREAD_CLEAR = "unreadClear";//清空未读
    public static final String WK_LIKE = "messageLike";//点赞
    public static final String WK_SAY_HELLO = "messageHello";//打招呼
    public static final String WK_RECOVER = "messageRecover";//撤回消息


}
