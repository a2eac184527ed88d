/*
 * Callback taking an int type; MPCAddDBActivity gives one to a YanZhengView popup and finishes
 * itself when it fires.
 */
package com.tv.detv.ui.inner;

public interface PopDismissInterface {
    void popDismissResult(int type);
}
