/*
 * Turns a WKMsg into what goes on the wire: getSendBaseMsg copies its routing fields into a send
 * packet, and getSendPayload builds the JSON that names its content type. One shared instance
 * serves every caller, and it keeps no state.
 */
package com.lorvevan.wukongim.message;

import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.protocol.pig.PigSendMsg;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the send packet of a message and its payload: the content's JSON with its "type".
 */
public class WKLiveProto {
    private WKLiveProto() {
    }

    /**
     * Holder class: the JVM creates PROTO once, when getInstance first touches this class.
     */
    private static class LiveProtoBinder {
        private static final WKLiveProto PROTO = new WKLiveProto();
    }

    public static WKLiveProto getInstance() {
        return LiveProtoBinder.PROTO;
    }

    public PigSendMsg getSendBaseMsg(WKMsg wkMsg, String messageId) {
        PigSendMsg sendMsg = new PigSendMsg();
        sendMsg.clientSeq = wkMsg.clientSeq;
        // The caller's messageId becomes clientMsgNo, not a field of wkMsg.
        sendMsg.clientMsgNo = messageId;
        sendMsg.channelID = wkMsg.channelID;
        sendMsg.channelType = wkMsg.channelType;
        sendMsg.payload = wkMsg.content;
        // A null header makes both flags false instead of throwing.
        sendMsg.noPersist = wkMsg.header != null && wkMsg.header.noPersist;
        sendMsg.redDot = wkMsg.header != null && wkMsg.header.redDot;
        return sendMsg;
    }

    public JSONObject getSendPayload(WKMsg wkMsg) {
        // With no content model the payload is just {"type": n}, and a "type" key that encodeMsg
        // wrote is replaced by wkMsg.type.
        JSONObject jsonObject = wkMsg.baseContentMsgModel == null ? new JSONObject() : wkMsg.baseContentMsgModel.encodeMsg();
        try {
            jsonObject.put("type", wkMsg.type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
