/*
 * Requests the address for a chain code, sending along a value encrypted with the key that
 * MPCBackUpUtil returns for the MPC address stored in MMKV. The body carries the chain code, the
 * encrypted value and the timestamp used to build it; on a succeeded reply the data is turned into
 * a string and sent to the callback, while failures are silent.
 */
package com.tv.detv.ui.impl;

import com.ralrotia.baselib.constant.RequestUtil;
import com.ralrotia.baselib.constant.UserInfoCache;
import com.tencent.mmkv.MMKV;
import com.tv.detv.api.ApiUcService;
import com.tv.detv.util.MPCBackUpUtil;
import com.tv.detv.view.yz.utils.AESUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.bean.BaseBean;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class GetSolanaImpl {

    private SolanaAddressInterface callback;

    public GetSolanaImpl(SolanaAddressInterface callback) {
        this.callback = callback;
    }


    public void getChainAddress(String chainCode) {
        // The encrypted text and txDatetime are both built from this single read, so the two
        // always match.
        long txTimer = System.currentTimeMillis();//交易时的时间戳
        String mpcSecurityKey = MPCBackUpUtil.Companion.getInstance().getMPCSecurityKey(MMKV.defaultMMKV().decodeString("MONEY_MPC_ADDRESS"));
        // The plaintext is the user id with the timestamp appended as digits, so id 42 and
        // timestamp 1000 give "421000".
        String mpcShard= AESUtil.encryptNew(UserInfoCache.getUserId()+ txTimer,mpcSecurityKey);
        Map<String, Object> body = new HashMap<>();
        body.put("chainCode", chainCode);
        body.put("mpcShard", mpcShard);
        body.put("txDatetime", txTimer);
        Observable<BaseBean> observable = HttpManager.get().getApiService(ApiUcService.class)
                .getChainAddress(RequestUtil.getHeaders(),RequestUtil.getRequestBody(body));
        HttpManager.get().subscriber(observable, new SimpleObserver<BaseBean>() {
            @Override
            public void onSuccess(BaseBean result) {
                try {
                    if (result.isSucceedHaved()) {
                        // String.valueOf turns null data into the text "null" rather than passing
                        // null.
                        callback.solanaAddressResult(String.valueOf(result.getData()));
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

    public interface SolanaAddressInterface {
        void solanaAddressResult(String address);
    }
}
