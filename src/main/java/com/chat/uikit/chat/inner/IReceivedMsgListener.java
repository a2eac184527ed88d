package com.chat.uikit.chat.inner;

import com.lorvevan.wukongim.entity.WKMsg;

/**
 * A new message, as IMHelper hands it on to the screens that registered for it.
 */
public interface IReceivedMsgListener {
    void onReceivedMsg(WKMsg wkMsg);
}
