package com.chat.uikit.wh.group.callback;

import com.chat.uikit.wh.group.bean.UnReadInfo;

public interface UnReadInfoInterface {
    void onSuccess(UnReadInfo unReadInfo);

    /**
     * No default here, so every implementer must handle failure.
     */
    void onFail(int code, String msg);
}
