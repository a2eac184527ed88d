/*
 * Declares one callback that receives the connected account as a string.
 */
package com.tv.detv.ui.dapp.utils;

public interface ConnectAccountInterface {
    void connectAccountResult(String account);
}
