/*
 * Reads and writes the conversation table, which holds one row per channel with its last message
 * number, timestamp and unread count. MsgManager calls saveWithMsg for each stored message, and
 * updateWithMsg writes the row and tells the refresh listeners. syncConversations fills an empty
 * table from the sync hook and then runs a continuation; WKConnection uses that continuation to
 * start the offline message sync. All listener calls are posted to the main thread.
 */
package com.lorvevan.wukongim.manager;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.WKIMApplication;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.entity.WKUIConversationMsg;
import com.lorvevan.wukongim.interfaces.IDeleteConversationMsg;
import com.lorvevan.wukongim.interfaces.IRefreshConversationMsg;
import com.lorvevan.wukongim.interfaces.ISyncConversationChat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The conversation list: one row per channel with its last message and unread count, newest first.
 */
public class ConversationManager {
    /**
     * The single sync hook; setting it again replaces it.
     */
    private ISyncConversationChat iSyncConversationChat;
    private final ConcurrentHashMap<String, IDeleteConversationMsg> deleteMsgListenerMap = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, IRefreshConversationMsg> refreshMsgListenerMap = new ConcurrentHashMap<>();

    /**
     * Looked up on each call rather than kept, so every method uses the database the application
     * currently holds.
     */
    private SQLiteDatabase db() {
        return WKIMApplication.getInstance().getDb();
    }

    public List<WKUIConversationMsg> getAll() {
        return query(null);
    }

    public WKUIConversationMsg getWithChannel(String channelID, byte channelType) {
        // Same query as getAll narrowed to one channel; channel type is matched as its decimal
        // string, so byte 1 is matched as "1".
        List<WKUIConversationMsg> list = query(new String[]{channelID, String.valueOf(channelType)});
        return list.isEmpty() ? null : list.get(0);
    }

    private List<WKUIConversationMsg> query(String[] channel) {
        List<WKUIConversationMsg> list = new ArrayList<>();
        // With a null channel there is no WHERE clause and every row is returned; rows always come
        // newest last message first.
        try (Cursor cursor = db().query("conversation", null, channel == null ? null : "channel_id=? AND channel_type=?",
                channel, null, null, "last_msg_timestamp DESC")) {
            while (cursor.moveToNext()) {
                WKUIConversationMsg msg = new WKUIConversationMsg();
                msg.channelID = cursor.getString(cursor.getColumnIndexOrThrow("channel_id"));
                // Stored as an int and cut back to a byte here, matching how updateWithMsg writes
                // it.
                msg.channelType = (byte) cursor.getInt(cursor.getColumnIndexOrThrow("channel_type"));
                msg.clientMsgNO = cursor.getString(cursor.getColumnIndexOrThrow("last_client_msg_no"));
                msg.lastMsgTimestamp = cursor.getLong(cursor.getColumnIndexOrThrow("last_msg_timestamp"));
                msg.unreadCount = cursor.getInt(cursor.getColumnIndexOrThrow("unread_count"));
                list.add(msg);
            }
        }
        return list;
    }

    public boolean deleteWitchChannel(String channelID, byte channelType) {
        boolean deleted = db().delete("conversation", "channel_id=? AND channel_type=?",
                new String[]{channelID, String.valueOf(channelType)}) > 0;
        // Listeners hear about a delete only when a row was actually removed, so deleting a
        // missing channel is silent.
        if (deleted) {
            WKIMApplication.getInstance().runOnMainThread(() -> {
                for (IDeleteConversationMsg listener : deleteMsgListenerMap.values()) {
                    listener.onDelete(channelID, channelType);
                }
            });
        }
        return deleted;
    }

    public void updateWithMsg(WKUIConversationMsg conversationMsg) {
        ContentValues cv = new ContentValues();
        cv.put("channel_id", conversationMsg.channelID);
        cv.put("channel_type", conversationMsg.channelType);
        cv.put("last_client_msg_no", conversationMsg.clientMsgNO);
        cv.put("last_msg_timestamp", conversationMsg.lastMsgTimestamp);
        cv.put("unread_count", conversationMsg.unreadCount);
        // Acts as an upsert: a row clashing on a unique key is replaced whole, so every column
        // must be filled in, including the unread count.
        db().insertWithOnConflict("conversation", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
        refresh(conversationMsg);
    }

    /**
     * Makes msg the channel's last message and adds addUnread to its unread count.
     */
    void saveWithMsg(WKMsg msg, int addUnread) {
        // Starting from the stored row keeps its unread count, so counts add up over messages.
        WKUIConversationMsg conversationMsg = getWithChannel(msg.channelID, msg.channelType);
        if (conversationMsg == null) {
            conversationMsg = new WKUIConversationMsg();
            conversationMsg.channelID = msg.channelID;
            conversationMsg.channelType = msg.channelType;
        }
        conversationMsg.clientMsgNO = msg.clientMsgNO;
        conversationMsg.lastMsgTimestamp = msg.timestamp;
        // For example a stored count of 3 and addUnread of 1 gives 4, while a message sent by this
        // user passes 0 and leaves 3.
        conversationMsg.unreadCount += addUnread;
        conversationMsg.setWkMsg(msg);
        // Channel info is fetched here when missing, but the row is still written below without
        // waiting for it.
        if (msg.getChannelInfo() == null) {
            WKIM.getInstance().getChannelManager().fetchChannelInfo(msg.channelID, msg.channelType);
        }
        // Writes the row and then notifies the refresh listeners.
        updateWithMsg(conversationMsg);
    }

    private void refresh(WKUIConversationMsg conversationMsg) {
        // The same object that was just written is handed to each listener, on the main thread.
        WKIMApplication.getInstance().runOnMainThread(() -> {
            for (IRefreshConversationMsg listener : refreshMsgListenerMap.values()) {
                listener.onRefreshConversationMsg(conversationMsg, true);
            }
        });
    }

    /**
     * On a device with no conversations yet, asks the sync hook for them and stores each with its last message.
     */
    public void syncConversations(Runnable then) {
        // Sync runs only when a hook is set and the table is empty; otherwise the continuation
        // runs at once.
        if (iSyncConversationChat == null || !getAll().isEmpty()) {
            then.run();
            return;
        }
        // The result arrives through the callback, and the continuation runs after the results are
        // stored.
        iSyncConversationChat.syncConversationChat("", 1, 100, list -> {
            if (list != null) {
                for (WKUIConversationMsg conversationMsg : list) {
                    WKMsg msg = conversationMsg.getWkMsg();
                    if (msg != null) {
                        WKIM.getInstance().getMsgManager().storeMsg(msg);
                        // The last message is stored first, and its number and timestamp then
                        // replace what the sync result carried.
                        conversationMsg.clientMsgNO = msg.clientMsgNO;
                        conversationMsg.lastMsgTimestamp = msg.timestamp;
                    }
                    // A conversation without a message is still stored, using the fields it came
                    // with.
                    updateWithMsg(conversationMsg);
                }
            }
            // Runs once whether the list was null, empty or stored.
            then.run();
        });
    }

    public void addOnSyncConversationListener(ISyncConversationChat iSyncConversationChat) {
        this.iSyncConversationChat = iSyncConversationChat;
    }

    public void addOnDeleteMsgListener(String key, IDeleteConversationMsg listener) {
        deleteMsgListenerMap.put(key, listener);
    }

    public void removeOnDeleteMsgListener(String key) {
        deleteMsgListenerMap.remove(key);
    }

    public void addOnRefreshMsgListener(String key, IRefreshConversationMsg listener) {
        refreshMsgListenerMap.put(key, listener);
    }

    public void removeOnRefreshMsgListener(String key) {
        refreshMsgListenerMap.remove(key);
    }
}
