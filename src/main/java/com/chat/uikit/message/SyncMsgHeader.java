package com.chat.uikit.message;

/**
 * The flags of a synced message: 1 means set.
 */
public class SyncMsgHeader {
    public int no_persist;
    public int red_dot;
}
