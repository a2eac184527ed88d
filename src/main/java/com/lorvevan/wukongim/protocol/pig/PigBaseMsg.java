package com.lorvevan.wukongim.protocol.pig;

/**
 * A packet between the app and the IM server. On the wire each packet is one line of JSON holding its fields;
 * packetType tells them apart: 1 connect, 2 connect ack, 3 send, 4 send ack, 5 received, 6 ping, 7 pong,
 * 8 disconnect.
 */
public class PigBaseMsg {
    public int packetType;
}
