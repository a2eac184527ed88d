/*
 * Fetches paged record lists of four kinds (balance, peas, tok and gas) from the user-centre API
 * and hands each page to one listener. Each public method sends the caller's page size and cursor
 * with the shared request headers, parses the JSON reply into a BillDetailObj, and passes its list
 * on success or null otherwise. All four methods report through the single callback given to the
 * constructor. When several requests are in flight, results arrive with no tag saying which
 * request or record kind they answer, so the caller has to track that itself.
 */
package com.tv.detv.impl;

import com.ralrotia.baselib.constant.RequestUtil;
import com.google.gson.Gson;
import com.tv.detv.api.ApiUcService;
import com.tv.detv.module.BillDetailObj;
import com.tv.detv.module.BillEntity;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.List;

/**
 * Each method call starts one request, and the object holds no paging state. The caller must keep
 * the cursor and pass it back for the next page.
 */
public class BalanceDetailImpl {
    /**
     * Set once in the constructor and read by every response handler. When it is null, each result
     * is dropped after parsing.
     */
    private BillDetailCallback billDetailCallback;

    /**
     * A null argument means the request failed or the server replied with a non-zero code.
     * Otherwise the argument is whatever the parsed reply's data field held, which may still be
     * empty.
     */
    public interface BillDetailCallback {
        void billDetailResult(List<BillEntity> billEntityList);
    }

    public BalanceDetailImpl(BillDetailCallback BillDetailCallback) {
        this.billDetailCallback = BillDetailCallback;
    }

    /**
     * 获取余额记录
     */
    public void getYeMoneyRecord(int pageSize, String cursor) {
        // The page size and cursor go to the endpoint unchanged. Headers come from RequestUtil on
        // every call, so they reflect its state at the moment of the request.
        Observable<String> allObservable = HttpManager.get().getApiService(ApiUcService.class)
                .getMoneyRecord(RequestUtil.getHeaders(), pageSize, cursor);
        // HttpManager runs the request and then calls exactly one of the two handlers below,
        // depending on how it ends.
        HttpManager.get().subscriber(allObservable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    // A new Gson instance parses each reply. Malformed JSON throws here and lands
                    // in the catch below.
                    BillDetailObj billDetailObj = new Gson().fromJson(response, BillDetailObj.class);
                    // Only code 0 counts as success. A reply with code 1, for example, takes the
                    // else branch and the callback receives null.
                    if (billDetailObj != null && billDetailObj.getCode() == 0) {
                        List<BillEntity> billEntityList = billDetailObj.getData();
                        if (billDetailCallback != null) {
                            billDetailCallback.billDetailResult(billEntityList);
                        }
                    } else {
                        if (billDetailCallback != null) {
                            billDetailCallback.billDetailResult(null);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A network failure reports null to the callback, the same as a failed response.
            @Override
            public void onFailure(int code, String msg) {
                if (billDetailCallback != null) {
                    billDetailCallback.billDetailResult(null);
                }
            }
        });
    }

    /**
     * 获取豆子记录列表
     */
    public void getPeasRecord(int pageSize, String cursor) {
        // Same flow as the balance request, against the peas-record endpoint, with identical null
        // handling.
        Observable<String> observable = HttpManager.get().getApiService(ApiUcService.class)
                .getPeasRecord(RequestUtil.getHeaders(), pageSize, cursor);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    BillDetailObj billDetailObj = new Gson().fromJson(response, BillDetailObj.class);
                    if (billDetailObj != null && billDetailObj.getCode() == 0) {
                        List<BillEntity> billEntityList = billDetailObj.getData();
                        if (billDetailCallback != null) {
                            billDetailCallback.billDetailResult(billEntityList);
                        }
                    } else {
                        if (billDetailCallback != null) {
                            billDetailCallback.billDetailResult(null);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (billDetailCallback != null) {
                    billDetailCallback.billDetailResult(null);
                }
            }
        });
    }

    /**
     * 获取tok记录列表
     */
    public void getTokRecord(int pageSize, String cursor) {
        // Same flow against the tok-record endpoint. The reply is parsed into the same
        // BillDetailObj shape.
        Observable<String> observable = HttpManager.get().getApiService(ApiUcService.class)
                .getTokRecord(RequestUtil.getHeaders(), pageSize, cursor);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    BillDetailObj billDetailObj = new Gson().fromJson(response, BillDetailObj.class);
                    if (billDetailObj != null && billDetailObj.getCode() == 0) {
                        List<BillEntity> billEntityList = billDetailObj.getData();
                        if (billDetailCallback != null) {
                            billDetailCallback.billDetailResult(billEntityList);
                        }
                    } else {
                        if (billDetailCallback != null) {
                            billDetailCallback.billDetailResult(null);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (billDetailCallback != null) {
                    billDetailCallback.billDetailResult(null);
                }
            }
        });
    }

    /**
     * 获取gas记录列表
     */
    public void getGasRecord(int pageSize, String cursor) {
        // Same flow against the gas-record endpoint. Results go to the same callback as the other
        // three kinds.
        Observable<String> observable = HttpManager.get().getApiService(ApiUcService.class)
                .getGasRecord(RequestUtil.getHeaders(), pageSize, cursor);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    BillDetailObj billDetailObj = new Gson().fromJson(response, BillDetailObj.class);
                    if (billDetailObj != null && billDetailObj.getCode() == 0) {
                        List<BillEntity> billEntityList = billDetailObj.getData();
                        if (billDetailCallback != null) {
                            billDetailCallback.billDetailResult(billEntityList);
                        }
                    } else {
                        if (billDetailCallback != null) {
                            billDetailCallback.billDetailResult(null);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (billDetailCallback != null) {
                    billDetailCallback.billDetailResult(null);
                }
            }
        });
    }

}
