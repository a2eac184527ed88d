package com.tv.detv.api;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * IM登录接口
 */
public interface ApiOpenIMService {

    /**
     * openIm注册
     */
    @POST("/im/openIm/register")
    Observable<String> imRegister(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /**
     * 登录
     */
    @POST("/im/openIm/login")
    Observable<String> login(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

}
