package com.chat.uikit.chat.inner;

import com.lorvevan.wukongim.entity.WKCMD;

/**
 * A command from the IM server, after IMHelper has handled it.
 */
public interface IReceivedCMDListener {
    void onReceivedCMD(WKCMD cmd);
}
