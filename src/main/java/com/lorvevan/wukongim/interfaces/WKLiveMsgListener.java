/*
 * Three callbacks, for send acknowledgements, received packets and packets being sent, each
 * carrying the matching pig protocol object.
 */
package com.lorvevan.wukongim.interfaces;

import com.lorvevan.wukongim.protocol.pig.PigReceivedMsg;
import com.lorvevan.wukongim.protocol.pig.PigSendAckMsg;
import com.lorvevan.wukongim.protocol.pig.PigSendMsg;

/**
 * What the live-room screen hears from WKLiveConnection.
 */
public interface WKLiveMsgListener {
    void sendAckMsg(PigSendAckMsg ackMsg);

    void receiveMsg(PigReceivedMsg receivedMsg);

    void sendMsg(PigSendMsg sendMsg);
}
