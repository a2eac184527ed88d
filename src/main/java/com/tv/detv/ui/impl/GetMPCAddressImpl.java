/*
 * Fetches the MPC wallet address as soon as an instance is built and gives it to the listener
 * passed to the constructor. Unlike most requests here, the observer receives a BaseBean<String>
 * rather than raw text, and only a reply that passes isSucceedHaved is forwarded.
 */
package com.tv.detv.ui.impl;

import com.ralrotia.baselib.constant.RequestUtil;
import com.tv.detv.api.ApiUcService;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.bean.BaseBean;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

public class GetMPCAddressImpl {


    private MoneyPackageAddressInterface addressInterface;

    public GetMPCAddressImpl(MoneyPackageAddressInterface addressInterface) {
        this.addressInterface = addressInterface;
        // The request starts inside the constructor, so the listener must be ready before
        // construction; the method is private, so the same instance cannot repeat it.
        getMpcWallet();
    }

    private void getMpcWallet() {
        Observable observable = HttpManager.get().getApiService(ApiUcService.class)
                .getMpcWallet(RequestUtil.getHeaders());
        HttpManager.get().subscriber(observable, new SimpleObserver<BaseBean<String>>() {
            @Override
            public void onSuccess(BaseBean<String> baseBean) {
                try {

                    if (baseBean.isSucceedHaved()) {
                        if (addressInterface != null) {
                            // A succeeded reply with null data is passed on as an empty string, so
                            // the listener never receives null.
                            String accountObj = baseBean.getData() == null ? "" : baseBean.getData();
                            addressInterface.mpcAddress(accountObj);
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



    public interface MoneyPackageAddressInterface {
        void mpcAddress(String t);
    }
}
