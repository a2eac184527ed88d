/*
 * Channel type codes; PERSONAL, value 1, marks a user's channel.
 */
package com.lorvevan.wukongim.entity;

public class WKChannelType {
    public static final byte PERSONAL = 1;
}
