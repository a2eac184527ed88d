package com.lorvevan.wukongim.message.type;

import com.lorvevan.wukongim.protocol.pig.PigSendMsg;
import com.lorvevan.wukongim.utils.DateUtils;

/**
 * A sent message waiting for its ack: how often it was sent, when last, and whether it may still be resent.
 */
public class PigSendingMsg {
    public int sendCount;
    public long sendTime;
    public PigSendMsg wkSendMsg;
    public boolean isCanResend;

    public PigSendingMsg(int sendCount, PigSendMsg wkSendMsg, boolean isCanResend) {
        this.sendCount = sendCount;
        this.wkSendMsg = wkSendMsg;
        this.isCanResend = isCanResend;
        this.sendTime = DateUtils.getInstance().getCurrentSeconds();
    }
}
