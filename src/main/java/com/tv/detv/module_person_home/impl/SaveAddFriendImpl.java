/*
 * Saves the user's friend-play setting through the user-center API and reports the outcome to the
 * SaveInfoResultInterface passed to the constructor. The caller builds the map, and the JSON reply
 * is parsed into BaseDataObj, where code 0 means saved. The callback receives "success" when the
 * save works. It receives "" on a server-side error or a network failure, and in both cases a
 * message toast is shown.
 */
package com.tv.detv.module_person_home.impl;

import com.blankj.utilcode.util.ToastUtils;
import com.ralrotia.baselib.constant.RequestUtil;
import com.google.gson.Gson;
import com.tv.detv.R;
import com.tv.detv.api.ApiUcService;
import com.tv.detv.module_person_home.inner.SaveInfoResultInterface;
import com.tv.detv.module_person_home.module.BaseDataObj;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.Map;

public class SaveAddFriendImpl {
    private SaveInfoResultInterface saveInfoResultInterface;

    //修改个人信息回掉事件
    public SaveAddFriendImpl(SaveInfoResultInterface saveInfoResultInterface) {
        this.saveInfoResultInterface = saveInfoResultInterface;
    }


    /**
     * 保存用户好友允许好友播放方式
     *
     * @param map
     */
    public void saveUserPlayerToHttp(Map map) {
        //保存用户更改信息
        Observable<String> stringObservable = HttpManager.get().getApiService(ApiUcService.class).
                setPlayer(RequestUtil.getHeaders(), RequestUtil.getRequestBody(map));

        HttpManager.get().subscriber(stringObservable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String json) {
                try {
                    // Gson returns null for an empty reply, which skips both the callback and the
                    // toasts; malformed JSON throws and is caught below.
                    BaseDataObj obj = new Gson().fromJson(json, BaseDataObj.class);
                    if (obj != null) {
                        // Only code 0 counts as saved. For example, code 1 takes the else branch,
                        // which sends "" and toasts the server's message.
                        if (obj.getCode() == 0) {
                            // The success toast sits inside this null check, so without a callback
                            // a successful save shows nothing, while the error toast below is
                            // shown either way.
                            if (saveInfoResultInterface != null) {
                                ToastUtils.showShort(R.string.str_save_success);
                                saveInfoResultInterface.saveInfoResult("success");
                            }
                        } else {
                            if (saveInfoResultInterface != null) {
                                saveInfoResultInterface.saveInfoResult("");
                            }
                            ToastUtils.showShort(obj.getMsg());
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            // Network failures report an empty string to the callback and show the error message.
            @Override
            public void onFailure(int code, String errorMsg) {
                if (saveInfoResultInterface != null) {
                    saveInfoResultInterface.saveInfoResult("");
                }
                ToastUtils.showShort(errorMsg);
            }
        });
    }
}
