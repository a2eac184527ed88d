package com.lorvevan.wukongim.interfaces;

import com.lorvevan.wukongim.protocol.pig.PigDisconnectMsg;
import com.lorvevan.wukongim.protocol.pig.PigPongMsg;
import com.lorvevan.wukongim.protocol.pig.PigReceivedMsg;
import com.lorvevan.wukongim.protocol.pig.PigSendAckMsg;

/**
 * The packets that LiveMessageHandler.cutBytes reads from a connection.
 */
public interface LiveIReceivedMsgListener {
    void sendAckMsg(PigSendAckMsg ackMsg);

    void receiveMsg(PigReceivedMsg receivedMsg);

    void loginStatusMsg(short status);

    void kickMsg(PigDisconnectMsg disconnectMsg);

    void pongMsg(PigPongMsg pongMsg);

    // the stream could not be read
    void reconnect();
}
