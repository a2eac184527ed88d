/*
 * Turns outgoing content into stored messages and sends them through WKConnection, and turns
 * received payloads into message content. It stores received messages, updates their conversations
 * and announces them. Received payloads are decoded by their JSON type field into the content
 * classes registered in contentMsgMap, and the four built-in classes are registered at
 * construction. storeMsg is the single path into the message table: it fills in clientMsgNO and
 * orderSeq, lets the store intercept refuse, and tells the refresh listeners. Hooks set by the app
 * handle attachment upload, channel history sync and offline sync. Listener maps are keyed by
 * caller and called on the main thread.
 */
package com.lorvevan.wukongim.manager;

import android.text.TextUtils;

import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.WKIMApplication;
import com.lorvevan.wukongim.db.MsgDbManager;
import com.lorvevan.wukongim.entity.WKCMD;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKChannelType;
import com.lorvevan.wukongim.entity.WKMessageSearchResult;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.entity.WKMsgHeader;
import com.lorvevan.wukongim.entity.WKMsgSetting;
import com.lorvevan.wukongim.entity.WKSyncMsg;
import com.lorvevan.wukongim.interfaces.IGetOrSyncHistoryMsgBack;
import com.lorvevan.wukongim.interfaces.IMessageStoreBeforeIntercept;
import com.lorvevan.wukongim.interfaces.INewMsgListener;
import com.lorvevan.wukongim.interfaces.IRefreshMsg;
import com.lorvevan.wukongim.interfaces.ISyncChannelMsgListener;
import com.lorvevan.wukongim.interfaces.ISyncMsgReaction;
import com.lorvevan.wukongim.interfaces.ISyncOfflineMsgListener;
import com.lorvevan.wukongim.interfaces.IUploadAttachmentListener;
import com.lorvevan.wukongim.interfaces.IUploadMsgExtraListener;
import com.lorvevan.wukongim.message.WKConnection;
import com.lorvevan.wukongim.message.WKLiveProto;
import com.lorvevan.wukongim.msgmodel.WKImageContent;
import com.lorvevan.wukongim.msgmodel.WKMediaMessageContent;
import com.lorvevan.wukongim.msgmodel.WKMessageContent;
import com.lorvevan.wukongim.msgmodel.WKTextContent;
import com.lorvevan.wukongim.msgmodel.WKVideoContent;
import com.lorvevan.wukongim.msgmodel.WKVoiceContent;
import com.lorvevan.wukongim.utils.DateUtils;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Sends, receives and stores messages. A message sent is stored (status 0), its attachment uploaded through the
 * upload hook, then sent; the ack marks it sent (1), no ack after five sends failed (2). A message received is
 * stored, its conversation updated and the new-message listeners called; a command (type 99) goes to the
 * CMD listeners instead.
 */
public class MsgManager {
    /**
     * Payload type that receivedMsgs routes to the CMD manager instead of storing.
     */
    private static final int CMD_TYPE = 99;
    /**
     * Each hook field holds at most one hook; its add method replaces any earlier one.
     */
    private IMessageStoreBeforeIntercept iMessageStoreBeforeIntercept;
    private IUploadAttachmentListener iUploadAttachmentListener;
    private ISyncChannelMsgListener iSyncChannelMsgListener;
    private IUploadMsgExtraListener iUploadMsgExtraListener;
    private ISyncMsgReaction iSyncMsgReaction;
    private ISyncOfflineMsgListener iSyncOfflineMsgListener;
    private final ConcurrentHashMap<String, INewMsgListener> newMsgListenerMap = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, IRefreshMsg> refreshMsgListenerMap = new ConcurrentHashMap<>();
    /**
     * Maps a content type number to the class decoding it; registering a second class for the same
     * type replaces the first.
     */
    private final ConcurrentHashMap<Integer, Class<? extends WKMessageContent>> contentMsgMap = new ConcurrentHashMap<>();

    public MsgManager() {
        registerContentMsg(WKTextContent.class);
        registerContentMsg(WKImageContent.class);
        registerContentMsg(WKVoiceContent.class);
        registerContentMsg(WKVideoContent.class);
    }

    /**
     * Received payloads of this class's type are decoded into it.
     */
    public void registerContentMsg(Class<? extends WKMessageContent> contentClass) {
        // The class must have a no-argument constructor, since an instance is made only to read
        // its type; on failure the class is left out and the error printed.
        try {
            contentMsgMap.put(contentClass.newInstance().type, contentClass);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public WKMessageContent getMsgContentModel(String payload) {
        // An empty or null payload gives null, which receivedMsgs treats as a message to skip.
        if (TextUtils.isEmpty(payload)) return null;
        try {
            JSONObject jsonObject = new JSONObject(payload);
            // optInt gives 0 when the type field is missing.
            int type = jsonObject.optInt("type");
            Class<? extends WKMessageContent> contentClass = contentMsgMap.get(type);
            // An unregistered type is still decoded, into the base WKMessageContent.
            WKMessageContent content = contentClass == null ? new WKMessageContent() : contentClass.newInstance();
            content = content.decodeMsg(jsonObject);
            // The type from the JSON overrides whatever decodeMsg set.
            content.type = type;
            // decodeMsg may set the display text itself; only when it does not is it taken from
            // getDisplayContent.
            if (content.displayContent == null) content.displayContent = content.getDisplayContent();
            return content;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void sendMessage(WKMessageContent content, String channelID, byte channelType) {
        sendMessage(content, new WKMsgSetting(), channelID, channelType);
    }

    public void sendMessage(WKMessageContent content, WKMsgSetting setting, String channelID, byte channelType) {
        WKMsg msg = new WKMsg();
        msg.channelID = channelID;
        msg.channelType = channelType;
        msg.type = content.type;
        msg.baseContentMsgModel = content;
        // A null setting becomes a default one, so later code can read msg.setting without a null
        // check.
        msg.setting = setting == null ? new WKMsgSetting() : setting;
        msg.header = new WKMsgHeader();
        msg.header.redDot = true;
        msg.fromUID = WKIMApplication.getInstance().getUid();
        // Timestamp is in seconds, the same unit conversations sort on.
        msg.timestamp = DateUtils.getInstance().getCurrentSeconds();
        msg.setChannelInfo(WKIM.getInstance().getChannelManager().getChannel(channelID, channelType));
        msg.setFrom(WKIM.getInstance().getChannelManager().getChannel(msg.fromUID, WKChannelType.PERSONAL));
        // Only a newly stored message updates its conversation, with 0 unread since this user sent
        // it; a refused or duplicate message is still sent.
        if (storeMsg(msg) > 0) {
            WKIM.getInstance().getConversationManager().saveWithMsg(msg, 0);
        }
        send(msg);
    }

    /**
     * Sends a message that failed again (status 0 until the ack).
     */
    public void resendMsg(WKMsg msg) {
        // Status is reset both in memory and in the table, so the UI shows it as sending again
        // until the ack.
        msg.status = 0;
        MsgDbManager.getInstance().updateMsgStatus(msg.clientSeq, 0);
        send(msg);
    }

    private void send(WKMsg msg) {
        WKMessageContent content = msg.baseContentMsgModel;
        // Media content is uploaded first only when an upload hook is set; otherwise it is sent as
        // it is.
        if (content instanceof WKMediaMessageContent && iUploadAttachmentListener != null) {
            iUploadAttachmentListener.onUploadAttachmentListener(msg, (isSuccess, messageContent) -> {
                if (!isSuccess) {
                    // A failed upload marks the message failed (2) and never sends it, so it is
                    // not tracked for resend either.
                    msg.status = 2;
                    MsgDbManager.getInstance().updateMsgStatus(msg.clientSeq, 2);
                    return;
                }
                msg.baseContentMsgModel = messageContent;
                // The payload is rebuilt from the content the upload returned and saved, so the
                // stored row matches what is sent.
                msg.content = WKLiveProto.getInstance().getSendPayload(msg).toString();
                MsgDbManager.getInstance().update(msg.clientMsgNO, "content", msg.content);
                WKConnection.getInstance().sendMessage(msg);
            });
        } else {
            WKConnection.getInstance().sendMessage(msg);
        }
    }

    /**
     * Stores msg unless the store intercept refuses it, placing it by its messageSeq (one of the server's), or else after
     * the channel's last message. Returns its clientSeq, 0 when refused, -1 when it is stored already.
     */
    int storeMsg(WKMsg msg) {
        // Content built locally has no payload string yet, so it is encoded here before storing.
        if (msg.content == null && msg.baseContentMsgModel != null) {
            msg.content = WKLiveProto.getInstance().getSendPayload(msg).toString();
        }
        if (TextUtils.isEmpty(msg.clientMsgNO)) {
            // A missing clientMsgNO becomes a random UUID with its dashes removed, 32 hex
            // characters.
            msg.clientMsgNO = UUID.randomUUID().toString().replace("-", "");
        }
        // A refusal returns 0 before any orderSeq or insert, so the message gets no clientSeq.
        if (iMessageStoreBeforeIntercept != null && !iMessageStoreBeforeIntercept.isSaveMsg(msg)) return 0;
        if (msg.orderSeq == 0) {
            // A server message with messageSeq 42 gets orderSeq 42000, leaving room for local
            // messages between server ones. A local message gets the channel's largest orderSeq
            // plus 1, so after 42000 it gets 42001.
            msg.orderSeq = msg.messageSeq > 0 ? msg.messageSeq * 1000
                    : MsgDbManager.getInstance().queryMaxOrderSeqWithChannel(msg.channelID, msg.channelType) + 1;
        }
        msg.clientSeq = MsgDbManager.getInstance().insert(msg);
        // Refresh listeners hear only about rows inserted now, not refusals or duplicates.
        if (msg.clientSeq > 0) refreshMsg(msg);
        return msg.clientSeq;
    }

    public void refreshMsg(WKMsg msg) {
        // The same message object is handed to every listener on the main thread.
        WKIMApplication.getInstance().runOnMainThread(() -> {
            for (IRefreshMsg listener : refreshMsgListenerMap.values()) {
                listener.onRefresh(msg);
            }
        });
    }

    /**
     * The channel's last limit messages, oldest first.
     */
    public List<WKMsg> getWithChannel(String channelID, byte channelType, int limit) {
        return MsgDbManager.getInstance().queryWithChannel(channelID, channelType, limit);
    }

    /**
     * The channel's last limit messages, oldest first, to back. When fewer of them are stored than the server has
     * (no messages, or fewer than the newest one's messageSeq), the channel sync hook is asked for the missing ones;
     * they are stored and back gets the channel's last limit messages again, on the main thread.
     */
    public void getOrSyncHistoryMessages(String channelID, byte channelType, int limit, IGetOrSyncHistoryMsgBack back) {
        // Stored messages go to back at once, before any sync, so back may be called a second
        // time.
        List<WKMsg> list = getWithChannel(channelID, channelType, limit);
        back.onResult(list);
        long lastSeq = 0;
        int stored = 0;
        for (WKMsg msg : list) {
            // lastSeq is the largest server sequence stored; stored counts messages that have one,
            // leaving out local unacked ones.
            lastSeq = Math.max(lastSeq, msg.messageSeq);
            if (msg.messageSeq > 0) stored++;
        }
        // Sync is skipped when there is no hook, or when some messages are stored and at least
        // min(limit, lastSeq) of them are from the server. With limit 20 and five stored up to
        // messageSeq 50, min is 20 and 5 falls short, so sync runs.
        if (iSyncChannelMsgListener == null || !list.isEmpty() && stored >= Math.min(limit, lastSeq)) return;
        // Asks for the range ending at lastSeq and at most limit long: with limit 20 and lastSeq
        // 50 that is 31 to 50. With nothing stored, lastSeq is 0 and the range is 0 to 0.
        iSyncChannelMsgListener.syncChannelMsgs(channelID, channelType, Math.max(0, lastSeq - limit + 1), lastSeq, limit, 0, syncList -> {
            // An empty or null result ends here and back is not called again.
            if (syncList == null || syncList.isEmpty()) return;
            for (WKSyncMsg syncMsg : syncList) {
                // Duplicates are turned away by storeMsg, so messages already stored are not
                // written twice.
                storeMsg(syncMsg.wkMsg);
            }
            // The list is read again after storing, so back gets the messages in stored order, on
            // the main thread.
            WKIMApplication.getInstance().runOnMainThread(() -> back.onResult(getWithChannel(channelID, channelType, limit)));
        });
    }

    /**
     * The channels whose text messages hold the keyword: how many, and the text of the newest.
     */
    public List<WKMessageSearchResult> search(String keyword) {
        // Linked map keyed by channel type and ID, so results keep the order in which each channel
        // first appears in the query.
        LinkedHashMap<String, WKMessageSearchResult> results = new LinkedHashMap<>();
        for (WKMsg msg : MsgDbManager.getInstance().queryTextWith(keyword)) {
            // Each row is checked again against the decoded display text; rows whose text lacks
            // the keyword are not counted.
            if (msg.baseContentMsgModel == null || msg.baseContentMsgModel.getDisplayContent() == null
                    || !msg.baseContentMsgModel.getDisplayContent().contains(keyword)) continue;
            WKMessageSearchResult result = results.get(msg.channelType + "/" + msg.channelID);
            if (result == null) {
                result = new WKMessageSearchResult();
                WKChannel channel = msg.getChannelInfo();
                result.wkChannel = channel != null ? channel : new WKChannel(msg.channelID, msg.channelType);
                // The preview text is that of the first matching message the query returns for the
                // channel.
                result.searchableWord = msg.baseContentMsgModel.getDisplayContent();
                results.put(msg.channelType + "/" + msg.channelID, result);
            }
            // Counts every matching message of the channel, the first one included.
            result.messageCount++;
        }
        return new ArrayList<>(results.values());
    }

    /**
     * Messages from the IM server or a sync hook.
     */
    public void receivedMsgs(List<WKMsg> list) {
        List<WKMsg> newMsgs = new ArrayList<>();
        String uid = WKIMApplication.getInstance().getUid();
        for (WKMsg msg : list) {
            // Messages without a header get a default one, so the checks below on noPersist and
            // redDot can read it.
            if (msg.header == null) msg.header = new WKMsgHeader();
            if (msg.baseContentMsgModel == null) msg.baseContentMsgModel = getMsgContentModel(msg.content);
            // Payloads that cannot be decoded are dropped and never announced.
            if (msg.baseContentMsgModel == null) continue;
            msg.type = msg.baseContentMsgModel.type;
            // Commands go to the CMD manager and are neither stored nor announced.
            if (msg.type == CMD_TYPE) {
                handleCMD(msg.content);
                continue;
            }
            // Received messages count as sent (1).
            msg.status = 1;
            msg.setChannelInfo(WKIM.getInstance().getChannelManager().getChannel(msg.channelID, msg.channelType));
            msg.setFrom(WKIM.getInstance().getChannelManager().getChannel(msg.fromUID, WKChannelType.PERSONAL));
            // A noPersist message is not stored and updates no conversation, but it is still
            // announced.
            if (!msg.header.noPersist) {
                int clientSeq = storeMsg(msg);
                // Negative means already stored, so a duplicate is dropped and not announced
                // again. 0 means the intercept refused it: it is announced but its conversation is
                // left alone.
                if (clientSeq < 0) continue;
                if (clientSeq > 0) {
                    // Unread grows only for red-dot messages from someone else, so this user's own
                    // messages synced from another device add 0.
                    boolean unread = msg.header.redDot && !TextUtils.equals(uid, msg.fromUID);
                    WKIM.getInstance().getConversationManager().saveWithMsg(msg, unread ? 1 : 0);
                }
            }
            newMsgs.add(msg);
        }
        // Listeners are called once per batch with the whole list, and not at all for an empty
        // batch.
        if (newMsgs.isEmpty()) return;
        WKIMApplication.getInstance().runOnMainThread(() -> {
            for (INewMsgListener listener : newMsgListenerMap.values()) {
                listener.newMsg(newMsgs);
            }
        });
    }

    private void handleCMD(String payload) {
        try {
            JSONObject jsonObject = new JSONObject(payload);
            WKCMD cmd = new WKCMD();
            // optString gives an empty key and optJSONObject gives null when the field is missing;
            // a payload that is not JSON is only printed.
            cmd.cmdKey = jsonObject.optString("cmd");
            cmd.paramJsonObject = jsonObject.optJSONObject("param");
            WKIM.getInstance().getCMDManager().handleCMD(cmd);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the offline hook for what the server kept while this user was offline, batch after batch.
     */
    public void syncOfflineMsgs() {
        if (iSyncOfflineMsgListener == null) return;
        // Asks for batches of 300.
        iSyncOfflineMsgListener.getOfflineMsgs(300, (isEnd, list) -> {
            // An empty or null batch ends the sync, even when isEnd is false.
            if (list == null || list.isEmpty()) return;
            List<WKMsg> msgs = new ArrayList<>();
            for (WKSyncMsg syncMsg : list) {
                msgs.add(syncMsg.wkMsg);
            }
            receivedMsgs(msgs);
            // Each batch is handled before the next is asked for.
            if (!isEnd) syncOfflineMsgs();
        });
    }

    public WKMsg getWithMessageID(String messageID) {
        return MsgDbManager.getInstance().queryWithMessageID(messageID);
    }

    /**
     * The order of the message with this messageSeq, or with 0 the channel's last order.
     */
    public long getMessageOrderSeq(long messageSeq, String channelID, byte channelType) {
        // With messageSeq 0 the query returns the channel's last orderSeq.
        return MsgDbManager.getInstance().queryOrderSeq(messageSeq, channelID, channelType);
    }

    public void saveMsg(WKMsg msg) {
        storeMsg(msg);
    }

    public int getRowNoWithMessageID(String channelID, byte channelType, String messageID) {
        return MsgDbManager.getInstance().queryRowNo(channelID, channelType, messageID);
    }

    public void deleteWithMessageID(String messageID) {
        MsgDbManager.getInstance().deleteWithMessageID(messageID);
    }

    public void deleteWithClientMsgNO(String clientMsgNO) {
        MsgDbManager.getInstance().deleteWithClientMsgNO(clientMsgNO);
    }

    public void clearWithChannel(String channelID, byte channelType) {
        MsgDbManager.getInstance().deleteWithChannel(channelID, channelType);
    }

    public void updateContentAndRefresh(String clientMsgNO, WKMessageContent content, boolean isRefreshUI) {
        // A bare message carrying only type and content is enough to build the payload; the stored
        // row is matched by clientMsgNO.
        WKMsg msg = new WKMsg();
        msg.type = content.type;
        msg.baseContentMsgModel = content;
        MsgDbManager.getInstance().update(clientMsgNO, "content", WKLiveProto.getInstance().getSendPayload(msg).toString());
        // With isRefreshUI false or no matching row, listeners are not told.
        WKMsg updated = isRefreshUI ? MsgDbManager.getInstance().queryWithClientMsgNO(clientMsgNO) : null;
        if (updated != null) refreshMsg(updated);
    }

    public void updateVoiceReadStatus(String clientMsgNO, int voiceStatus, boolean isRefreshUI) {
        MsgDbManager.getInstance().update(clientMsgNO, "voice_status", voiceStatus);
    }

    public void updateViewedAt(int viewed, long viewedAt, String clientMsgNO) {
        // Two separate updates, so the viewed flag is written even if writing viewed_at then
        // fails.
        MsgDbManager.getInstance().update(clientMsgNO, "viewed", viewed);
        MsgDbManager.getInstance().update(clientMsgNO, "viewed_at", viewedAt);
    }

    public void addMessageStoreBeforeIntercept(IMessageStoreBeforeIntercept iMessageStoreBeforeIntercept) {
        this.iMessageStoreBeforeIntercept = iMessageStoreBeforeIntercept;
    }

    public void addOnUploadAttachListener(IUploadAttachmentListener iUploadAttachmentListener) {
        this.iUploadAttachmentListener = iUploadAttachmentListener;
    }

    public void addOnSyncChannelMsgListener(ISyncChannelMsgListener iSyncChannelMsgListener) {
        this.iSyncChannelMsgListener = iSyncChannelMsgListener;
    }

    public void addOnUploadMsgExtraListener(IUploadMsgExtraListener iUploadMsgExtraListener) {
        this.iUploadMsgExtraListener = iUploadMsgExtraListener;
    }

    public void addOnSyncMsgReactionListener(ISyncMsgReaction iSyncMsgReaction) {
        this.iSyncMsgReaction = iSyncMsgReaction;
    }

    public void addOnSyncOfflineMsgListener(ISyncOfflineMsgListener iSyncOfflineMsgListener) {
        this.iSyncOfflineMsgListener = iSyncOfflineMsgListener;
    }

    public void addOnNewMsgListener(String key, INewMsgListener listener) {
        newMsgListenerMap.put(key, listener);
    }

    public void removeNewMsgListener(String key) {
        newMsgListenerMap.remove(key);
    }

    public void addOnRefreshMsgListener(String key, IRefreshMsg listener) {
        refreshMsgListenerMap.put(key, listener);
    }

    public void removeRefreshMsgListener(String key) {
        refreshMsgListenerMap.remove(key);
    }
}
