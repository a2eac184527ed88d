/*
 * Declares the Retrofit endpoints for short videos and topics: publishing, deleting, liking,
 * favoriting, pinning, privacy and comment settings, searching, and paged lists of works and topic
 * videos. Each method sends one request when its Observable is subscribed. Every method carries
 * the caller's header map. GET calls pass their arguments as query parameters, and POST calls send
 * a body the caller has already encoded.
 */
package com.tv.detv.api;

import com.v8090.dev.http.bean.BaseBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Query names are sent exactly as written: getUserVideoList sends its owner as UserId, but
 * getVideoFavoriteList sends it as userId. Paging uses pageNo, and only getUserVideoList also
 * sends pageSize. Most methods return the raw response text for the caller to parse. The two
 * comment-permission calls return a parsed BaseBean instead. All paths here start with a slash, so
 * they resolve from the host root rather than from any path on the base URL.
 */
public interface HttpVideoService {
    /**
     * 添加短视频
     */
    @POST("/video/info/addVideoPlayInfo")
    Observable<String> addVideoPlayInfo(@HeaderMap Map<String, String> headerMap, @Body RequestBody requestBody);
    /**
     * 修改动态的评论权限
     */
    @POST("/dynamics/dynamics/commentPerm")
    Observable<BaseBean> setDynamicCommentPermission(@HeaderMap Map<String, String> headerMap, @Body RequestBody requestBody);

    /**
     * 添加或删除视频收藏
     */
    @POST("/video/operating/addOrdelFavoritVideo")
    Observable<String> addOrDelFavoriteVideo(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /**
     * 视频点赞或取消点赞
     */
    @POST("/video/operating/videoLikeOrCancel")
    Observable<String> videoLikeOrCancel(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /**
     * 获取视频收藏列表
     */
    @GET("/video/operating/getVideoFavoriteList")
    Observable<String> getVideoFavoriteList(@HeaderMap Map<String, String> headerMap, @Query("userId") String userId, @Query("pageNo") int pageNo);

    /**
     * 作品列表（本人和他人）
     */
    @GET("/video/info/getUserVideoList")
    Observable<String> getUserVideoList(@HeaderMap Map<String, String> headerMap, @Query("UserId") String uid, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 获取单个作品详情
     */
    @GET("/video/info/getUserVideo")
    Observable<String> getUserVideo(@HeaderMap Map<String, String> headerMap, @Query("videoId") String videoId);

    /**
     * 设置作品的评论权限
     */
    @POST("/video/info/commentPerm")
    Observable<BaseBean> setVideoCommentPermission(@HeaderMap Map<String, String> headerMap, @Body RequestBody requestBody);

    /**
     * 设置视频置顶
     */
    @POST("/video/info/setUpVideoTop")
    Observable<String> setUpVideoTop(@HeaderMap Map<String, String> headerMap, @Body RequestBody requestBody);

    /**
     * 设置视频的隐私
     */
    @POST("/video/info/setPrivacyVideo")
    Observable<String> setPrivacyVideo(@HeaderMap Map<String, String> headerMap, @Body RequestBody requestBody);

    /**
     * 删除短视频
     */
    @POST("/video/info/deleteMyVideo")
    Observable<String> deleteMyVideo(@HeaderMap Map<String, String> headerMap, @Body RequestBody requestBody);

    /**
     * 搜索短视频列表
     */
    @GET("/video/info/searchVideoList")
    Observable<String> searchVideoList(@HeaderMap Map<String, String> headerMap, @Query("content") String content, @Query("pageNo") int page);

    /**
     * 获取话题
     */
    @GET("/video/topic/getTopicDetails")
    Observable<String> getTopicDetails(@HeaderMap Map<String, String> headerMap, @Query("topicId")String topicId);


    /**
     * 获取话题列表
     */
    @GET("/video/topic/getTopicPopularList")
    Observable<String> getTopicList(@HeaderMap Map<String, String> headerMap, @Query("topicName")String name, @Query("pageNo") int page);


    /**
     * 获取所发布话题下的所有视频作品
     */
    @GET("/video/topic/getTopicVideoList")
    Observable<String> getTopicVideoList(@HeaderMap Map<String, String> headerMap, @Query("topicId")String topicId, @Query("pageNo") int page);

    /**
     * 添加或编辑话题
     */
    @POST("/video/topic/addTopic")
    Observable<String> addTopic(@HeaderMap Map<String, String> headerMap, @Body RequestBody requestBody);
}
