/*
 * Sends a message to the server for signing, together with the mpcShard value, a sign type and a
 * timestamp, and passes the returned text to the SignMessageInterface given at construction.
 * signMessage builds a map of the four fields, converts it into a request body with RequestUtil,
 * and subscribes through HttpManager. Every outcome the observer handles yields a String, and the
 * empty string marks an unsuccessful response or a network error.
 */
package com.tv.detv.ui.dapp.impl;

import com.blankj.utilcode.util.ToastUtils;
import com.ralrotia.baselib.constant.RequestUtil;
import com.tv.detv.api.ApiUcService;
import com.tv.detv.ui.dapp.inner.SignMessageInterface;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.bean.BaseBean;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class SignMessageImpl {

    private SignMessageInterface callback;

    public SignMessageImpl(SignMessageInterface callback) {
        this.callback = callback;
    }

    public void signMessage(String mpcShard, String signMessage, String signType, long txDatetime) {
        Map<String, Object> map = new HashMap<>();
        map.put("mpcShard", mpcShard);
        map.put("signMessage", signMessage);
        map.put("signType", signType);
        // txDatetime goes in as a boxed Long, and the other three values are sent as given, nulls
        // included.
        map.put("txDatetime", txDatetime);
        Observable<BaseBean> observable = HttpManager.get().getApiService(ApiUcService.class).signMessage(RequestUtil.getHeaders(), RequestUtil.getRequestBody(map));
        HttpManager.get().subscriber(observable, new SimpleObserver<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                try {
                    if (data.isSucceedHaved()) {
                        if (callback != null) {
                            // String.valueOf turns a null payload into the text null rather than
                            // the empty string used for failures, and non-String payloads arrive
                            // in their toString form.
                            callback.signMsgResult(String.valueOf(data.getData()));
                        }
                    } else {
                        if (callback != null) {
                            // An unsuccessful response reports an empty string first, and then the
                            // server message is toasted.
                            callback.signMsgResult("");
                        }
                        ToastUtils.showShort(data.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (callback != null) {
                    // Network errors also report an empty string, but show no toast.
                    callback.signMsgResult("");
                }
            }
        });
    }
}
