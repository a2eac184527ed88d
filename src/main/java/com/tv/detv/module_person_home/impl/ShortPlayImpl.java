/*
 * Fetches three short-video lists from ApiService and hands each to the ShortPlayResultInterface
 * given at construction. The lists are recommended (paged by number and size), followed (paged by
 * number only) and a third list with no paging. Each reply is parsed into RecomObjWrap. Code 0
 * passes its data list, and any other code passes null; the paged requests return the requested
 * pageNo along with the result. Network failures and parse errors call nothing on the receiver.
 */
package com.tv.detv.module_person_home.impl;

import com.ralrotia.baselib.constant.RequestUtil;
import com.google.gson.Gson;
import com.tv.detv.api.ApiService;
import com.tv.detv.module_im.bean.RecomObjWrap;
import com.tv.detv.module_person_home.inner.ShortPlayResultInterface;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

public class ShortPlayImpl {
    /**
     * This is set once in the constructor; if it is null, every reply is still parsed but then
     * dropped.
     */
    private ShortPlayResultInterface mShortPlayResultInterface;


    public ShortPlayImpl(ShortPlayResultInterface shortPlayResultInterface) {
        this.mShortPlayResultInterface = shortPlayResultInterface;
    }

    /**
     * 推荐短视频
     */
    public void requestRecomList(final int pageNo, int pageSize) {
        // pageNo is final so the anonymous observer can capture it and return it, while pageSize
        // is used only to build the request.
        Observable<String> stringObservable = HttpManager.get().
                getApiService(ApiService.class).getRecomList(RequestUtil.getHeaders(), pageNo, pageSize);

        HttpManager.get().subscriber(stringObservable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String json) {
                try {
                    // An empty reply parses to null and fails at getCode(). Like malformed JSON,
                    // it lands in the catch below, so the receiver hears nothing.
                    RecomObjWrap recomObjWrap = new Gson().fromJson(json, RecomObjWrap.class);
                    if (recomObjWrap.getCode() == 0) {
                        if (mShortPlayResultInterface != null) {
                            mShortPlayResultInterface.recomList(recomObjWrap.getData(), pageNo);
                        }
                    } else {
                        if (mShortPlayResultInterface != null) {
                            // For a non-zero code the receiver gets null in place of the list,
                            // with the same pageNo, so it must check for null before using the
                            // list.
                            mShortPlayResultInterface.recomList(null, pageNo);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            // A failed page request calls nothing on the receiver, so that pageNo never gets a
            // result.
            @Override
            public void onFailure(int code, String errorMsg) {
            }
        });
    }

    /**
     * 关注短视频
     */
    public void requestFollwist(final int pageNo) {
        // Only the page number is passed here; unlike requestRecomList, no page size is sent.
        Observable<String> stringObservable = HttpManager.get().
                getApiService(ApiService.class).getFollwist(RequestUtil.getHeaders(), pageNo);

        HttpManager.get().subscriber(stringObservable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String json) {
                try {
                    RecomObjWrap recomObjWrap = new Gson().fromJson(json, RecomObjWrap.class);
                    if (recomObjWrap.getCode() == 0) {
                        if (mShortPlayResultInterface != null) {
                            // Followed results go to getFollowist, separate from recomList, with
                            // the same rule of null on a non-zero code.
                            mShortPlayResultInterface.getFollowist(recomObjWrap.getData(), pageNo);
                        }
                    } else {
                        if (mShortPlayResultInterface != null) {
                            mShortPlayResultInterface.getFollowist(null, pageNo);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
            }
        });
    }


    /**
     * 滞后短视频
     */
    public void requestLateList() {
        // This request takes no paging arguments, so getLateList has no pageNo to return.
        Observable<String> stringObservable = HttpManager.get().
                getApiService(ApiService.class).getLateList(RequestUtil.getHeaders());

        HttpManager.get().subscriber(stringObservable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String json) {
                try {
                    RecomObjWrap recomObjWrap = new Gson().fromJson(json, RecomObjWrap.class);
                    if (recomObjWrap.getCode() == 0) {
                        if (mShortPlayResultInterface != null) {
                            mShortPlayResultInterface.getLateList(recomObjWrap.getData());
                        }
                    } else {
                        if (mShortPlayResultInterface != null) {
                            mShortPlayResultInterface.getLateList(null);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
            }
        });
    }
}
