/*
 * Receives the host and port to open the socket to.
 */
package com.lorvevan.wukongim.interfaces;

public interface IGetSocketIpAndPortListener {
    void onGetSocketIpAndPort(String ip, int port);
}
