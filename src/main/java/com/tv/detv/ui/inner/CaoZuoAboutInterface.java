/*
 * Single-method callback that passes one int type code to its listener.
 */
package com.tv.detv.ui.inner;

public interface CaoZuoAboutInterface {
    void caoZuoResult(int type);
}
