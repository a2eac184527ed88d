/*
 * Keep-alive ping packet, carrying only packetType 6.
 */
package com.lorvevan.wukongim.protocol.pig;

public class PigPingMsg extends PigBaseMsg {
    public PigPingMsg() {
        packetType = 6;
    }
}
