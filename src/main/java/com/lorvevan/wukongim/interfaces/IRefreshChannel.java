/*
 * Called on the main thread after each saveOrUpdateChannel, with isEnd true.
 */
package com.lorvevan.wukongim.interfaces;

import com.lorvevan.wukongim.entity.WKChannel;

public interface IRefreshChannel {
    void onRefreshChannel(WKChannel channel, boolean isEnd);
}
