/*
 * Looks up one transaction by its hash, parses the reply into MPCDetailObj and gives its data, a
 * HistoryDbItemObj, to the callback. Only code 0 reaches the callback; other codes, parse errors
 * and request failures end silently, so a waiting listener gets no signal.
 */
package com.tv.detv.ui.impl;

import com.ralrotia.baselib.constant.RequestUtil;
import com.google.gson.Gson;
import com.tv.detv.api.ApiUcService;
import com.tv.detv.ui.bean.HistoryDbItemObj;
import com.tv.detv.ui.bean.MPCDetailObj;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

public class GetOrderDetailImpl {

    private OrderDetailInterface callback;

    public GetOrderDetailImpl(OrderDetailInterface callback) {
        this.callback = callback;
    }


    public void tradeResp(String hash) {
        Observable<String> observable = HttpManager.get().getApiService(ApiUcService.class)
                .tradeResp(RequestUtil.getHeaders(),hash);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    MPCDetailObj mpcDetailObj = new Gson().fromJson(result, MPCDetailObj.class);
                    if (mpcDetailObj.getCode() == 0) {
                        // The detail uses the same HistoryDbItemObj type as the entries of the
                        // trade history list, and may be null when the reply lacks data.
                        HistoryDbItemObj historyDbItemObj = mpcDetailObj.getData();
                        if (callback != null) {
                            callback.orderResult(historyDbItemObj);
                        }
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

    public interface OrderDetailInterface {
        void orderResult(HistoryDbItemObj historyDbItemObj);
    }
}
