/*
 * Gets a channel; ChannelManager stores hook answers before passing them.
 */
package com.lorvevan.wukongim.interfaces;

import com.lorvevan.wukongim.entity.WKChannel;

public interface IChannelInfoListener {
    void onResult(WKChannel channel);
}
