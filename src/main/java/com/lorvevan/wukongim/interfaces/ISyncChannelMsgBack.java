/*
 * Answers a channel-message sync with a list of synced messages.
 */
package com.lorvevan.wukongim.interfaces;

import com.lorvevan.wukongim.entity.WKSyncMsg;

import java.util.List;

public interface ISyncChannelMsgBack {
    void onBack(List<WKSyncMsg> list);
}
