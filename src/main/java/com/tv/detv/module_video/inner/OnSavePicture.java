/*
 * Save-result callback: SavePictureUtils passes the saved file's path on success, or calls failure
 * with nothing.
 */
package com.tv.detv.module_video.inner;

public interface OnSavePicture{

    void savePictureSuccess(String result);

    void savePictureFailure();
}
