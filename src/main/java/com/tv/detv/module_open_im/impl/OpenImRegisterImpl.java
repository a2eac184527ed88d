/*
 * Requests IM login data from the server and hands the result to the OpenImLoginInterface given at
 * construction. imLoginData sends the request headers and a body with platform set to 2 through
 * HttpManager. On success, Gson parses the JSON into IMLoginTokenObj, and a code of 0 passes its
 * data to the callback. A different code, a null parse result, a parse exception or a request
 * failure passes null instead, so the callback always gets one call per request.
 */
package com.tv.detv.module_open_im.impl;

import com.blankj.utilcode.util.LogUtils;
import com.ralrotia.baselib.constant.RequestUtil;
import com.google.gson.Gson;
import com.tv.detv.api.ApiOpenIMService;
import com.tv.detv.module_open_im.bean.IMLoginTokenObj;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class OpenImRegisterImpl {

    /**
     * Receives one openImLogin call per request; the null and failure paths check it for null
     * before calling.
     */
    private OpenImLoginInterface callback;

    public OpenImRegisterImpl(OpenImLoginInterface callback) {
        this.callback = callback;
    }

    private void imLoginData() {

        Map<String, Object> map = new HashMap<>();
        map.put("platform", 2);
        // The map is turned into the request body by RequestUtil.getRequestBody and sent with
        // RequestUtil.getHeaders().
        Observable observable = HttpManager.get().getApiService(ApiOpenIMService.class).login( RequestUtil.getHeaders(),RequestUtil.getRequestBody(map));
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.e("result","result=="+"掉接口获取登录信息数据"+result);
                try {
                    Gson gson = new Gson();
                    IMLoginTokenObj obj = gson.fromJson(result,IMLoginTokenObj.class);
                    // Gson returns null for empty input, so an empty response takes the null
                    // branch below instead of throwing.
                    if (obj!=null && obj.getCode() == 0){
                        IMLoginTokenObj.DataBean dataBean = obj.getData();
                        if (observable !=null){
                            callback.openImLogin(dataBean);
                        }else {
                            callback.openImLogin(null);
                        }
                    } else if (callback != null) {
                        //相当于掉接口返回data数据为空了
                        callback.openImLogin(null);
                    }
                }catch (Exception e){
                    // A parse error is printed and null is passed to the callback.
                    e.printStackTrace();
                    if (callback != null) {
                        callback.openImLogin(null);
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                // The status code and message are dropped; the callback learns of the failure only
                // through a null argument.
                if (callback != null) {
                    callback.openImLogin(null);
                }
            }
        });
    }


    /**
     * A null dataBean means no usable login data came back, whatever the cause.
     */
    public interface OpenImLoginInterface {
        void openImLogin(IMLoginTokenObj.DataBean dataBean);
    }
}
