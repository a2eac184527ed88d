/*
 * Location message content of type 6 with coordinates, address and description. It extends media
 * content so it also carries localPath and url. It is serialised both to JSON and to a Parcel, and
 * the two paths must list the same fields. In WKSendMsgUtils, type 6 takes the image upload path.
 */
package com.chat.uikit.chat.msgmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.StringUtils;
import com.chat.uikit.R;
import com.lorvevan.wukongim.msgmodel.WKMediaMessageContent;
import com.lorvevan.wukongim.msgmodel.WKMessageContent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 地图
 */
public class WKMapContent extends WKMediaMessageContent {
    public WKMapContent() {
        type = 6;
    }

    public double lat;
    public double lon;
    public String address;// 地址
    public String desc;// 描述

    @Override
    public JSONObject encodeMsg() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("lat", lat);
            jsonObject.put("lon", lon);
            jsonObject.put("address", address);
            jsonObject.put("desc", desc);
            // localPath goes into the JSON along with the remote url, so a decoded message keeps
            // the sender's local file path.
            jsonObject.put("localPath", localPath);
            jsonObject.put("url", url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public WKMessageContent decodeMsg(JSONObject jsonObject) {
        // optDouble gives NaN for a missing or non-numeric key, so decoded coordinates need
        // checking before use.
        lat = jsonObject.optDouble("lat");
        lon = jsonObject.optDouble("lon");
        address = jsonObject.optString("address");
        desc = jsonObject.optString("desc");
        localPath = jsonObject.optString("localPath");
        url = jsonObject.optString("url");
        return this;
    }


    /**
     * Reads in exactly the order writeToParcel writes: parent fields first, then lat, lon,
     * address, desc, localPath, url. Changing one side without the other shifts every later field.
     */
    protected WKMapContent(Parcel in) {
        super(in);
        lat = in.readDouble();
        lon = in.readDouble();
        address = in.readString();
        desc = in.readString();
        localPath = in.readString();
        url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent must write first, because the Parcel constructor calls super(in) before
        // reading these fields.
        super.writeToParcel(dest, flags);
        dest.writeDouble(lat);
        dest.writeDouble(lon);
        dest.writeString(address);
        dest.writeString(desc);
        dest.writeString(localPath);
        dest.writeString(url);
    }

    /**
     * Android rebuilds the object from a Parcel through this static CREATOR field.
     */
    public static final Parcelable.Creator<WKMapContent> CREATOR = new Parcelable.Creator<WKMapContent>() {
        @Override
        public WKMapContent createFromParcel(Parcel in) {
            return new WKMapContent(in);
        }

        @Override
        public WKMapContent[] newArray(int size) {
            return new WKMapContent[size];
        }
    };

    @Override
    public String getDisplayContent() {
        return "[" + StringUtils.getString(R.string.chat_location) + "]";
    }
}
