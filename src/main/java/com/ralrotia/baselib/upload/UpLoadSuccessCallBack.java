package com.ralrotia.baselib.upload;

/**
 * Called once every file of an upload has finished; PhotoUploadUtils then lists the failed ones.
 */
public interface UpLoadSuccessCallBack {
    void onSuccessCallBack();
}
