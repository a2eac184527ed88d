package com.ralrotia.baselib.upload;

/**
 * Called when no file of an upload could be stored.
 */
public interface UpLoadFailCallBack {
    void onFailCallBack();
}
