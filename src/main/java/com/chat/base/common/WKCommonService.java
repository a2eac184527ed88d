/*
 * Declares Retrofit HTTP endpoints for app configuration, modules, version checks, channel lookups
 * and group-manager changes, each returning an observable that runs the request when subscribed.
 * The first five methods return RxJava 3 observables and the rest RxJava 2 ones, so the Retrofit
 * instance needs call adapters for both.
 */
package com.chat.base.common;

import com.chat.base.entity.AppModule;
import com.chat.base.entity.AppVersion;
import com.chat.base.entity.ChannelInfoEntity;
import com.chat.base.entity.WKAPPConfig;
import com.chat.base.entity.WKChannelState;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface WKCommonService {
    @GET("common/appconfig")
    Observable<WKAPPConfig> getAppConfig();

    @GET("common/appmodule")
    Observable<List<AppModule>> getAppModule();

    @GET("common/appversion/android/{version}")
    Observable<AppVersion> getAppNewVersion(@Path("version") String version);

    /**
     * The byte channel type is written into the path as its decimal text, so 2 becomes "2".
     */
    @GET("channels/{channelID}/{channelType}")
    Observable<ChannelInfoEntity> getChannel(@Path("channelID") String channelId, @Path("channelType") byte channelType);

    @GET("channel/state")
    Observable<WKChannelState> getChannelState(@Query("channel_id") String channelId, @Query("channel_type") byte channelType);

    // The following endpoints use RxJava 2 observables.
    @GET("/im/group/getMemberList")
    io.reactivex.Observable<String> getGroupMemberInfo(@HeaderMap Map<String, String> headers, @Query("groupId") String groupId);

    /**
     * A leading slash resolves against the host root and drops any path in the base URL, unlike
     * the relative "common/" routes.
     */
    @GET("/im/conversation/getChannelInfo")
    io.reactivex.Observable<String> getWhChannel(@HeaderMap Map<String, String> headers, @Query("channelId") String channelId, @Query("channelType") int channelType);

    /**
     * The response comes back as a raw String for the caller to parse, so Retrofit needs a
     * converter that can produce String.
     */
    @POST("/im/group/removeManager")
    io.reactivex.Observable<String> removeManager(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    @POST("/im/group/setManager")
    io.reactivex.Observable<String> setManager(@HeaderMap Map<String, String> headers, @Body RequestBody body);
}
