/*
 * Callback interface that delivers a DappGasToken result to its listener.
 */
package com.tv.detv.ui.dapp.inner;

import com.tv.detv.ui.dapp.bean.DappGasToken;

public interface GasTokenInterface {
    //通知矿工费币种和精度
    void gasTokenResult(DappGasToken obj);
}
