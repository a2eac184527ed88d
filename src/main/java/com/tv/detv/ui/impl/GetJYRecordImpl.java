/*
 * Requests one page of trade history for a chain code, with page and page size passed as strings,
 * and gives the parsed list of HistoryDbItemObj to the callback. Each call fetches a single page,
 * so merging pages is left to the caller. Non-zero codes, parse errors and request failures never
 * reach the callback.
 */
package com.tv.detv.ui.impl;

import com.ralrotia.baselib.constant.RequestUtil;
import com.google.gson.Gson;
import com.tv.detv.api.ApiUcService;
import com.tv.detv.ui.bean.HistoryDbItemObj;
import com.tv.detv.ui.bean.HistoryObj;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.List;

public class GetJYRecordImpl {

    private TradeResultInterface callback;

    public GetJYRecordImpl(TradeResultInterface callback) {
        this.callback = callback;
    }


    public void tradeDetail(String chainCode,String page,String pageSize) {
        Observable<String> observable = HttpManager.get().getApiService(ApiUcService.class)
                .tradeDetail(RequestUtil.getHeaders(),chainCode,page,pageSize);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                try {

                    HistoryObj historyObj = new Gson().fromJson(result, HistoryObj.class);
                    if (historyObj.getCode() == 0) {
                        // The list is handed over as parsed; Gson leaves it null when the reply
                        // has no data field, so the listener should not assume a non-null list.
                        List<HistoryDbItemObj> history = historyObj.getData();
                        if (callback != null) {
                            callback.tradeList(history);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    public interface TradeResultInterface {
        void tradeList(List<HistoryDbItemObj> history);
    }
}
