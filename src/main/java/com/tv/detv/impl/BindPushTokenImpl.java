/*
 * Registers the signed-in user's push registration id with the server as soon as the object is
 * built. The id is sent in the request body under the key "registrationId". Both the success and
 * failure handlers are empty, so the caller gets no result.
 */
package com.tv.detv.impl;

import com.ralrotia.baselib.constant.RequestUtil;
import com.tv.detv.api.ApiUcService;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 保存登录用户推送token
 */
public class BindPushTokenImpl {
    /**
     * Constructing the object is the whole operation: there is no method to call afterwards, and a
     * new instance is needed for each registration.
     */
    public BindPushTokenImpl(String registrationId){
        bindPushToken(registrationId);
    }
    private void bindPushToken(String registrationId) {
        // RequestUtil.getRequestBody turns this one-entry map into the request body.
        Map<String, Object> request = new HashMap<>();
        request.put("registrationId", registrationId);
        Observable<String> observable = HttpManager.get().getApiService(ApiUcService.class)
                .bindPushToken(RequestUtil.getHeaders(), RequestUtil.getRequestBody(request));
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    public interface NoticePopInterface {
        void noticeInfo(String result);
    }
}
