/*
 * Listeners are kept one per key, so adding under an existing key replaces the old listener.
 * handleCMD passes each command to every listener, whatever its key, inside one runOnMainThread
 * call.
 */
package com.lorvevan.wukongim.manager;

import com.lorvevan.wukongim.WKIMApplication;
import com.lorvevan.wukongim.entity.WKCMD;
import com.lorvevan.wukongim.interfaces.ICMDListener;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Commands from the IM server (messages of type 99) go to the listeners, on the main thread.
 */
public class CMDManager {
    private final ConcurrentHashMap<String, ICMDListener> cmdListenerMap = new ConcurrentHashMap<>();

    public void addCmdListener(String key, ICMDListener listener) {
        cmdListenerMap.put(key, listener);
    }

    public void removeCmdListener(String key) {
        cmdListenerMap.remove(key);
    }

    public void handleCMD(WKCMD cmd) {
        WKIMApplication.getInstance().runOnMainThread(() -> {
            // The concurrent map lets listeners be added or removed while this loop runs, without
            // a ConcurrentModificationException.
            for (ICMDListener listener : cmdListenerMap.values()) {
                listener.onMsg(cmd);
            }
        });
    }
}
