/*
 * Gets every command CMDManager.handleCMD dispatches, on the main thread.
 */
package com.lorvevan.wukongim.interfaces;

import com.lorvevan.wukongim.entity.WKCMD;

public interface ICMDListener {
    void onMsg(WKCMD cmd);
}
