/*
 * Fetches the list of supported chains as soon as an instance is built, stores the raw reply in
 * the default MMKV store under ALL_LIAN_DATA, then parses it and gives the LianBean list to the
 * callback. A non-zero code shows the server message as a toast instead, and request failures are
 * silent.
 */
package com.tv.detv.ui.impl;

import com.blankj.utilcode.util.ToastUtils;
import com.ralrotia.baselib.constant.RequestUtil;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.tv.detv.api.ApiUcService;
import com.tv.detv.ui.bean.LianBean;
import com.tv.detv.ui.bean.NetWorkBean;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.List;

public class GetSupportLianImpl {


    private SupportLianInterface callback;

    public GetSupportLianImpl(SupportLianInterface callback) {
        this.callback = callback;
        getMpcWallet();
    }

    /**
     * Requests the supported chain list; it runs once, from the constructor.
     */
    private void getMpcWallet() {
        Observable<String> observable = HttpManager.get().getApiService(ApiUcService.class)
                .getSupportChain(RequestUtil.getHeaders());
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    // The raw text is cached before parsing and before the code check, so even an
                    // error reply or unparseable text overwrites the stored value.
                    MMKV.defaultMMKV().encode("ALL_LIAN_DATA", result);
                    NetWorkBean netWorkBean = new Gson().fromJson(result, NetWorkBean.class);
                    if (netWorkBean.getCode() == 0) {
                        List<LianBean> lianBeans = netWorkBean.getData();
                        if (callback != null) {
                            callback.netWorkResult(lianBeans);
                        }
                    } else {
                        ToastUtils.showShort(netWorkBean.getMsg());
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

    public interface SupportLianInterface {
        void netWorkResult(List<LianBean> lianBeans);
    }
}
