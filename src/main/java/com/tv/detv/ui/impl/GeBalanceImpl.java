/*
 * Requests a balance for a chain code and address through ApiUcService and hands the raw reply
 * string, unparsed, to the callback given at construction; request failures are dropped, so the
 * callback is never told about them.
 */
package com.tv.detv.ui.impl;

import com.ralrotia.baselib.constant.RequestUtil;
import com.tv.detv.api.ApiUcService;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

public class GeBalanceImpl {

    private BalanceValueInterface callback;

    public GeBalanceImpl(BalanceValueInterface callback) {
        this.callback = callback;
    }


    public void getMpcBalance(String chainCode,String address) {
        Observable<String> observable = HttpManager.get().getApiService(ApiUcService.class)
                .getMpcBalance(RequestUtil.getHeaders(), chainCode,address);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    if (callback != null) {
                        // The callback is read only when the reply arrives, so it is null-checked
                        // here; any exception it throws is caught and printed rather than reaching
                        // the observer.
                        callback.balanceResult(result);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    public interface BalanceValueInterface {
        void balanceResult(String value);
    }
}
