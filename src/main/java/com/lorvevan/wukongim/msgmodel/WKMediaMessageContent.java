package com.lorvevan.wukongim.msgmodel;

import android.os.Parcel;

/**
 * Content with a file: localPath is uploaded (the upload hook) before the message is sent and url then set.
 */
public class WKMediaMessageContent extends WKMessageContent {
    public String localPath;
    public String url;

    public WKMediaMessageContent() {
    }

    protected WKMediaMessageContent(Parcel in) {
        super(in);
    }
}
