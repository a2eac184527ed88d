package com.lorvevan.wukongim.interfaces;

import com.lorvevan.wukongim.entity.WKMsg;

/**
 * A message stored or changed (e.g. its status after the send ack), on the main thread.
 */
public interface IRefreshMsg {
    void onRefresh(WKMsg msg);
}
