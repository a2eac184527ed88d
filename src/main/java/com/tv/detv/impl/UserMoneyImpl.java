/*
 * Loads the user's wallet when getWallet is called and passes the wallet's data section to the
 * listener. The reply is parsed into UserWallet, and the listener is called only when the code is
 * 0 and the data section is present. Every other outcome, whether a non-zero code, missing data,
 * malformed JSON or a network failure, produces no call at all.
 */
package com.tv.detv.impl;

import com.ralrotia.baselib.constant.RequestUtil;
import com.google.gson.Gson;
import com.tv.detv.api.ApiUcService;
import com.tv.detv.module.UserWallet;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

public class UserMoneyImpl {
    private UserWalletCallInterface walletCallInterface;

    public interface UserWalletCallInterface {
        void userWalletCallBack(UserWallet.DataDTO dataDTO);
    }

    /**
     * The listener is stored for every later getWallet call. Each call triggers at most one
     * callback.
     */
    public UserMoneyImpl(UserWalletCallInterface walletCallInterface) {
        this.walletCallInterface = walletCallInterface;
    }


    /**
     * 获取个人钱包
     */
    public void getWallet() {
        Observable<String> observable = HttpManager.get().getApiService(ApiUcService.class)
                .getWallet(RequestUtil.getHeaders());
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {

            @Override
            public void onSuccess(String response) {
                try {
                    UserWallet userWallet = new Gson().fromJson(response, UserWallet.class);
                    // The null check covers an empty reply body, which Gson parses to null rather
                    // than throwing.
                    if (userWallet != null && userWallet.getCode() == 0) {
                        UserWallet.DataDTO dataDTO = userWallet.getData();
                        // A success reply with no data section is dropped silently, not passed on
                        // as null.
                        if (dataDTO != null) {
                            if (walletCallInterface != null) {
                                walletCallInterface.userWalletCallBack(dataDTO);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }
}
