package com.chat.uikit.chat.inner;

import com.chat.base.db.WKBaseCMD;

import java.util.List;

/**
 * The commands found among the messages kept for this user while offline.
 */
public interface IOfflineMsgListener {
    void onSyncOfflineMsg(List<WKBaseCMD> list);
}
