/*
 * Posts a list of video ids to the video API's addVideoPlayInfo endpoint and subscribes to the
 * reply through the shared HttpManager. The ids go in a JSON request body, with headers from
 * RequestUtil. A successful reply is ignored, and a failure only closes the shared progress
 * dialog.
 */
package com.tv.detv.module_video.impl;

import com.ralrotia.baselib.constant.RequestUtil;
import com.tv.detv.api.HttpVideoService;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.ProgressLoading;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddSeeVideoHttpImpl{

    public interface OperationResultInterface{
        void operationResult(String result, int type);
    }

    public void videoLikeOrCancel(List<String> videoId){
        Map<String, Object> map = new HashMap<>();
        // The whole list goes under the single key "videoId", so the server receives one array
        // rather than one request per id.
        map.put("videoId", videoId);
        Observable observable = HttpManager.get().getApiService(HttpVideoService.class)
                .addVideoPlayInfo(RequestUtil.getHeaders(), RequestUtil.getRequestBody(map));
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onFailure(int code, String msg) {
                // A failure changes no local state; it only dismisses the ProgressLoading dialog,
                // in case one is showing.
                ProgressLoading.get().dismissDialog();
            }

        });
    }


}
