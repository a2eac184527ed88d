/*
 * Fetches a blockPuzzle captcha as soon as it is constructed and passes the raw JSON response to
 * the callback. A failed request passes an empty string instead, the same value BlockPuzzleDialog
 * treats as a signal to fetch its own puzzle.
 */
package com.tv.detv.view.yz.impl;

import com.ralrotia.baselib.constant.RequestUtil;
import com.tv.detv.api.ApiService;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class GetCaptcnaHttpImpl {
    private GetCaptcnaInterface callback;

    /**
     * The callback is stored before the request starts; with a null callback the result is
     * dropped.
     */
    public GetCaptcnaHttpImpl(GetCaptcnaInterface callback) {
        this.callback = callback;
        getcaptcha();
    }

    private void getcaptcha() {
        Map<String, Object> params = new HashMap<>();
        params.put("captchaType", "blockPuzzle");
        Observable<String> getcaptcha = HttpManager.get().getApiService(ApiService.class).getcaptcha(RequestUtil.getHeaders(), RequestUtil.getRequestBody(params));
        HttpManager.get().subscriber(getcaptcha, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    // Exceptions thrown inside the callback are caught and only logged.
                    if (callback != null) {
                        callback.getCaptcnaResult(response);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                if (callback != null) {
                    callback.getCaptcnaResult("");
                }
            }
        });
    }

    public interface GetCaptcnaInterface {
        void getCaptcnaResult(String result);
    }
}
