/*
 * Requests the pop-up notice as soon as it is constructed and forwards the server's raw reply
 * string to the listener without parsing it. A network failure reaches the listener as an empty
 * string, so the listener must check for "" before parsing.
 */
package com.tv.detv.impl;

import com.ralrotia.baselib.constant.RequestUtil;
import com.tv.detv.api.ApiUcService;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

public class GetNoticeImpl {
    private NoticePopInterface callback;

    public interface NoticePopInterface {
        void noticeInfo(String result);
    }

    public GetNoticeImpl(NoticePopInterface Callback) {
        // The callback is stored before the request starts, so it is already set when either
        // response handler reads the field.
        this.callback = Callback;
        getNoticeInfo();
    }

    /**
     * 获取弹窗公告
     */
    private void getNoticeInfo() {
        Observable<String> observable = HttpManager.get().getApiService(ApiUcService.class)
                .popNotice(RequestUtil.getHeaders());
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {

            @Override
            public void onSuccess(String response) {
                try {
                    if (callback != null) {
                        // The string is passed through unparsed. Any exception thrown inside the
                        // listener is caught and printed here instead of reaching HttpManager.
                        callback.noticeInfo(response);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (callback != null) {
                    callback.noticeInfo("");
                }
            }
        });
    }

}
