/*
 * Fetches the wallet index data for an address and reports it to the callback given at
 * construction. The callback gets the parsed data when the code is 0, and null when the code is
 * non-zero or the request fails, so it must accept null; only a parse error ends without calling
 * it.
 */
package com.tv.detv.ui.impl;

import com.blankj.utilcode.util.ToastUtils;
import com.ralrotia.baselib.constant.RequestUtil;
import com.google.gson.Gson;
import com.tv.detv.api.ApiUcService;
import com.tv.detv.ui.bean.HomeIndexBean;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

public class GetHomeIndexImpl {


    private HomeIndexInfoInterface callback;

    public GetHomeIndexImpl(HomeIndexInfoInterface callback) {
        this.callback = callback;
    }


    public void getMpcWallet(String address) {
        Observable<String> observable = HttpManager.get().getApiService(ApiUcService.class)
                .getWalletIndex(RequestUtil.getHeaders(), address);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    HomeIndexBean homeIndexBean = new Gson().fromJson(result, HomeIndexBean.class);
                    if (homeIndexBean.getCode() == 0) {
                        HomeIndexBean.DataBean dataBean = homeIndexBean.getData();
                        if (callback != null) {
                            callback.homeIndexInfo(dataBean);
                        }
                    }else {
                        if (callback != null) {
                            callback.homeIndexInfo(null);
                        }
                        ToastUtils.showShort(homeIndexBean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // The failure code and message are dropped; the listener sees the same null as for
                // a non-zero code.
                if (callback != null) {
                    callback.homeIndexInfo(null);
                }
            }
        });
    }


    public interface HomeIndexInfoInterface {
        void homeIndexInfo(HomeIndexBean.DataBean info);
    }
}
