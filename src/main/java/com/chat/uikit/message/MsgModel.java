package com.chat.uikit.message;

import android.text.TextUtils;

import com.chat.base.base.WKBaseModel;
import com.chat.base.db.WKBaseCMD;
import com.chat.base.net.ICommonListener;
import com.chat.uikit.chat.inner.IOfflineMsgListener;
import com.chat.uikit.chat.manager.IMHelper;
import com.chat.uikit.contacts.entiy.obj.CommonObj;
import com.chat.uikit.message.bean.SyncOfflineMsg;
import com.chat.uikit.wh.group.service.WhService;
import com.google.gson.Gson;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.entity.WKMsgHeader;
import com.lorvevan.wukongim.entity.WKSyncMsg;
import com.lorvevan.wukongim.entity.WKUIConversationMsg;
import com.lorvevan.wukongim.interfaces.ISyncChannelMsgBack;
import com.lorvevan.wukongim.interfaces.ISyncConversationChatBack;
import com.lorvevan.wukongim.interfaces.ISyncOfflineMsgBack;
import com.ralrotia.baselib.constant.RequestUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.bean.BaseBean;
import com.v8090.dev.http.callback.SimpleObserver;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * The IM SDK's sync hooks, answered from the backend: offline messages, recent conversations, a channel's
 * messages, edits; and the conversation actions (unread counts).
 */
public class MsgModel extends WKBaseModel {
    private MsgModel() {
    }

    private static class MsgModelBinder {
        private static final MsgModel msgModel = new MsgModel();
    }

    public static MsgModel getInstance() {
        return MsgModelBinder.msgModel;
    }

    private MsgService service() {
        return HttpManager.get().getApiService(MsgService.class);
    }

    /**
     * One batch of what the server kept while this user was offline (the last batch is shorter than limit); the
     * commands among them also go to cmdListener.
     */
    public void syncOfflineMsg(int limit, ISyncOfflineMsgBack back, IOfflineMsgListener cmdListener) {
        syncMsgs(service().syncOffline(RequestUtil.getHeaders(), limit), list -> {
            List<WKSyncMsg> msgs = new ArrayList<>();
            List<WKBaseCMD> cmds = new ArrayList<>();
            for (SyncOfflineMsg syncMsg : list) {
                WKSyncMsg wkSyncMsg = new WKSyncMsg();
                wkSyncMsg.wkMsg = toMsg(syncMsg);
                msgs.add(wkSyncMsg);
                JSONObject payload = toJson(syncMsg.payload);
                if (payload.optInt("type") == 99) {
                    WKBaseCMD cmd = new WKBaseCMD();
                    cmd.cmd = payload.optString("cmd");
                    cmd.param = payload.optString("param");
                    cmds.add(cmd);
                }
            }
            back.onBack(list.size() < limit, msgs);
            if (!cmds.isEmpty()) cmdListener.onSyncOfflineMsg(cmds);
        });
    }

    public void syncChatList(String keyword, int page, int limit, ISyncConversationChatBack back) {
        syncMsgs(service().syncConversation(RequestUtil.getHeaders(), keyword, page, limit), list -> {
            List<WKUIConversationMsg> conversations = new ArrayList<>();
            for (SyncOfflineMsg syncMsg : list) {
                WKUIConversationMsg conversationMsg = new WKUIConversationMsg();
                conversationMsg.channelID = syncMsg.channel_id;
                conversationMsg.channelType = syncMsg.channel_type;
                conversationMsg.unreadCount = syncMsg.unread_count;
                conversationMsg.setWkMsg(toMsg(syncMsg));
                conversations.add(conversationMsg);
            }
            back.onBack(conversations);
        });
    }

    public void synChannelMessage(String channelID, byte channelType, long startSeq, long endSeq, int limit, int pullMode, ISyncChannelMsgBack back) {
        syncMsgs(service().syncChannelMsg(RequestUtil.getHeaders(), channelID, channelType, startSeq, endSeq, limit), list -> {
            List<WKSyncMsg> msgs = new ArrayList<>();
            for (SyncOfflineMsg syncMsg : list) {
                WKSyncMsg wkSyncMsg = new WKSyncMsg();
                wkSyncMsg.wkMsg = toMsg(syncMsg);
                msgs.add(wkSyncMsg);
            }
            back.onBack(msgs);
        });
    }

    public void editMsg(String messageID, long messageSeq, String channelID, byte channelType, String contentEdit, ICommonListener listener) {
        Map<String, Object> param = new HashMap<>();
        param.put("messageId", messageID);
        param.put("messageSeq", messageSeq);
        param.put("channelId", channelID);
        param.put("channelType", channelType);
        param.put("contentEdit", contentEdit);
        request(service().editMsg(RequestUtil.getHeaders(), RequestUtil.getRequestBody(param)), listener);
    }

    /**
     * The channel's edited messages: the edited content replaces the stored one.
     */
    public void syncExtraMsg(String channelID, byte channelType) {
        syncMsgs(service().syncExtra(RequestUtil.getHeaders(), channelID, channelType), list -> {
            for (SyncOfflineMsg syncMsg : list) {
                WKMsg msg = WKIM.getInstance().getMsgManager().getWithMessageID(syncMsg.message_id);
                if (msg != null && !TextUtils.isEmpty(syncMsg.payload)) {
                    WKIM.getInstance().getMsgManager().updateContentAndRefresh(msg.clientMsgNO,
                            WKIM.getInstance().getMsgManager().getMsgContentModel(syncMsg.payload), true);
                }
            }
        });
    }

    /**
     * Reactions are not kept on this device.
     */
    public void syncReaction(String channelID, byte channelType, int limit) {
    }

    /**
     * Reminders (mentions) are not kept on this device.
     */
    public void syncReminder() {
    }

    /**
     * Conversation extras (drafts, browse positions) are not kept on this device.
     */
    public void syncCoverExtra() {
    }

    /**
     * Sets the conversation's unread count on this device and on the server (the count its conversation sync sends),
     * then the unread total is counted again.
     */
    public void clearUnread(String channelID, byte channelType, int unread, ICommonListener listener) {
        WKUIConversationMsg conversationMsg = WKIM.getInstance().getConversationManager().getWithChannel(channelID, channelType);
        if (conversationMsg != null && conversationMsg.unreadCount != unread) {
            conversationMsg.unreadCount = unread;
            WKIM.getInstance().getConversationManager().updateWithMsg(conversationMsg);
            Map<String, Object> param = new HashMap<>();
            param.put("channelId", channelID);
            param.put("channelType", channelType);
            param.put("unread", unread);
            request(service().clearUnread(RequestUtil.getHeaders(), RequestUtil.getRequestBody(param)), null);
        }
        IMHelper.Companion.getInstance().getSDKUnreadCount();
        if (listener != null) listener.onResult(0, "");
    }

    /**
     * Mutes (1) or unmutes (0) a conversation: a muted one raises no notification and adds nothing to the unread
     * total.
     */
    public void setMute(String channelID, byte channelType, int mute, ICommonListener listener) {
        Map<String, Object> param = new HashMap<>();
        param.put("channelId", channelID);
        param.put("channelType", channelType);
        param.put("mute", mute);
        HttpManager.get().subscriber(HttpManager.get().getApiService(WhService.class).setMute(RequestUtil.getHeaders(), RequestUtil.getRequestBody(param)),
                new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String json) {
                        CommonObj obj = new Gson().fromJson(json, CommonObj.class);
                        if (obj.getCode() == 0) {
                            WKChannel channel = WKIM.getInstance().getChannelManager().getChannel(channelID, channelType);
                            if (channel == null) channel = new WKChannel(channelID, channelType);
                            channel.mute = mute;
                            WKIM.getInstance().getChannelManager().saveOrUpdateChannel(channel);
                            IMHelper.Companion.getInstance().getSDKUnreadCount();
                        }
                        listener.onResult(obj.getCode(), obj.getMsg());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        listener.onResult(code, msg);
                    }
                });
    }

    /**
     * Deletes the messages on the server (for this user), so no sync brings them back.
     */
    public void deleteMsg(List<WKMsg> list, ICommonListener listener) {
        List<String> ids = new ArrayList<>();
        for (WKMsg msg : list) {
            if (msg != null && !TextUtils.isEmpty(msg.messageID)) ids.add(msg.messageID);
        }
        if (ids.isEmpty()) return;
        Map<String, Object> param = new HashMap<>();
        param.put("messageIds", ids);
        request(service().deleteMsg(RequestUtil.getHeaders(), RequestUtil.getRequestBody(param)), listener);
    }

    private interface IMsgs {
        void onResult(List<SyncOfflineMsg> list);
    }

    private void syncMsgs(Observable<BaseBean<List<SyncOfflineMsg>>> observable, IMsgs back) {
        HttpManager.get().subscriber(observable, new SimpleObserver<BaseBean<List<SyncOfflineMsg>>>() {
            @Override
            public void onSuccess(BaseBean<List<SyncOfflineMsg>> bean) {
                if (bean.isSucceed()) back.onResult(bean.getData() == null ? new ArrayList<>() : bean.getData());
            }
        });
    }

    private void request(Observable<BaseBean<Object>> observable, ICommonListener listener) {
        HttpManager.get().subscriber(observable, new SimpleObserver<BaseBean<Object>>() {
            @Override
            public void onSuccess(BaseBean<Object> bean) {
                if (listener != null) listener.onResult(bean.getCode(), bean.getMessage());
            }

            @Override
            public void onFailure(int code, String msg) {
                if (listener != null) listener.onResult(code, msg);
            }
        });
    }

    private static WKMsg toMsg(SyncOfflineMsg syncMsg) {
        WKMsg msg = new WKMsg();
        msg.messageID = syncMsg.message_id;
        msg.messageSeq = syncMsg.message_seq;
        msg.clientMsgNO = syncMsg.client_msg_no;
        msg.fromUID = syncMsg.from_uid;
        msg.channelID = syncMsg.channel_id;
        msg.channelType = syncMsg.channel_type;
        msg.timestamp = syncMsg.timestamp;
        msg.voiceStatus = syncMsg.voice_status;
        msg.content = syncMsg.payload;
        msg.baseContentMsgModel = WKIM.getInstance().getMsgManager().getMsgContentModel(msg.content);
        if (msg.baseContentMsgModel != null) msg.type = msg.baseContentMsgModel.type;
        msg.status = 1;
        msg.header = new WKMsgHeader();
        if (syncMsg.header != null) {
            msg.header.noPersist = syncMsg.header.no_persist == 1;
            msg.header.redDot = syncMsg.header.red_dot == 1;
        }
        return msg;
    }

    private static JSONObject toJson(String payload) {
        try {
            return new JSONObject(payload);
        } catch (Exception e) {
            return new JSONObject();
        }
    }
}
