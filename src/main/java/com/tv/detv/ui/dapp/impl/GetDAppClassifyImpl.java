/*
 * Fetches the DApp category list as a raw JSON string, parses it with Gson into DAppClassifyObj,
 * and passes its data list to the nested DAppClassifyInterface. A parsed code of 0 counts as
 * success. Other codes, unparsable text and network failures produce no callback.
 */
package com.tv.detv.ui.dapp.impl;

import com.ralrotia.baselib.constant.RequestUtil;
import com.google.gson.Gson;
import com.tv.detv.api.ApiUcService;
import com.tv.detv.ui.dapp.bean.DAppClassifyObj;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.List;

public class GetDAppClassifyImpl {

    private DAppClassifyInterface callback;

    public GetDAppClassifyImpl(DAppClassifyInterface callback) {
        this.callback = callback;
    }

    public void getDAppClassify() {
        Observable<String> observable = HttpManager.get().getApiService(ApiUcService.class).dappClass(RequestUtil.getHeaders());
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String data) {
                try {
                    // Gson throws on malformed JSON, and the catch below absorbs it. A null or
                    // empty body gives a null obj, which the check below skips.
                    DAppClassifyObj obj = new Gson().fromJson(data, DAppClassifyObj.class);
                    if (obj != null && obj.getCode() == 0) {
                        if (callback != null) {
                            // The second argument is always 0 from this call site.
                            callback.classifyResult(obj.getData(), 0);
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

    /**
     * Receives the category entries and an int, which is 0 for every call made by this class.
     */
    public interface DAppClassifyInterface {
        void classifyResult(List<DAppClassifyObj.DataBean> data, int caoZhuo);
    }
}
