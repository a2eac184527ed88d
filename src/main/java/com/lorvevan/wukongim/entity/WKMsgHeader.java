package com.lorvevan.wukongim.entity;

/**
 * Flags of a message: a noPersist message is neither stored nor resent; a redDot message counts as unread.
 */
public class WKMsgHeader {
    public boolean noPersist;
    public boolean redDot;
}
