/*
 * Fetches a user's profile and returns its data with the requested uid through
 * PersonalInfoResultInterface. A failed request or a non-zero code returns null data and an empty
 * uid. When the uid belongs to the signed-in user, several profile fields are copied into the
 * cached user record and saved before the callback. An empty uid sends no request and gives no
 * callback.
 */
package com.tv.detv.module_person_home.impl;

import android.text.TextUtils;

import com.ralrotia.baselib.constant.RequestUtil;
import com.ralrotia.baselib.constant.User;
import com.ralrotia.baselib.constant.UserInfoCache;
import com.google.gson.Gson;
import com.tv.detv.api.ApiUcService;
import com.tv.detv.module_person_home.inner.PersonalInfoResultInterface;
import com.tv.detv.module_person_home.module.PersonalInfoObj;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

/**
 * 获取用户信息
 */

public class GetPersonalInfoImpl {


	private PersonalInfoResultInterface resultInterface;
	public GetPersonalInfoImpl(PersonalInfoResultInterface resultInterface) {
		this.resultInterface = resultInterface;
	}
	
	public void getPersonInfoHttp(String uid) {

		if (TextUtils.isEmpty(uid)) {
			return; // 避免空指针
		}

		Observable<String> observable = HttpManager.get().getApiService(ApiUcService.class).getUserInfo(RequestUtil.getHeaders(), uid);
		HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
			
			@Override
			public void onFailure(int code, String errorMsg) {
				if(resultInterface!=null){
					// Null data with an empty uid is the failure signal that callers check for.
					resultInterface.infoResult(null,"");
				}
			}

			@Override
			public void onSuccess(String res) {
				try {
					PersonalInfoObj personalInfoObj = new Gson().fromJson(res,PersonalInfoObj.class);
					if(personalInfoObj.getCode() == 0) {
						PersonalInfoObj.DataDTO data = personalInfoObj.getData();
						// With code 0 but null data, no callback is made at all.
						if(data != null){
							// Only the user's own profile updates the cache, so viewing another
							// user never overwrites the signed-in user's record.
							if(TextUtils.equals(uid, UserInfoCache.getUserId())){
								User user = UserInfoCache.getUserBean();
								user.setUid(data.getUid());
								user.setUno(data.getUno());
								user.setUname(data.getUname());
								user.setAvatar(data.getAvatar());
								user.setGender(data.getGender());
								user.setAge(data.getAge());
								user.setInviteCode(data.getInviteCode());
								user.setEmail(data.getEmail());
								UserInfoCache.saveUserInfo(user);
							}
							if(resultInterface!=null){
								resultInterface.infoResult(personalInfoObj.getData(),uid);
							}
						}
					}else {
						if(resultInterface!=null){
							resultInterface.infoResult(null,"");
						}
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
}
