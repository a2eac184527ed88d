package com.lorvevan.wukongim.interfaces;

import com.lorvevan.wukongim.entity.WKSyncMsg;

import java.util.List;

/**
 * Answer of the offline-message hook: one batch, and whether it was the last.
 */
public interface ISyncOfflineMsgBack {
    void onBack(boolean isEnd, List<WKSyncMsg> list);
}
