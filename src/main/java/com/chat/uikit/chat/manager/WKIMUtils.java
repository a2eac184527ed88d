/*
 * Opens a chat screen from a ChatViewMenu, first sending any messages the menu carries for
 * forwarding. It is a single shared instance, created on the first getInstance call through the
 * holder class.
 */
package com.chat.uikit.chat.manager;

import android.content.Intent;

import com.chat.base.endpoint.entity.ChatViewMenu;
import com.chat.uikit.chat.ChatActivity;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKMsg;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens chats.
 */
public class WKIMUtils {
    private WKIMUtils() {
    }

    private static class WKIMUtilsBinder {
        private static final WKIMUtils instance = new WKIMUtils();
    }

    public static WKIMUtils getInstance() {
        return WKIMUtilsBinder.instance;
    }

    /**
     * Opens the chat of the menu's channel; the messages to forward into it are sent first.
     */
    public void startChatActivity(ChatViewMenu chatViewMenu) {
        // A null or empty forward list skips sending and only opens the chat.
        if (chatViewMenu.forwardMsgList != null && !chatViewMenu.forwardMsgList.isEmpty()) {
            // The target channel is looked up once and shared by every message in the batch.
            WKChannel channel = WKSendMsgUtils.getInstance().getChatChannelInfo(chatViewMenu.channelID, chatViewMenu.channelType);
            List<SendMsgEntity> list = new ArrayList<>();
            for (WKMsg msg : chatViewMenu.forwardMsgList) {
                // Each forwarded message's content is rebuilt from its stored content string.
                list.add(new SendMsgEntity(WKIM.getInstance().getMsgManager().getMsgContentModel(msg.content), channel));
            }
            WKSendMsgUtils.getInstance().sendMessages(list);
        }
        Intent intent = new Intent(chatViewMenu.activity, ChatActivity.class);
        intent.putExtra("channelId", chatViewMenu.channelID);
        intent.putExtra("channelType", chatViewMenu.channelType);
        // The new-task flag is added only when the caller asks for it.
        if (chatViewMenu.isNewTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        chatViewMenu.activity.startActivity(intent);
    }
}
