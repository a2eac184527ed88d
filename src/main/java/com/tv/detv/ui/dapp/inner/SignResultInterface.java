/*
 * Callback interface that hands a SignResultObj to implementers via singResult.
 */
package com.tv.detv.ui.dapp.inner;

import com.tv.detv.ui.dapp.bean.SignResultObj;

/**
 * 签名回调
 */
public interface SignResultInterface {
    void singResult(SignResultObj obj);
}
