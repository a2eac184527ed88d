/*
 * Queries the server for the result of a signing request, identified by a transaction hash, and
 * passes the SignResultObj to the SignResultInterface given at construction. A success delivers
 * the data. An unsuccessful flag or a network failure delivers null.
 */
package com.tv.detv.ui.dapp.impl;

import com.blankj.utilcode.util.ToastUtils;
import com.ralrotia.baselib.constant.RequestUtil;
import com.tv.detv.api.ApiUcService;
import com.tv.detv.ui.dapp.bean.SignResultObj;
import com.tv.detv.ui.dapp.inner.SignResultInterface;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.bean.BaseBean;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

public class GetSignResultImpl {

    private SignResultInterface callback;

    public GetSignResultImpl(SignResultInterface callback) {
        this.callback = callback;
    }

    public void signResult(String txHash) {
        Observable<BaseBean<SignResultObj>> observable = HttpManager.get().getApiService(ApiUcService.class).signResult(RequestUtil.getHeaders(), txHash);
        HttpManager.get().subscriber(observable, new SimpleObserver<BaseBean<SignResultObj>>() {
            @Override
            public void onSuccess(BaseBean<SignResultObj> data) {
                try {
                    // On an unsuccessful flag the callback gets null first, and the server message
                    // is toasted after it.
                    if (data.isSucceedHaved()) {
                        if (callback != null) {
                            callback.singResult(data.getData());
                        }
                    } else {
                        if (callback != null) {
                            callback.singResult(null);
                        }
                        ToastUtils.showShort(data.getMessage());
                    }
                } catch (Exception e) {
                    // Any exception from the response handling or from the callback is printed and
                    // swallowed.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Network errors report null without a toast, unlike the unsuccessful-flag branch.
                if (callback != null) {
                    callback.singResult(null);
                }
            }
        });

    }
}
