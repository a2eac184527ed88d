/*
 * Looks up the outcome of a contract transaction by its hash and hands it to the
 * JiaoYiResultInterface given at construction. jyResult builds the request from ApiUcService with
 * RequestUtil headers, then subscribes a SimpleObserver through HttpManager. That observer reports
 * the result object on success and null on any other outcome it handles. If the callback is null,
 * results are dropped.
 */
package com.tv.detv.ui.dapp.impl;

import com.blankj.utilcode.util.ToastUtils;
import com.ralrotia.baselib.constant.RequestUtil;
import com.tv.detv.api.ApiUcService;
import com.tv.detv.ui.dapp.bean.JiaoYiResultObj;
import com.tv.detv.ui.dapp.inner.JiaoYiResultInterface;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.bean.BaseBean;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

public class DappContractResultImpl {

    private JiaoYiResultInterface callback;

    public DappContractResultImpl(JiaoYiResultInterface callback) {
        this.callback = callback;
    }

    public void jyResult(String txHash) {
        Observable<BaseBean<JiaoYiResultObj>> observable = HttpManager.get().getApiService(ApiUcService.class).contractTransResult(RequestUtil.getHeaders(), txHash);
        HttpManager.get().subscriber(observable, new SimpleObserver<BaseBean<JiaoYiResultObj>>() {
            @Override
            public void onSuccess(BaseBean<JiaoYiResultObj> data) {
                try {
                    // isSucceedHaved decides success, and an unsuccessful response still arrives
                    // here in onSuccess. So the callback gets null first, and then the server
                    // message is shown as a toast.
                    if (data.isSucceedHaved()) {
                        if (callback != null) {
                            callback.jiaoYiResult(data.getData());
                        }
                    } else {
                        if (callback != null) {
                            callback.jiaoYiResult(null);
                        }
                        ToastUtils.showShort(data.getMessage());
                    }
                } catch (Exception e) {
                    // Exceptions thrown by the callback itself are caught here as well, so they
                    // are only printed.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Network or HTTP failures also report null, without a toast, so a listener can
                // treat null as any kind of failure.
                if (callback != null) {
                    callback.jiaoYiResult(null);
                }
            }
        });

    }
}
