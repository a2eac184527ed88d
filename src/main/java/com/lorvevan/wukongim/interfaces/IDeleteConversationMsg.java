/*
 * Told the channel id and type of a deleted conversation.
 */
package com.lorvevan.wukongim.interfaces;

public interface IDeleteConversationMsg {
    void onDelete(String channelID, byte channelType);
}
