/*
 * Call command message content that sets its type to SEND_CALL_CMD_TYPE and maps callType,
 * callStates and the raw from object onto JSON keys with the same names.
 */
package com.chat.uikit.chat.msgmodel;

import com.lorvevan.wukongim.msgmodel.WKMessageContent;

import org.json.JSONException;
import org.json.JSONObject;

public class CallCmdContent extends WKMessageContent {
    public CallCmdContent() {
        type = MsgTypeCode.SEND_CALL_CMD_TYPE;
    }

    public int callType;
    public int callStates;
    public JSONObject from;

    @Override
    public WKMessageContent decodeMsg(JSONObject jsonObject) {
        // Missing keys decode as 0 for the ints and null for from.
        callType = jsonObject.optInt("callType");
        callStates = jsonObject.optInt("callStates");
        from = jsonObject.optJSONObject("from");
        return this;
    }

    @Override
    public JSONObject encodeMsg() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("callType", callType);
            jsonObject.put("callStates", callStates);

            // org.json removes a key when put gets a null value, so a null from leaves the key out
            // of the output.
            jsonObject.put("from", from);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
