/*
 * Fetches the signed-in user's card information, identified only by the request headers since no
 * uid is passed. The result goes to UserPlayerInfoResultInterface, but only on code 0 with
 * non-null data. Failures are ignored.
 */
package com.tv.detv.module_person_home.impl;

import com.ralrotia.baselib.constant.RequestUtil;
import com.google.gson.Gson;
import com.tv.detv.api.ApiUcService;
import com.tv.detv.module_person_home.inner.UserPlayerInfoResultInterface;
import com.tv.detv.module_person_home.module.UserPlayerInfoObj;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

/**
 * 用户名片信息
 */

public class GetUserPlayerInfoImpl {


	private UserPlayerInfoResultInterface resultInterface;
	public GetUserPlayerInfoImpl(UserPlayerInfoResultInterface resultInterface) {
		this.resultInterface = resultInterface;
	}
	
	/**
	 * Each call sends a new request; several calls can each deliver a callback.
	 */
	public void getUserPlayerHttp() {
		Observable<String> observable = HttpManager.get().getApiService(ApiUcService.class).getUserPlayer(RequestUtil.getHeaders());
		HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
			
			@Override
			public void onFailure(int code, String errorMsg) {
			}

			@Override
			public void onSuccess(String res) {
				try {
					UserPlayerInfoObj obj = new Gson().fromJson(res,UserPlayerInfoObj.class);
					// Other codes are dropped with no callback, so callers cannot tell them apart
					// from a request still in flight.
					if(obj.getCode() == 0) {
						if(obj.getData() != null){
							resultInterface.infoResult(obj.getData());
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
}
