/*
 * Asks the server for a gas estimate for a token approval and passes the resulting DappGasToken to
 * the GasTokenInterface given at construction. estimateApproveGas packs its four string arguments
 * into a map and turns it into a request body with RequestUtil. It then subscribes through
 * HttpManager, and only the success handler reports back.
 */
package com.tv.detv.ui.dapp.impl;

import com.ralrotia.baselib.constant.RequestUtil;
import com.tv.detv.api.ApiUcService;
import com.tv.detv.ui.dapp.bean.DappGasToken;
import com.tv.detv.ui.dapp.inner.GasTokenInterface;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.bean.BaseBean;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class DappGetGasImpl {

    private GasTokenInterface callback;

    public DappGetGasImpl(GasTokenInterface callback) {
        this.callback = callback;
    }

    /**
     * All four values are put into the map as given, with no checks here, so null arguments go on
     * to the body builder unchanged.
     */
    public void estimateApproveGas(String spender, String chain, String token, String amount) {
        Map<String, Object> map = new HashMap<>();
        map.put("spender", spender);
        map.put("chain", chain);
        map.put("token", token);
        map.put("amount", amount);
        Observable<BaseBean<DappGasToken>> observable = HttpManager.get().getApiService(ApiUcService.class).estimateApproveGas(RequestUtil.getHeaders(), RequestUtil.getRequestBody(map));
        HttpManager.get().subscriber(observable, new SimpleObserver<BaseBean<DappGasToken>>() {
            @Override
            public void onSuccess(BaseBean<DappGasToken> data) {
                try {
                    // A response whose success flag is false is reported to the callback as null,
                    // with no toast.
                    if (data.isSucceedHaved()) {
                        if (callback != null) {
                            callback.gasTokenResult(data.getData());
                        }
                    } else {
                        if (callback != null) {
                            callback.gasTokenResult(null);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Network failures invoke no callback, so a listener waiting on gasTokenResult gets no
            // call at all in that case.
            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }
}
