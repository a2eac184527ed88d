/*
 * Callback interface that passes one String result through signMsgResult.
 */
package com.tv.detv.ui.dapp.inner;

public interface SignMessageInterface {
    void signMsgResult(String result);
}
