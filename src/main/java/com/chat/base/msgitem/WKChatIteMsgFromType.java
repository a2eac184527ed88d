package com.chat.base.msgitem;

/**
 * Whether a chat message was sent by the logged-in user or received from someone else.
 */
public enum WKChatIteMsgFromType {
    SEND, RECEIVED
}
