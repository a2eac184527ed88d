package com.lorvevan.wukongim.protocol.pig;

/**
 * Sent by the server before it closes a connection, e.g. when the same user logged in elsewhere.
 */
public class PigDisconnectMsg extends PigBaseMsg {
    public int reasonCode;
}
