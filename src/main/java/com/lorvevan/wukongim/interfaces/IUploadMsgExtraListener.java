/*
 * Hook handed a message's extra, such as an edit, to upload.
 */
package com.lorvevan.wukongim.interfaces;

import com.lorvevan.wukongim.entity.WKMsgExtra;

public interface IUploadMsgExtraListener {
    void onUpload(WKMsgExtra msgExtra);
}
