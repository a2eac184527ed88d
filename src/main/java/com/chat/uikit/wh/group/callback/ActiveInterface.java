package com.chat.uikit.wh.group.callback;

import com.chat.uikit.wh.group.bean.ReviewCommonBean;

import java.util.List;

public interface ActiveInterface {
    void onSuccess(List<ReviewCommonBean> activeBeans);

    /**
     * Failures are ignored unless the implementer overrides this.
     */
    default void onFail(int code, String msg) {
    }
}
