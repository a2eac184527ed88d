/*
 * Pong packet with no fields of its own, and no constructor assigning packetType.
 */
package com.lorvevan.wukongim.protocol.pig;

public class PigPongMsg extends PigBaseMsg {
}
