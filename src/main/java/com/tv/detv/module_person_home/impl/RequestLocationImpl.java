/*
 * Sends the user's location to the server as a one-way request that starts in the constructor. The
 * value goes in a one-entry map under the key "location" and is subscribed through HttpManager
 * with the shared headers. The reply handlers below do nothing, so the caller gets no result back.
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
 * 设置用户位置
 */
public class RequestLocationImpl {


    //请求保存用户地址
    public RequestLocationImpl(String locationValue) {
        // TextUtils.isEmpty treats both null and "" as empty, so neither value sends a request.
        if (TextUtils.isEmpty(locationValue))
            return;
        requestSetUserLocation(locationValue);
    }

    private void requestSetUserLocation(String locationValue) {
        Map<String, Object> map = new HashMap<>();
        map.put("location", locationValue);

        Observable<String> stringObservable = HttpManager.get().getApiService(ApiService.class).
                setUserLocation(RequestUtil.getHeaders(), RequestUtil.getRequestBody(map));

        HttpManager.get().subscriber(stringObservable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onFailure(int code, String errorMsg) {

            }
        });
    }


}
