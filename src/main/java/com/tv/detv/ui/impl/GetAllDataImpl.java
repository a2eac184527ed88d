/*
 * Fetches the supported chain and token data as soon as an instance is constructed, and caches
 * only the data part, turned back into JSON, in the default MMKV store under MONEY_ALL_DATA. There
 * is no callback, so other code learns the result only by reading that key; a non-zero code, a
 * parse error or a failed request leaves the stored value as it was.
 */
package com.tv.detv.ui.impl;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.ralrotia.baselib.constant.RequestUtil;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.tv.detv.api.ApiUcService;
import com.tv.detv.module_person_home.module.BaseDataObj;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

public class GetAllDataImpl {

    public GetAllDataImpl() {
        getSupportChainAndToken();
    }


    private void getSupportChainAndToken() {

        Observable<String> observable = HttpManager.get().getApiService(ApiUcService.class)
                .getSupportChainAndToken(RequestUtil.getHeaders());
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    LogUtils.e("result", "result--所有数据---==" + result);
                    BaseDataObj dataObj = new Gson().fromJson(result, BaseDataObj.class);
                    // Only code 0 overwrites the cache; an empty body makes dataObj null, so
                    // getCode throws and is caught below.
                    if (dataObj.getCode() == 0) {
                        MMKV.defaultMMKV().encode("MONEY_ALL_DATA", GsonUtils.toJson(dataObj.getData()));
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
}
