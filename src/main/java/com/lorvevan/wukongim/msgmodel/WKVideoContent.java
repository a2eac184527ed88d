/*
 * Video content with the clip's path and url, its cover as both url and local path, and its length
 * in second; all five round-trip through the message JSON under their field names.
 */
package com.lorvevan.wukongim.msgmodel;

import com.blankj.utilcode.util.StringUtils;
import com.lorvevan.wukongbase.R;

import org.json.JSONException;
import org.json.JSONObject;

public class WKVideoContent extends WKMediaMessageContent {
    public String cover;
    public String coverLocalPath;
    public long second;

    public WKVideoContent() {
        type = 5;
    }

    @Override
    public JSONObject encodeMsg() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cover", cover);
            jsonObject.put("coverLocalPath", coverLocalPath);
            jsonObject.put("localPath", localPath);
            jsonObject.put("url", url);
            // second is written as a JSON number, while a null cover, path or url is left out of
            // the JSON altogether.
            jsonObject.put("second", second);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public WKMessageContent decodeMsg(JSONObject jsonObject) {
        // Missing keys read back as "" for the strings and 0 for second, so a video encoded before
        // its cover url was set decodes with an empty cover.
        cover = jsonObject.optString("cover");
        coverLocalPath = jsonObject.optString("coverLocalPath");
        localPath = jsonObject.optString("localPath");
        url = jsonObject.optString("url");
        second = jsonObject.optLong("second");
        return this;
    }

    @Override
    public String getDisplayContent() {
        // The preview is always the bracketed chat_video text, whatever displayContent holds.
        return "[" + StringUtils.getString(R.string.chat_video) + "]";
    }
}
