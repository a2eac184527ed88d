/*
 * Single-method callback that reports a payment outcome as an int type.
 */
package com.tv.detv.ui.inner;

public interface OrderPayInterface {
    void payResult(int type);
}
