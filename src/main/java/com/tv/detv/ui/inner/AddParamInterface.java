/*
 * Callback that delivers an int type plus gas value, gas sent and gas price strings.
 */
package com.tv.detv.ui.inner;

public interface AddParamInterface {
    void addParamResult(int type, long gasValue, String gasSent, String gasPrice);
}
