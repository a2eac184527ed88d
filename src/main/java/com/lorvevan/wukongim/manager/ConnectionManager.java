/*
 * Keeps the main IM connection's hooks and listeners and passes connect and disconnect calls to
 * the WKConnection singleton. WKConnection asks this manager for the server address through the
 * one address hook. It also reports each status change here, and the change is handed to every
 * registered listener on the main thread.
 */
package com.lorvevan.wukongim.manager;

import com.lorvevan.wukongim.WKIMApplication;
import com.lorvevan.wukongim.interfaces.IConnectionStatus;
import com.lorvevan.wukongim.interfaces.IGetIpAndPort;
import com.lorvevan.wukongim.interfaces.IGetSocketIpAndPortListener;
import com.lorvevan.wukongim.message.WKConnection;

import java.util.concurrent.ConcurrentHashMap;

public class ConnectionManager {
    /**
     * The single address hook; a later call to addOnGetIpAndPortListener replaces the earlier one.
     */
    private IGetIpAndPort iGetIpAndPort;
    /**
     * Listeners keyed by caller, so adding again with the same key replaces the earlier listener.
     */
    private final ConcurrentHashMap<String, IConnectionStatus> connectionStatusMap = new ConcurrentHashMap<>();

    /**
     * Connects and stays connected (reconnecting when the connection is lost) until disconnect or a kick.
     */
    public void connection() {
        WKConnection.getInstance().start();
    }

    public void disconnect(boolean isLogout) {
        WKConnection.getInstance().disconnect(isLogout);
    }

    public void addOnGetIpAndPortListener(IGetIpAndPort iGetIpAndPort) {
        this.iGetIpAndPort = iGetIpAndPort;
    }

    public void getIpAndPort(IGetSocketIpAndPortListener listener) {
        // With no hook set, nothing is called and the listener never hears back.
        if (iGetIpAndPort != null) iGetIpAndPort.getIP(listener);
    }

    public void addOnConnectionStatusListener(String key, IConnectionStatus listener) {
        connectionStatusMap.put(key, listener);
    }

    public void removeOnConnectionStatusListener(String key) {
        connectionStatusMap.remove(key);
    }

    public void setConnectionStatus(int status, String reason) {
        // Every listener is called on the main thread, whichever thread reported the status.
        WKIMApplication.getInstance().runOnMainThread(() -> {
            for (IConnectionStatus listener : connectionStatusMap.values()) {
                listener.onStatus(status, reason);
            }
        });
    }
}
