/*
 * Fetches inviter data as soon as it is constructed and forwards the raw JSON reply to the
 * listener unparsed. A network failure is reported as an empty string, so the listener must treat
 * "" as having no data.
 */
package com.tv.detv.impl;

import com.ralrotia.baselib.constant.RequestUtil;
import com.tv.detv.api.ApiUcService;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

public class GetSjInviterImpl {

    public interface BindInvitePerInterface {
        void bindInviteResult(String resultJson);
    }

    private BindInvitePerInterface callback;

    public GetSjInviterImpl(BindInvitePerInterface callback) {
        this.callback = callback;
        // The request starts inside the constructor, so the callback must be assigned before this
        // call.
        inviter();
    }

    private void inviter() {
        Observable<String> observable = HttpManager.get().getApiService(ApiUcService.class)
                .inviter(RequestUtil.getHeaders());
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {

            @Override
            public void onSuccess(String response) {
                try {
                    if (callback != null) {
                        // Exceptions thrown by the listener while it handles the reply are caught
                        // and printed here.
                        callback.bindInviteResult(response);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (callback != null) {
                    callback.bindInviteResult("");
                }
            }
        });
    }

}
