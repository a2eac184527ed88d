/*
 * Server's answer to a send packet; its clientSeq mirrors PigSendMsg's.
 */
package com.lorvevan.wukongim.protocol.pig;

public class PigSendAckMsg extends PigBaseMsg {
    public int clientSeq;
    public String messageID;
    public long messageSeq;
    // 1: accepted
    public int reasonCode;
}
