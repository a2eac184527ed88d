/*
 * Live-room command message content typed SEND_LIVE_CMD_TYPE. It carries an int cmd and three
 * nested JSON objects (param, from, to) that are copied to and from JSON keys of the same names
 * without being looked into.
 */
package com.chat.uikit.chat.msgmodel;

import com.lorvevan.wukongim.msgmodel.WKMessageContent;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveCmdContent extends WKMessageContent {
    public LiveCmdContent() {
        type = MsgTypeCode.SEND_LIVE_CMD_TYPE;
    }
    /*
      直播间命令消息
     */

    public int cmd;
    public JSONObject param;

    public JSONObject from;
    public JSONObject to;

    @Override
    public WKMessageContent decodeMsg(JSONObject jsonObject) {
        // Missing keys give cmd 0 and null objects.
        cmd = jsonObject.optInt("cmd");
        param = jsonObject.optJSONObject("param");
        from = jsonObject.optJSONObject("from");
        to = jsonObject.optJSONObject("to");
        return this;
    }

    @Override
    public JSONObject encodeMsg() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cmd", cmd);
            // Null objects are dropped by put, so absent parts of the command stay absent in the
            // encoded JSON.
            jsonObject.put("param", param);
            jsonObject.put("from", from);
            jsonObject.put("to", to);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
