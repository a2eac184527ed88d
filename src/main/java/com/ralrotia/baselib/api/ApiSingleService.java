/*
 * Declares Retrofit endpoints that fetch OSS and VOD storage settings, each in a permanent and a
 * temporary STS form, and that post video resource info. Every call takes its headers from the
 * caller and emits the raw response body as a String.
 */
package com.ralrotia.baselib.api;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface ApiSingleService {

    //获取oss配置(正式)
    @GET("/uc/getOssConfig")
    Observable<String> getOssConfig(@HeaderMap Map<String, String> headers);
    //获取oss配置(临时)
    @GET("/uc/sts/oss")
    Observable<String> getOssConfigTemp(@HeaderMap Map<String, String> headers);

    //获取vod点播配置(正式)
    @GET("/uc/getVodConfig")
    Observable<String> getVodConfig(@HeaderMap Map<String, String> headers);
    //获取vod点播配置(临时)
    @GET("/uc/sts/vod")
    Observable<String> getVodConfigTemp(@HeaderMap Map<String, String> headers);

    //提交视频信息
    @POST("/video/info/addVideoRescourceInfo")
    Observable<String> addVideoRescourceInfo(@HeaderMap Map<String, String> headers, @Body RequestBody body);

}
