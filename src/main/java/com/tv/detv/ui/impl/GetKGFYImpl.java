/*
 * Requests a gas estimate for sending from one address to another on a chain, with the send data
 * passed along, and hands the raw reply string to the callback. A failed request gives the
 * callback an empty string; the reply itself is neither parsed nor checked here.
 */
package com.tv.detv.ui.impl;

import com.ralrotia.baselib.constant.RequestUtil;
import com.tv.detv.api.ApiUcService;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

public class GetKGFYImpl {

    private KuangGongFeiYongInterface callback;

    public GetKGFYImpl(KuangGongFeiYongInterface callback) {
        this.callback = callback;
    }


    public void estimateGas(String from, String to, String sendData, String chainCode) {
        Observable<String> observable = HttpManager.get().getApiService(ApiUcService.class)
                .estimateGas(RequestUtil.getHeaders(),from,to,sendData,chainCode);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    if (callback != null) {
                        callback.fyResult(result);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The failure code and message are discarded; an empty string is the only failure
            // signal the listener gets.
            @Override
            public void onFailure(int code, String message) {
                if (callback != null) {
                    callback.fyResult("");
                }
            }
        });
    }

    public interface KuangGongFeiYongInterface {
        void fyResult(String result);
    }
}
