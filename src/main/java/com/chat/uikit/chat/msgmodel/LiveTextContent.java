/*
 * Live-room text message content typed SEND_LIVE_TEXT_TYPE, holding the text in the inherited
 * content field with sender details, an atUser value and an int giveLv. encodeMsg and decodeMsg
 * use the same key for each field, so a decoded message encodes back to the same keys.
 */
package com.chat.uikit.chat.msgmodel;

import com.lorvevan.wukongim.msgmodel.WKMessageContent;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveTextContent extends WKMessageContent {
    /**
     * The text constructor is for sending; the no-argument one leaves every field empty for
     * decodeMsg to fill.
     */
    public LiveTextContent(String text) {
        type = MsgTypeCode.SEND_LIVE_TEXT_TYPE;
        content = text;
    }

    public LiveTextContent() {
        type = MsgTypeCode.SEND_LIVE_TEXT_TYPE;
    }

    public String uid;
    public String uno;
    public String uname;
    public String avatar;
    public String atUser;
    public int giveLv;

    @Override
    public WKMessageContent decodeMsg(JSONObject jsonObject) {
        // optString yields an empty string for a missing key, so decoded string fields are never
        // null, and a missing giveLv becomes 0.
        uid = jsonObject.optString("uid");
        uno = jsonObject.optString("uno");
        uname = jsonObject.optString("uname");
        avatar = jsonObject.optString("avatar");
        giveLv = jsonObject.optInt("giveLv");
        content = jsonObject.optString("content");
        atUser = jsonObject.optString("atUser");
        return this;
    }

    @Override
    public JSONObject encodeMsg() {

        JSONObject jsonObject = new JSONObject();
        try {
            // Fields set on the sending side but still null are left out of the JSON, because put
            // removes the key for a null value.
            jsonObject.put("uid", uid);
            jsonObject.put("uno", uno);
            jsonObject.put("uname", uname);
            jsonObject.put("avatar", avatar);
            jsonObject.put("giveLv", giveLv);
            jsonObject.put("content", content);
            jsonObject.put("atUser", atUser);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
