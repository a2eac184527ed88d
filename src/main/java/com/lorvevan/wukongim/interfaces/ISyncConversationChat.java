package com.lorvevan.wukongim.interfaces;

/**
 * Asked after a login on a device that has no conversations yet, for the user's conversations.
 */
public interface ISyncConversationChat {
    void syncConversationChat(String keyword, int page, int limit, ISyncConversationChatBack back);
}
