/*
 * Voice content: length, waveform string, local path and url are written to and read from the
 * message JSON, and previews show a bracketed label.
 */
package com.lorvevan.wukongim.msgmodel;

import com.blankj.utilcode.util.StringUtils;
import com.lorvevan.wukongbase.R;

import org.json.JSONException;
import org.json.JSONObject;

public class WKVoiceContent extends WKMediaMessageContent {
    // length in seconds
    public int timeTrad;
    // base64 of the volume samples
    public String waveform;

    public WKVoiceContent() {
        type = 4;
    }

    @Override
    public JSONObject encodeMsg() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("timeTrad", timeTrad);
            // A null waveform is left out of the JSON and then decodes as "".
            jsonObject.put("waveform", waveform);
            jsonObject.put("localPath", localPath);
            jsonObject.put("url", url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public WKMessageContent decodeMsg(JSONObject jsonObject) {
        // A missing "timeTrad" decodes as 0 seconds.
        timeTrad = jsonObject.optInt("timeTrad");
        waveform = jsonObject.optString("waveform");
        localPath = jsonObject.optString("localPath");
        url = jsonObject.optString("url");
        return this;
    }

    @Override
    public String getDisplayContent() {
        // Takes its label from the msg_voice resource, unlike the chat_ resources of image and
        // video.
        return "[" + StringUtils.getString(R.string.msg_voice) + "]";
    }
}
