/*
 * Fetches app version info over HTTP and turns the JSON reply into a CheckUpdateBean for the
 * VersionUpdateInterface given at construction. Both public methods send the same getAppVersion
 * request with the shared headers and a second argument of 0, then handle the reply the same way.
 * A reply with code 0 and non-null data delivers that data, and any other parsed reply delivers
 * null. Parse errors and transport failures never reach the callback, so a caller waiting on
 * versionResult may get no call at all.
 */
package com.tv.detv.widget.version;

import com.ralrotia.baselib.constant.RequestUtil;
import com.google.gson.Gson;
import com.tv.detv.api.ApiUcService;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

/**
 * desc: 版本更新检测接口
 */

public class VersionUpdateHttpImpl {
    private final VersionUpdateInterface versionUpdateInterface;
    private final int type = 0;

    public VersionUpdateHttpImpl(VersionUpdateInterface versionUpdateInterface) {
        this.versionUpdateInterface = versionUpdateInterface;
    }

    /**
     * 获取默认版本
     */
    public void getAndroidGoogleVersion() {
        Observable observable = HttpManager.get().getApiService(ApiUcService.class).getAppVersion(RequestUtil.getHeaders(), 0);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    // Malformed JSON makes fromJson throw, which lands in the catch below and only
                    // prints the stack trace; a null parse result also skips the callback.
                    VersionUpdateData versionUpdateData = new Gson().fromJson(s, VersionUpdateData.class);
                    if (versionUpdateData != null) {
                        // Example: code 0 with data present passes the bean on, while code 0 with
                        // null data, or any other code such as 1, passes null.
                        if (versionUpdateData.getCode() == 0 && versionUpdateData.getData() != null) {
                            if (versionUpdateInterface != null) {
                                versionUpdateInterface.versionResult(versionUpdateData.getData());
                            }
                        } else {
                            if (versionUpdateInterface != null) {
                                versionUpdateInterface.versionResult(null);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Transport failures are dropped, and the listener is not notified.
            @Override
            public void onFailure(int code, String errorMsg) {

            }
        });
    }

    /**
     * 获取本土版本
     */
    public void getAndroidLineVersion() {
        // This sends the same request with the same argument as getAndroidGoogleVersion, so both
        // methods reach the same endpoint and handle the reply the same way.
        Observable observable = HttpManager.get().getApiService(ApiUcService.class).getAppVersion(RequestUtil.getHeaders(), 0);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    VersionUpdateData versionUpdateData = new Gson().fromJson(s, VersionUpdateData.class);
                    if (versionUpdateData != null) {
                        if (versionUpdateData.getCode() == 0 && versionUpdateData.getData() != null) {
                            if (versionUpdateInterface != null) {
                                versionUpdateInterface.versionResult(versionUpdateData.getData());
                            }
                        } else {
                            if (versionUpdateInterface != null) {
                                versionUpdateInterface.versionResult(null);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
            }
        });
    }

    /**
     * versionResult receives the parsed bean, or null when the server code is not 0 or the data is
     * absent.
     */
    public interface VersionUpdateInterface{
        void versionResult(CheckUpdateBean versionResult);
    }
}
