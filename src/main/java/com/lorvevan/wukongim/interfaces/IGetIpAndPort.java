package com.lorvevan.wukongim.interfaces;

/**
 * Asked for the IM server's address before each connect.
 */
public interface IGetIpAndPort {
    void getIP(IGetSocketIpAndPortListener listener);
}
