package com.lorvevan.wukongim.msgmodel;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * The content of a message. A subclass has a type code, writes its fields in encodeMsg and reads them in
 * decodeMsg; the SDK adds "type" to the JSON it sends.
 */
public class WKMessageContent implements Parcelable {
    public int type;
    public String content;
    public String displayContent;

    public WKMessageContent() {
    }

    protected WKMessageContent(Parcel in) {
        type = in.readInt();
        content = in.readString();
        displayContent = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(content);
        dest.writeString(displayContent);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public JSONObject encodeMsg() {
        return new JSONObject();
    }

    public WKMessageContent decodeMsg(JSONObject jsonObject) {
        return this;
    }

    public String getDisplayContent() {
        return displayContent;
    }

    public String getSearchableWord() {
        return getDisplayContent();
    }
}
