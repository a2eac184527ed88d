/*
 * Receives one batch of messages as a list per call.
 */
package com.lorvevan.wukongim.interfaces;

import com.lorvevan.wukongim.entity.WKMsg;

import java.util.List;

public interface IGetOrSyncHistoryMsgBack {
    void onResult(List<WKMsg> list);
}
