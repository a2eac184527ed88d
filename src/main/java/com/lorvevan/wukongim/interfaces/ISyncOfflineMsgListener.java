package com.lorvevan.wukongim.interfaces;

/**
 * Asked after each login for the messages the server kept while this user was offline.
 */
public interface ISyncOfflineMsgListener {
    void getOfflineMsgs(int limit, ISyncOfflineMsgBack back);
}
