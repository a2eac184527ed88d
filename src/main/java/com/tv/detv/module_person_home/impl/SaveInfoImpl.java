/*
 * Saves personal-profile changes and the voice tag through the user-center API and reports each
 * outcome to an optional SaveInfoResultInterface. The three-argument constructor sends a one-field
 * update at once, while savePersonInfoToHttpMap and delVoiceHttpMap are called later on an
 * instance. Each reply is parsed into BaseDataObj. Code 0 shows the save toast and passes back the
 * saved value, "voiceSuccess" or "delSuccess"; any other code passes "" and toasts the server
 * message. Network failures only dismiss the shared ProgressLoading dialog.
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
import com.v8090.dev.http.ProgressLoading;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class SaveInfoImpl {
    /**
     * This is null after the no-argument constructor; every use is guarded, so requests still run
     * but only the error toasts appear.
     */
    private SaveInfoResultInterface saveInfoResultInterface;

    public SaveInfoImpl() {
    }

    //修改个人信息回掉事件
    public SaveInfoImpl(SaveInfoResultInterface saveInfoResultInterface) {
        this.saveInfoResultInterface = saveInfoResultInterface;
    }


    /**
     * 保存用户信息
     *
     * @param personSign
     */
    public SaveInfoImpl(SaveInfoResultInterface saveInfoResultInterface, String type, String personSign) {
        this.saveInfoResultInterface = saveInfoResultInterface;
        // The field is assigned before the request starts because the reply handlers read it
        // rather than the constructor argument.
        savePersonInfoToHttp(type, personSign);
    }


    private void savePersonInfoToHttp(final String type, final String person) {
        Map<String, Object> map = new HashMap<>();
        // The map holds one entry keyed by type. For example, type "sign" with value "hello" gives
        // {sign=hello}.
        map.put(type, person);
        //保存用户更改信息
        Observable<String> stringObservable = HttpManager.get().getApiService(ApiUcService.class).
                setUserInfo(RequestUtil.getHeaders(), RequestUtil.getRequestBody(map));

        HttpManager.get().subscriber(stringObservable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String json) {
                try {
                    BaseDataObj obj = new Gson().fromJson(json, BaseDataObj.class);
                    if (obj != null) {
                        if (obj.getCode() == 0) {
                            if (saveInfoResultInterface != null) {
                                ToastUtils.showShort(R.string.str_save_success);
                                // The callback gets the saved value itself rather than a fixed
                                // marker, so a saved empty value arrives as "", the same string
                                // failures send.
                                saveInfoResultInterface.saveInfoResult(person);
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

            @Override
            public void onFailure(int code, String errorMsg) {
                // A failure only closes the loading dialog; the callback is not called, so a
                // caller waiting on it receives nothing.
                ProgressLoading.get().dismissDialog();
            }
        });
    }

    /**
     * 保存声音标签
     *
     * @param map
     */
    public void savePersonInfoToHttpMap(Map map) {
        //保存用户更改信息
        Observable<String> stringObservable = HttpManager.get().getApiService(ApiUcService.class).
                setUserInfo(RequestUtil.getHeaders(), RequestUtil.getRequestBody(map));

        HttpManager.get().subscriber(stringObservable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String json) {
                // Unlike savePersonInfoToHttp, this parse has no try/catch, so malformed JSON
                // throws out of onSuccess instead of being logged here.
                BaseDataObj obj = new Gson().fromJson(json, BaseDataObj.class);
                if (obj != null) {
                    if (obj.getCode() == 0) {
                        if (saveInfoResultInterface != null) {
                            ToastUtils.showShort(R.string.str_save_success);
                            // The fixed "voiceSuccess" marker lets one callback tell a voice-tag
                            // save apart from the other results this class sends.
                            saveInfoResultInterface.saveInfoResult("voiceSuccess");
                        }
                    } else {
                        if (saveInfoResultInterface != null) {
                            saveInfoResultInterface.saveInfoResult("");
                        }
                        ToastUtils.showShort(obj.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                ProgressLoading.get().dismissDialog();
            }
        });
    }

    /**
     * 删除声音标签
     *
     */
    public void delVoiceHttpMap() {
        // An empty map is sent as the body, so this call carries nothing beyond the shared
        // headers.
        HashMap<String, Object> delVoiceMap = new HashMap<>();
        Observable<String> stringObservable = HttpManager.get().getApiService(ApiUcService.class).
                delVoiceSign(RequestUtil.getHeaders(), RequestUtil.getRequestBody(delVoiceMap));

        HttpManager.get().subscriber(stringObservable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String json) {
                BaseDataObj obj = new Gson().fromJson(json, BaseDataObj.class);
                if (obj != null) {
                    if (obj.getCode() == 0) {
                        if (saveInfoResultInterface != null) {
                            ToastUtils.showShort(R.string.str_save_success);
                            // Deletion also shows the save-success toast, but it reports
                            // "delSuccess" so the callback can tell it apart from "voiceSuccess".
                            saveInfoResultInterface.saveInfoResult("delSuccess");
                        }
                    } else {
                        if (saveInfoResultInterface != null) {
                            saveInfoResultInterface.saveInfoResult("");
                        }
                        ToastUtils.showShort(obj.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                ProgressLoading.get().dismissDialog();
            }
        });

    }
}
