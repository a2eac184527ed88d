/*
 * Sends one like or unlike request with videoId and type in the body and the common headers. A
 * parsed response with code 0 hands the same videoId and state back to the callback; a non-zero
 * code shows its message in a short toast. A parse exception is printed and swallowed, and
 * onFailure is empty, so the callback only ever sees successful changes.
 */
package com.tv.detv.module_video.impl;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.ralrotia.baselib.constant.RequestUtil;
import com.tv.detv.api.HttpVideoService;
import com.tv.detv.module_person_home.module.BaseDataObj;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 视频点赞（type 1）或取消点赞（type 0）；成功后把视频 id 和新状态交给回调
 */
public class DianZanHttpImpl {
    /**
     * Null is allowed; success checks it before calling.
     */
    private OperationResultInterface operationResultInterface;

    public interface OperationResultInterface {
        void operationResult(String videoId, int state);
    }

    public DianZanHttpImpl(OperationResultInterface operationResultInterface) {
        this.operationResultInterface = operationResultInterface;
    }

    public void videoLikeOrCancel(String videoId, int state) {
        Map<String, Object> map = new HashMap<>();
        map.put("videoId", videoId);
        // Sent as is under the key type; per the class comment, 1 likes and 0 cancels the like.
        map.put("type", state);
        Observable<String> observable = HttpManager.get().getApiService(HttpVideoService.class)
                .videoLikeOrCancel(RequestUtil.getHeaders(), RequestUtil.getRequestBody(map));
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    // A body that fails to parse lands in the catch below, so neither the callback
                    // nor a toast runs.
                    BaseDataObj baseDataObj = new Gson().fromJson(result, BaseDataObj.class);
                    if (baseDataObj.getCode() == 0) {
                        if (operationResultInterface != null) {
                            // Passes back the request's own videoId and state, not anything read
                            // from the response.
                            operationResultInterface.operationResult(videoId, state);
                        }
                    } else {
                        ToastUtils.showShort(baseDataObj.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Failures end here with no toast and no callback, so any state the caller changed in
            // advance stays as it was.
            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }
}
