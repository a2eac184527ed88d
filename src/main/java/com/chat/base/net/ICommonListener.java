package com.chat.base.net;

/**
 * Result of a request that returns no data; code 0 is success.
 */
public interface ICommonListener {
    void onResult(int code, String msg);
}
