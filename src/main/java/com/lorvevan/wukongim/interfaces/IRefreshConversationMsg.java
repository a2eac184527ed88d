/*
 * Receives one conversation-list row to redraw, plus an isEnd flag.
 */
package com.lorvevan.wukongim.interfaces;

import com.lorvevan.wukongim.entity.WKUIConversationMsg;

public interface IRefreshConversationMsg {
    void onRefreshConversationMsg(WKUIConversationMsg conversationMsg, boolean isEnd);
}
