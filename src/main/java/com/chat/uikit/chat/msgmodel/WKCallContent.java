/*
 * Call record message content of type 14: call kind, final state, duration text, and raw from and
 * to objects. It is serialised to JSON and turned into display strings, icons and status text.
 * callType picks video or audio wording and icon, and callStates picks the status line.
 */
package com.chat.uikit.chat.msgmodel;

import com.blankj.utilcode.util.StringUtils;
import com.chat.uikit.R;
import com.lorvevan.wukongim.msgmodel.WKMessageContent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通话内容扩展
 */
public class WKCallContent extends WKMessageContent {
    public WKCallContent() {
        type = 14;
    }

    /**
     * Copied verbatim into and out of JSON; missing keys decode to null.
     */
    public JSONObject from, to;
    public int callType;// 2 : 视频 其他为语音
    public int callStates;// 5003 : 通话拒绝    5004 : 取消呼叫    5005：未接听     5006：忙线中    5007：通话结束
    /**
     * Kept as ready-made text and shown as is by formatCallText.
     */
    public String times;// 通话时长

    @Override
    public JSONObject encodeMsg() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("callType", callType);
            jsonObject.put("callStates", callStates);
            jsonObject.put("times", times);
            jsonObject.put("from", from);
            jsonObject.put("to", to);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public WKMessageContent decodeMsg(JSONObject jsonObject) {
        callType = jsonObject.optInt("callType");
        callStates = jsonObject.optInt("callStates");
        times = jsonObject.optString("times");
        from = jsonObject.optJSONObject("from");
        to = jsonObject.optJSONObject("to");
        return this;
    }

    /**
     * Returns the same bracketed label as getDisplayContent, so search matches the shown text.
     */
    @Override
    public String getSearchableWord() {
        if (callType == 2) {
            return "[" + StringUtils.getString(R.string.video_call) + "]";
        } else {
            return "[" + StringUtils.getString(R.string.audio_call) + "]";
        }
    }

    @Override
    public String getDisplayContent() {
        if (callType == 2) {
            return "[" + StringUtils.getString(R.string.video_call) + "]";
        } else {
            return "[" + StringUtils.getString(R.string.audio_call) + "]";
        }
    }

    /**
     * States not listed give an empty string. For 5007 the duration hint, two spaces and times are
     * joined; with times "00:42" the result is the hint text then "  00:42".
     */
    public String formatCallText() {
        String text = "";
        switch (callStates) {
            case 5003:
                text = com.blankj.utilcode.util.StringUtils.getString(R.string.call_status_rejected);
                break;
            case 5004:
                text = com.blankj.utilcode.util.StringUtils.getString(R.string.call_status_cancel);
                break;

            case 5005:
                text = StringUtils.getString(R.string.call_status_no_response);
                break;
            case 5006:
                text = StringUtils.getString(R.string.call_status_busy);
                break;
            case 5007:
                text = StringUtils.getString(R.string.call_duration_hint) + "  " + times;
                break;
        }
        return text;
    }


    /**
     * Any callType other than 2 gets the voice icon, the same fallback as the labels above.
     */
    public int getCallTypeImg() {
        if (callType == 2) {
            return R.mipmap.ic_call_video;
        } else {
            return R.mipmap.ic_call_voice;
        }
    }

}
