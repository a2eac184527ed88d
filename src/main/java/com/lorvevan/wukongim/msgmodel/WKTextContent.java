/*
 * Plain text content: only "content" travels in the JSON, and the same text also serves as the
 * preview.
 */
package com.lorvevan.wukongim.msgmodel;

import org.json.JSONException;
import org.json.JSONObject;

public class WKTextContent extends WKMessageContent {
    public WKTextContent() {
        type = 1;
    }

    public WKTextContent(String text) {
        this();
        content = text;
        displayContent = text;
    }

    @Override
    public JSONObject encodeMsg() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public WKMessageContent decodeMsg(JSONObject jsonObject) {
        // displayContent is refilled from content, so a decoded message previews its text; a
        // missing key gives "" for both.
        content = jsonObject.optString("content");
        displayContent = content;
        return this;
    }
}
