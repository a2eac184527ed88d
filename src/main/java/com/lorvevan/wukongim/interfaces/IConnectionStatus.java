package com.lorvevan.wukongim.interfaces;

/**
 * status: 1 connected, 0 failed or lost, 4 connecting, 12 kicked out by a login elsewhere.
 */
public interface IConnectionStatus {
    void onStatus(int status, String reason);
}
