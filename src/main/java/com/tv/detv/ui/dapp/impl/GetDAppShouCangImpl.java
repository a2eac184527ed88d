/*
 * Reads and changes whether the current user has collected a given DApp, and reports each outcome
 * to one CaoZuoAboutInterface as an int code. Each of the three methods sends the dappId with
 * RequestUtil headers through HttpManager, and network failures call nothing. hasCollectState
 * reports 1 for collected and 0 otherwise. addCollectState and unCollectDapp report 1 after a
 * successful change and show a toast whether or not the change succeeded. Because both change
 * calls report 1, a listener cannot tell them apart by the code alone and has to track which call
 * it made.
 */
package com.tv.detv.ui.dapp.impl;

import com.blankj.utilcode.util.ToastUtils;
import com.ralrotia.baselib.constant.RequestUtil;
import com.tv.detv.R;
import com.tv.detv.api.ApiUcService;
import com.tv.detv.ui.inner.CaoZuoAboutInterface;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.bean.BaseBean;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

public class GetDAppShouCangImpl {

    private CaoZuoAboutInterface callback;

    public GetDAppShouCangImpl(CaoZuoAboutInterface callback) {
        this.callback = callback;
    }

    /**
     * For example, a successful response carrying true gives 1, while false or an unsuccessful
     * response gives 0.
     */
    public void hasCollectState(String dappId) {
        Observable<BaseBean> observable = HttpManager.get().getApiService(ApiUcService.class).hasCollectDapp(RequestUtil.getHeaders(), dappId);
        HttpManager.get().subscriber(observable, new SimpleObserver<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                try {
                    if (data.isSucceedHaved()) {
                        // The payload is cast straight to Boolean. A null payload throws on
                        // unboxing and a non-Boolean one throws ClassCastException; both are
                        // caught below, so no callback is made.
                        boolean isCollect = (Boolean) data.getData();
                        if (callback != null) {
                            if (isCollect) {
                                callback.caoZuoResult(1);
                            } else {
                                callback.caoZuoResult(0);
                            }
                        }
                    } else {
                        if (callback != null) {
                            callback.caoZuoResult(0);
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

    public void addCollectState(String dappId) {
        Observable<BaseBean> observable = HttpManager.get().getApiService(ApiUcService.class).collectDapp(RequestUtil.getHeaders(), dappId);
        HttpManager.get().subscriber(observable, new SimpleObserver<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                try {
                    if (data.isSucceedHaved()) {
                        // This shows the same string resource that unCollectDapp shows on success.
                        // On an unsuccessful response only the server message is toasted and the
                        // callback is not called.
                        ToastUtils.showShort(R.string.str_shop_del_success);
                        if (callback != null) {
                            callback.caoZuoResult(1);
                        }
                    } else {
                        ToastUtils.showShort(data.getMessage());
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

    /**
     * This matches addCollectState apart from the endpoint, including the toasts and the result
     * code 1 on success.
     */
    public void unCollectDapp(String dappId) {
        Observable<BaseBean> observable = HttpManager.get().getApiService(ApiUcService.class).unCollectDapp(RequestUtil.getHeaders(), dappId);
        HttpManager.get().subscriber(observable, new SimpleObserver<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                try {
                    if (data.isSucceedHaved()) {
                        ToastUtils.showShort(R.string.str_shop_del_success);
                        if (callback != null) {
                            callback.caoZuoResult(1);
                        }
                    } else {
                        ToastUtils.showShort(data.getMessage());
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
