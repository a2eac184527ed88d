/*
 * Loads the detail of one token for a chain code and address, parses the JSON reply into
 * DaiBiDetailObj and passes its data part to the callback held since construction. Only a reply
 * whose code is 0 reaches the callback; other codes, parse errors and request failures are silent.
 */
package com.tv.detv.ui.impl;

import com.ralrotia.baselib.constant.RequestUtil;
import com.google.gson.Gson;
import com.tv.detv.api.ApiUcService;
import com.tv.detv.ui.bean.DaiBiDetailObj;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

public class GetDbDetailImpl {

    private DaiBiDetailInterface callback;

    public GetDbDetailImpl(DaiBiDetailInterface callback) {
        this.callback = callback;
    }


    public void getTokenDetail(String chainCode, String address) {
        Observable<String> observable = HttpManager.get().getApiService(ApiUcService.class)
                .getTokenDetail(RequestUtil.getHeaders(), chainCode, address);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    // Text Gson cannot parse throws and is caught below; an empty body yields
                    // null, so getCode throws and is caught too, and the callback is not called.
                    DaiBiDetailObj detailObj = new Gson().fromJson(result, DaiBiDetailObj.class);
                    if (detailObj.getCode() == 0) {
                        DaiBiDetailObj.DataBean dataBean = detailObj.getData();
                        if (callback != null) {
                            callback.dbDetailResult(dataBean);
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

    public interface DaiBiDetailInterface {
        void dbDetailResult(DaiBiDetailObj.DataBean dataBean);
    }
}
