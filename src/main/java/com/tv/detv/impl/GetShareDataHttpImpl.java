/*
 * Sends a URL to the short-link endpoint and returns the shortened form through a listener. The
 * JSON reply is parsed as a BaseDataObj, and its data field is taken as the result when the code
 * is 0. A non-zero code, a parse or cast error, and a network failure each report an empty string.
 * Every path in the handlers therefore answers each call exactly once.
 */
package com.tv.detv.impl;

import com.ralrotia.baselib.constant.RequestUtil;
import com.google.gson.Gson;
import com.tv.detv.api.ApiUcService;
import com.tv.detv.module_person_home.module.BaseDataObj;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取分享数据
 */

public class GetShareDataHttpImpl {

    /**
     * Final and assigned only in the constructor. It may still be null, in which case every result
     * is dropped.
     */
    private final GetShareDataInterface callBack;

    public interface GetShareDataInterface {
        void shareDataResult(String result);
    }

    public GetShareDataHttpImpl(GetShareDataInterface CallBack) {
        this.callBack = CallBack;
    }

    /**
     * The URL is sent in the request body under the key "originUrl". Each call makes a separate
     * request, so concurrent calls answer through the same callback in whatever order their
     * replies arrive.
     */
    public void postShareDataHttp(String originUrl) {
        Map<String, Object> request = new HashMap<>();
        request.put("originUrl", originUrl);
        Observable<String> observable = HttpManager.get().getApiService(ApiUcService.class)
                .genShortUrl(RequestUtil.getHeaders(), RequestUtil.getRequestBody(request));
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {

            @Override
            public void onSuccess(String response) {
                try {
                    BaseDataObj baseDataObj = new Gson().fromJson(response, BaseDataObj.class);
                    if (baseDataObj != null && baseDataObj.getCode() == 0) {
                        // If data is not a String, this cast throws, and the catch below prints it
                        // and reports "".
                        String originUrl = (String) baseDataObj.getData();
                        if (null != callBack) {
                            // If the reply's data field is absent, the cast yields null and the
                            // listener receives null rather than "".
                            callBack.shareDataResult(originUrl);
                        }
                    } else {
                        if (null != callBack) {
                            callBack.shareDataResult("");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (null != callBack) {
                        callBack.shareDataResult("");
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (null != callBack) {
                    callBack.shareDataResult("");
                }
            }
        });

    }
}
