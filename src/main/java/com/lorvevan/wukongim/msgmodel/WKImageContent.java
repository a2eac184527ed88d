/*
 * Image content: width, height, local file path and remote url go into and come back from the
 * message JSON, and previews show a bracketed localized label.
 */
package com.lorvevan.wukongim.msgmodel;

import com.blankj.utilcode.util.StringUtils;
import com.lorvevan.wukongbase.R;

import org.json.JSONException;
import org.json.JSONObject;

public class WKImageContent extends WKMediaMessageContent {
    public int width;
    public int height;

    public WKImageContent() {
        type = 2;
    }

    /**
     * Calls this() first, so a path-built image still gets the image type code.
     */
    public WKImageContent(String localPath) {
        this();
        this.localPath = localPath;
    }

    @Override
    public JSONObject encodeMsg() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("width", width);
            jsonObject.put("height", height);
            // org.json drops a key whose value is null, so an image whose url is still null is
            // encoded without a "url" key.
            jsonObject.put("localPath", localPath);
            jsonObject.put("url", url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public WKMessageContent decodeMsg(JSONObject jsonObject) {
        // Missing keys decode as 0 for numbers and "" for strings, so a JSON without "url" leaves
        // url empty, not null.
        width = jsonObject.optInt("width");
        height = jsonObject.optInt("height");
        localPath = jsonObject.optString("localPath");
        url = jsonObject.optString("url");
        return this;
    }

    @Override
    public String getDisplayContent() {
        // displayContent is ignored here; the label is the chat_image resource text in square
        // brackets.
        return "[" + StringUtils.getString(R.string.chat_image) + "]";
    }
}
