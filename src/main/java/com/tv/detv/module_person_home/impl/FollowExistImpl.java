/*
 * Asks the server whether the signed-in user follows a given uid and reports the answer through
 * FollowExistInterface. The constructor sends the request straight away, so callers only create an
 * instance. An empty uid or the user's own id skips the request and gives no callback. A reply
 * that is null or has a non-zero code reports false.
 */
package com.tv.detv.module_person_home.impl;

import android.text.TextUtils;

import com.ralrotia.baselib.constant.RequestUtil;
import com.ralrotia.baselib.constant.UserInfoCache;
import com.google.gson.Gson;
import com.tv.detv.api.ApiUcService;
import com.tv.detv.module_person_home.module.BaseDataObj;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.ProgressLoading;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class FollowExistImpl {

	/**
	 * Stays null when the constructor returns early, which is why every callback below checks it.
	 */
	private FollowExistInterface followExistInterface;
	

	
	public FollowExistImpl(FollowExistInterface followExistInterface, String uid) {

		if (TextUtils.isEmpty(uid)) {
			return; // 避免空指针
		}

		if (TextUtils.equals(uid, UserInfoCache.getUserId())) {
			return; //避免关注自己
		}

		this.followExistInterface = followExistInterface;
		opsFollowExist(uid);
	}
	
	private void opsFollowExist(String uid) {
		
		Map<String, Object> params = new HashMap<>();
		params.put("uid",uid);

		// The uid is sent in a request body built from the params map.
		Observable<String> observable = HttpManager.get().getApiService(ApiUcService.class).followExist(RequestUtil.getHeaders(), RequestUtil.getRequestBody(params));
		HttpManager.get().subscriber(observable, new SimpleObserver<String>() {

			@Override
			public void onFailure(int code, String errorMsg) {
				// No callback here, so a failed request leaves the caller's state unchanged.
				ProgressLoading.get().dismissDialog();
			}

			@Override
			public void onSuccess(String res) {
				try {

					BaseDataObj baseDataObj = new Gson().fromJson(res,BaseDataObj.class);
					// Gson returns null for an empty response, which is treated as not following.
					if(baseDataObj == null) {
						if(followExistInterface!=null){
							followExistInterface.attentionResult(false);
						}
						return;
					}
					if(baseDataObj.getCode() == 0) {
						// If data is missing or not a Boolean, the cast or unboxing throws, the
						// catch below swallows it, and no callback is made.
						Boolean state = (Boolean) baseDataObj.getData();
						if(followExistInterface!=null){
							followExistInterface.attentionResult(state);
						}
					}else {
						if(followExistInterface!=null){
							followExistInterface.attentionResult(false);
						}
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onComplete() {
				super.onComplete();
				ProgressLoading.get().dismissDialog();
			}
		});
	}

	public interface FollowExistInterface{
		void attentionResult(boolean state);
	}
}
