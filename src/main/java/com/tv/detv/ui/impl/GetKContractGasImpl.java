/*
 * Asks the server to estimate gas for a contract call and passes the raw reply string to the
 * callback. The four arguments are put into a map that RequestUtil turns into the request body; a
 * failed request gives the callback an empty string, so an empty result marks failure.
 */
package com.tv.detv.ui.impl;

import com.ralrotia.baselib.constant.RequestUtil;
import com.tv.detv.api.ApiUcService;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class GetKContractGasImpl {

    private ContractGasInterface callback;

    public GetKContractGasImpl(ContractGasInterface callback) {
        this.callback = callback;
    }


    public void estimateContractGas(String to, String chain, String sendData, String mainValue) {
        // The keys are the field names sent in the body; HashMap keeps null values, so a null
        // argument is passed on in the map as it is.
        Map<String, Object> body = new HashMap<>();
        body.put("to", to);
        body.put("chain", chain);
        body.put("sendData", sendData);
        body.put("mainValue", mainValue);
        Observable<String> observable = HttpManager.get().getApiService(ApiUcService.class)
                .estimateContractGas(RequestUtil.getHeaders(),RequestUtil.getRequestBody(body));
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    if (callback != null) {
                        callback.fyResult(result);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // Failure is reported as an empty string rather than null, so listeners can test
                // for emptiness.
                if (callback != null) {
                    callback.fyResult("");
                }
            }
        });
    }

    public interface ContractGasInterface {
        void fyResult(String result);
    }
}
