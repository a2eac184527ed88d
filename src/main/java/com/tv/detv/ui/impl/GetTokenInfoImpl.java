/*
 * Requests token metadata for a chain code and token address and passes the raw reply string,
 * unparsed, to the callback given at construction. Request failures are dropped, so the callback
 * is called only for a reply that arrived.
 */
package com.tv.detv.ui.impl;

import com.ralrotia.baselib.constant.RequestUtil;
import com.tv.detv.api.ApiUcService;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

public class GetTokenInfoImpl {

    private TokenInfoInterface callback;

    public GetTokenInfoImpl(TokenInfoInterface callback) {
        this.callback = callback;
    }


    public void tokenMetadata(String chainCode, String token_address) {
        Observable<String> observable = HttpManager.get().getApiService(ApiUcService.class)
                .tokenMetadata(RequestUtil.getHeaders(), chainCode, token_address);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    if (callback != null) {
                        // Parsing the reply and checking its code are left to the listener; any
                        // exception it throws is caught and printed here.
                        callback.tokenResult(result);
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

    public interface TokenInfoInterface {
        void tokenResult(String t);
    }
}
