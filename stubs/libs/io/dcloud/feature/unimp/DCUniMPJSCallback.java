// Stand-in for the uni-app mini-program SDK (io.dcloud.feature.unimp.DCUniMPJSCallback): the answer the host app gives to
// a mini program's event; it is shown on the mini program's screen. It travels in intents by app id and event name.
package io.dcloud.feature.unimp;

import android.os.Parcel;
import android.os.Parcelable;

import io.dcloud.feature.sdk.DCUniMPActivity;

public class DCUniMPJSCallback implements Parcelable {
    private final String appid, event;

    public DCUniMPJSCallback(String appid, String event) {
        this.appid = appid;
        this.event = event;
    }

    public void invoke(Object data) {
        DCUniMPActivity activity = DCUniMPActivity.running(appid);
        if (activity != null) activity.receive(event + " <- " + data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appid);
        dest.writeString(event);
    }

    public static final Creator<DCUniMPJSCallback> CREATOR = new Creator<DCUniMPJSCallback>() {
        @Override
        public DCUniMPJSCallback createFromParcel(Parcel in) {
            return new DCUniMPJSCallback(in.readString(), in.readString());
        }

        @Override
        public DCUniMPJSCallback[] newArray(int size) {
            return new DCUniMPJSCallback[size];
        }
    };
}
