package com.lorvevan.wukongim.protocol.pig;

/**
 * A message relayed by the IM server. For a personal message channelID is the sender's uid.
 */
public class PigReceivedMsg extends PigBaseMsg {
    public String messageID;
    public long messageSeq;
    public String clientMsgNo;
    public String fromUID;
    public String channelID;
    public byte channelType;
    public long timestamp;
    public String payload;
    public boolean noPersist;
    public boolean redDot;
}
