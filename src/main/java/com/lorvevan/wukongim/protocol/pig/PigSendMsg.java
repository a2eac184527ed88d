/*
 * Outgoing message packet that WKLiveProto.getSendBaseMsg fills in; each new instance starts with
 * packetType 3.
 */
package com.lorvevan.wukongim.protocol.pig;

public class PigSendMsg extends PigBaseMsg {
    public int clientSeq;
    public String clientMsgNo;
    public String channelID;
    public byte channelType;
    public String payload;
    public boolean noPersist;
    public boolean redDot;

    public PigSendMsg() {
        packetType = 3;
    }
}
