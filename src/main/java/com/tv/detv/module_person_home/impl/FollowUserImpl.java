/*
 * Sends a follow or unfollow request for a uid and shows a progress dialog while it runs. An empty
 * uid does nothing. The user's own id shows a toast and sends no request. On code 0 the returned
 * state is broadcast through DynamicSendEventServer and passed to FollowResultInterface. A
 * non-zero code shows the server's message.
 */
package com.tv.detv.module_person_home.impl;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.ralrotia.baselib.constant.RequestUtil;
import com.ralrotia.baselib.constant.UserInfoCache;
import com.google.gson.Gson;
import com.tv.detv.R;
import com.tv.detv.api.ApiUcService;
import com.tv.detv.module_event.DynamicSendEventServer;
import com.tv.detv.module_person_home.inner.FollowResultInterface;
import com.tv.detv.module_person_home.module.BaseDataObj;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.ProgressLoading;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 关注、取消关注
 */
public class FollowUserImpl {

	private FollowResultInterface followResultInterface;
	private Context mCx;
	
	public FollowUserImpl(Context cx,FollowResultInterface followResultInterface, String uid) {

		if (TextUtils.isEmpty(uid)) {
			return; // 避免空指针
		}
		mCx = cx;
		if (TextUtils.equals(uid, UserInfoCache.getUserId())) {
			ToastUtils.showShort(R.string.str_liv_attention_myself);
			return; //避免关注自己
		}

		this.followResultInterface = followResultInterface;
		opsFollow(uid);
	}
	
	private void opsFollow(String uid) {

		// The dialog is dismissed on failure, on success and on completion; dismissing it more
		// than once is harmless to the flow here.
		ProgressLoading.get().showDialog(mCx);
		Map<String, Object> params = new HashMap<>();
		params.put("uid",uid);

		Observable<String> observable = HttpManager.get().getApiService(ApiUcService.class).opsFollow(RequestUtil.getHeaders(), RequestUtil.getRequestBody(params));
		HttpManager.get().subscriber(observable, new SimpleObserver<String>() {

			@Override
			public void onFailure(int code, String errorMsg) {
				ProgressLoading.get().dismissDialog();
			}

			@Override
			public void onSuccess(String res) {
				try {
					ProgressLoading.get().dismissDialog();

					BaseDataObj baseDataObj = new Gson().fromJson(res,BaseDataObj.class);
					// A null parse result returns silently, with the dialog already dismissed just
					// above.
					if(baseDataObj == null) return;

					if(baseDataObj.getCode() == 0) {

						// The broadcast and the callback both sit inside this check, so without a
						// callback nothing is broadcast.
						if(followResultInterface!=null){

							// Defaults to false when data is null or not a boolean; the inner
							// catch keeps a bad cast from skipping the callback.
							boolean state = false;
							try {
								if(baseDataObj.getData() != null)
									state = (boolean) baseDataObj.getData();
							} catch (Exception e) {
								e.printStackTrace();
							}

							DynamicSendEventServer.getInstance().sendDynamicEventData("", state, uid, false, 0, 0, 1);
							followResultInterface.followResult(state);
						}
					}else {
						ToastUtils.showShort(baseDataObj.getMsg());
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
}
