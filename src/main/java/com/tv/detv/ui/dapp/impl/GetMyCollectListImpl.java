/*
 * Loads the current user's collected DApps and passes the list to a CollectListInterface. The
 * request starts inside the constructor, so creating an instance triggers the load, and the
 * callback has to be passed in ready.
 */
package com.tv.detv.ui.dapp.impl;

import com.ralrotia.baselib.constant.RequestUtil;
import com.tv.detv.api.ApiUcService;
import com.tv.detv.ui.dapp.bean.DappItemBean;
import com.tv.detv.ui.inner.CollectListInterface;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.bean.BaseBean;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.List;

public class GetMyCollectListImpl {

    private CollectListInterface callback;

    public GetMyCollectListImpl(CollectListInterface callback) {
        this.callback = callback;
        // myCollectDapp is private, so there is no public way to reload; a refresh needs a new
        // instance.
        myCollectDapp();
    }

    private void myCollectDapp() {
        Observable<BaseBean<List<DappItemBean>>> observable = HttpManager.get().getApiService(ApiUcService.class).myCollectDapp(RequestUtil.getHeaders());
        HttpManager.get().subscriber(observable, new SimpleObserver<BaseBean<List<DappItemBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<DappItemBean>> data) {
                try {
                    // Only a successful response reaches the callback, with its list passed on as
                    // returned, possibly null. Unsuccessful responses and network failures call
                    // nothing.
                    if (data.isSucceedHaved()) {
                        if (callback != null) {
                            callback.collectListResult(data.getData());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }
}
