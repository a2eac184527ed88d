/*
 * Sends the chosen language to the server as a request-body parameter. The constructor starts the
 * request at once and skips it for an empty string. Both callbacks are empty, so the result is
 * never reported and nothing local depends on it.
 */
package com.tv.detv.module_person_home.impl;

import android.text.TextUtils;

import com.ralrotia.baselib.constant.RequestUtil;
import com.tv.detv.api.ApiService;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置语言
 */
public class RequestLanguageImpl {

    public RequestLanguageImpl(String language) {

        if (TextUtils.isEmpty(language)) {
            return;
        }
        setLanguage(language);
    }

    private void setLanguage(String language) {

        Map<String, Object> params = new HashMap<>();
        // The key "language" carries the value passed to the constructor unchanged.
        params.put("language",language);

        Observable<String> observable = HttpManager.get().getApiService(ApiService.class).setLanguage(RequestUtil.getHeaders(), RequestUtil.getRequestBody(params));
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {

            @Override
            public void onFailure(int code, String errorMsg) {

            }

            @Override
            public void onSuccess(String res) {

            }
        });
    }

}
