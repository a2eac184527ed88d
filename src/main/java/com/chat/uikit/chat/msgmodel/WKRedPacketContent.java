/*
 * Red packet message content of type 16 holding the packet ID, state, greeting and sender details.
 * It is serialised to JSON for the message body and to a Parcel for passing between Android
 * components. The two formats use different field orders, and each pair of writer and reader must
 * keep its own order.
 */
package com.chat.uikit.chat.msgmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.StringUtils;
import com.chat.uikit.R;
import com.lorvevan.wukongim.msgmodel.WKMessageContent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 红包消息内容
 */
public class WKRedPacketContent extends WKMessageContent {
    public WKRedPacketContent() {
        type = 16;
    }

    public int redPacketStates;
    public String redPacketId;
    public String redPacketGreetings;
    public String senderUserName;
    public String senderUserId;
    public String senderAvatar;

    /**
     * Key order does not matter for JSON, unlike the Parcel order below.
     */
    @Override
    public JSONObject encodeMsg() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("redPacketId", redPacketId);
            jsonObject.put("redPacketStates", redPacketStates);
            jsonObject.put("redPacketGreetings", redPacketGreetings);
            jsonObject.put("senderUserId", senderUserId);
            jsonObject.put("senderUserName", senderUserName);
            jsonObject.put("senderAvatar", senderAvatar);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public WKMessageContent decodeMsg(JSONObject jsonObject) {
        redPacketId = jsonObject.optString("redPacketId");
        // A missing state decodes as 0 and missing strings as empty strings.
        redPacketStates = jsonObject.optInt("redPacketStates");
        redPacketGreetings = jsonObject.optString("redPacketGreetings");
        senderUserId = jsonObject.optString("senderUserId");
        senderUserName = jsonObject.optString("senderUserName");
        senderAvatar = jsonObject.optString("senderAvatar");
        return this;
    }

    /**
     * The order must match writeToParcel: the state first, then ID, greeting, senderUserName
     * before senderUserId, then avatar.
     */
    protected WKRedPacketContent(Parcel in) {
        super(in);
        redPacketStates = in.readInt();
        redPacketId = in.readString();
        redPacketGreetings = in.readString();
        senderUserName = in.readString();
        senderUserId = in.readString();
        senderAvatar = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(redPacketStates);
        dest.writeString(redPacketId);
        dest.writeString(redPacketGreetings);
        dest.writeString(senderUserName);
        dest.writeString(senderUserId);
        dest.writeString(senderAvatar);
    }

    public static final Parcelable.Creator<WKRedPacketContent> CREATOR = new Parcelable.Creator<WKRedPacketContent>() {
        @Override
        public WKRedPacketContent createFromParcel(Parcel in) {
            return new WKRedPacketContent(in);
        }

        @Override
        public WKRedPacketContent[] newArray(int size) {
            return new WKRedPacketContent[size];
        }
    };

    @Override
    public String getDisplayContent() {
        // Unlike the call and location labels, this one puts spaces inside the brackets.
        return "[ " + StringUtils.getString(R.string.chat_redpag) + " ]";
    }
}
