/*
 * Callback that delivers a password string through psdCompleteResult.
 */
package com.tv.detv.callback;

public interface SecondPsdCompleteCallBack {
    void psdCompleteResult(String password);
}
