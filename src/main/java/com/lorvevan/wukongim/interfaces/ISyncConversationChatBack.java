package com.lorvevan.wukongim.interfaces;

import com.lorvevan.wukongim.entity.WKUIConversationMsg;

import java.util.List;

public interface ISyncConversationChatBack {
    // each with its unread count and its last message (setWkMsg)
    void onBack(List<WKUIConversationMsg> list);
}
