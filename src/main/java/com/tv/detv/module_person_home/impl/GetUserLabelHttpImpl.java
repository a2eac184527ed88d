/*
 * Fetches label data for a uid and passes it to GetUserLabelInterface. The constructor starts the
 * request straight away. The callback fires only when the reply parses, has code 0 and has
 * non-null data. Failures, other codes and parse errors give no callback, so the caller's view
 * stays as it was.
 */
package com.tv.detv.module_person_home.impl;

import com.ralrotia.baselib.constant.RequestUtil;
import com.google.gson.Gson;
import com.tv.detv.api.ApiUcService;
import com.tv.detv.module_person_home.inner.GetUserLabelInterface;
import com.tv.detv.module_person_home.module.TagUserLabelObj;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

public class GetUserLabelHttpImpl {


	/**
	 * May be null; the check before the callback allows that.
	 */
	private GetUserLabelInterface labelInterface;
	public GetUserLabelHttpImpl(GetUserLabelInterface labelInterface,String uid) {
		this.labelInterface = labelInterface;
		getUserLabel(uid);
	}
	
	private void getUserLabel(String uid) {

		Observable<String> observable = HttpManager.get().getApiService(ApiUcService.class).getUserLabel(RequestUtil.getHeaders(), uid);
		HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
			
			@Override
			public void onFailure(int code, String errorMsg) {
			}

			@Override
			public void onSuccess(String res) {
				try {
                    TagUserLabelObj labelObj = new Gson().fromJson(res,TagUserLabelObj.class);
                    // Gson returns null for an empty body; this exits quietly instead of throwing.
                    if(labelObj==null)return;
					if(labelObj.getCode()== 0){
                        if(labelObj.getData() == null)return;

                        if(labelInterface!=null){
							labelInterface.getUserLabelResult(labelObj.getData());
                        }
                    }

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
}
