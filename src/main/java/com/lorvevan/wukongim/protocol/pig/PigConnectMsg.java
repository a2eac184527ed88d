package com.lorvevan.wukongim.protocol.pig;

import com.lorvevan.wukongim.WKIMApplication;

/**
 * Logs a connection in with the user's uid and token. deviceFlag 0 is the app's main connection (a newer one of
 * the same user kicks it out), 1 a live-room connection.
 */
public class PigConnectMsg extends PigBaseMsg {
    public String uid;
    public String token;
    public int deviceFlag;

    public PigConnectMsg() {
        this(1);
    }

    public PigConnectMsg(int deviceFlag) {
        packetType = 1;
        uid = WKIMApplication.getInstance().getUid();
        token = WKIMApplication.getInstance().getToken();
        this.deviceFlag = deviceFlag;
    }
}
