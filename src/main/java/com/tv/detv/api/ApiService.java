/*
 * Declares the Retrofit endpoint contract for the app's backend: account and captcha calls under
 * /uc, short-video browsing, unlocking and following, comment threads for videos and dynamics,
 * complaints, push settings, and the heart and like lists. Each method yields a cold RxJava
 * Observable, so no request is sent until something subscribes, and each new subscription sends
 * the request again. No headers are fixed by annotations; every call takes a map built by the
 * caller, so any auth or language headers must be put together before each call. Most responses
 * come back as raw String for the caller to parse, while the push, heart and like calls are
 * decoded into BaseBean wrappers by the registered converter.
 */
package com.tv.detv.api;

import com.tv.detv.module.HeartUnreadCountBean;
import com.tv.detv.module_im.bean.LikesBean;
import com.tv.detv.module_im.bean.PushConfigBean;
import com.v8090.dev.http.bean.BaseBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation at runtime, so the Retrofit instance must have an RxJava call
 * adapter and converters for both String and the bean types, or creating the service or calling
 * these methods fails. Every path starts with a slash, which Retrofit resolves against the host of
 * the base URL, dropping any path segment the base URL carries. POST methods send the given
 * RequestBody unchanged, so the caller decides its media type and fields.
 */
public interface ApiService {

    /**
     * 获取验证码
     * @param headers
     * @return
     */
    @POST("/uc/ajCaptcha/getcaptcha")
    Observable<String> getcaptcha(@HeaderMap Map<String, String> headers,
                                  @Body RequestBody body);
    /**
     * 验证验证码
     * @param headers
     * @return
     */
    @POST("/uc/ajCaptcha/check")
    Observable<String> check(@HeaderMap Map<String, String> headers,
                             @Body RequestBody body);

    /**
     * 验证码登录
     *
     * @param headers
     * @return
     */
    @POST("/uc/login")
    Observable<String> login(@HeaderMap Map<String, String> headers,
                             @Body RequestBody body);

    /**
     * 忘记密码
     * @param headers
     * @return
     */

    @POST("/uc/forgotPassword")
    Observable<String> forgotPassword(@HeaderMap Map<String, String> headers,
                             @Body RequestBody body);

    /**
     * 发送验证码
     */

    @POST("/uc/sendCode")
    Observable<String> sendCode(@HeaderMap Map<String, String> headers,
                                      @Body RequestBody body);

    /**
     * 退出登录
     *
     * @param headers
     * @return
     */
    @POST("/uc/user/info/logout")
    Observable<String> logoutAccount(@HeaderMap Map<String, String> headers,
                                     @Body RequestBody body);

    /**
     * 设置交易密码
     *
     * @param headers
     * @return
     */
    @POST("/uc/wallet/setTradePassword")
    Observable<String> setTradePassword(@HeaderMap Map<String, String> headers,
                                        @Body RequestBody body);

    /**
     * 设置语言
     *
     * @param headers
     * @return
     */
    @POST("/uc/setting/setLanguage")
    Observable<String> setLanguage(@HeaderMap Map<String, String> headers,
                                        @Body RequestBody body);

    /**
     * 获取短视频列表
     *
     * @param headers
     * @return
     */
    @GET("/shortvideo/index/getRecomList")
    Observable<String> getRecomList(@HeaderMap Map<String, String> headers, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 通过id获取视频详情
     * @param headers
     * @param id
     * @return
     */
    @GET("/shortvideo/detail/getVideoDetail")
    Observable<String> getVideoDetail(@HeaderMap Map<String, String> headers, @Query("infoId") long id, @Query("language") String languges);


    /**
     * 设置用户地区信息
     * @param headers
     * @return
     */
    @POST("/uc/setting/setLocation")
    Observable<String> setUserLocation(@HeaderMap Map<String, String> headers,
                                       @Body RequestBody body);

    /**
     * 获取短视频描述信息
     * @param headers
     * @param id
     * @return
     */
    @GET("/shortvideo/detail/getVideoInfo")
    Observable<String> getVideoInfo(@HeaderMap Map<String, String> headers,
                                          @Query("infoId") long id);
    /**
     * 短影频付费解锁单集
     * @param headers
     * @return
     */
    @POST("/shortvideo/detail/unlockVideo")
    Observable<String> getUnlockVideo(@HeaderMap Map<String, String> headers,
                                      @Body RequestBody body);

    /**
     * 短影频付费解锁全集
     * @param headers
     * @return
     */
    @POST("/shortvideo/detail/unlockAllVideo")
    Observable<String> getUnlockAllVideo(@HeaderMap Map<String, String> headers,
                                         @Body RequestBody body);

    /**
     * 点赞短视频
     * @param headers
     * @param body
     * @return
     */
    @POST("/shortvideo/follow/addOrRmFollowVideo")
    Observable<String> addOrRmFollowVideo(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 追剧
     * @param headers
     * @param body
     * @return
     */
    @POST("/shortvideo/follow/addVideoLate")
    Observable<String> addVideoLate(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 获取视频追剧
     * @param headers
     * @return
     */
    @GET("/shortvideo/follow/getLateList")
    Observable<String> getLateList(@HeaderMap Map<String, String> headers);

    /**
     * 获取短视频点赞列表
     * @param headers
     * @return
     */
    @GET("/shortvideo/follow/getFollowist")
    Observable<String> getFollwist(@HeaderMap Map<String, String> headers, @Query("page") int page);

    /**
     * 获取最新动态
     * @param headers
     * @param userId
     * @param pageNo
     * @return
     */
    @GET("/video/info/getIndexVideo")
    Observable<String> getIndexVideo(@HeaderMap Map<String, String> headers, @Query("userId") String userId, @Query("pageNo") int pageNo);

    /**
     * 获取点赞列表
     * @param headers
     * @param pageNo
     * @return
     */
    @GET("/video/info/getVideofollowList")
    Observable<String> getVideofollowList(@HeaderMap Map<String, String> headers, @Query("pageNo") int pageNo);


    /**
     * 获取剧集评论列表
     * @param headers
     * @return
     */

    @GET("/video/comment/commentList")
    Observable<String> commentListVideo(@HeaderMap Map<String, String> headers, @Query("sourceId") String sourceId, @Query("page") int page);

    /**
     * Fetches one page of the comment list for the dynamic given by sourceId; its query parameters
     * match commentListVideo exactly, so the same sourceId and page values can be passed to either
     * method.
     */
    @GET("/dynamics/comment/commentList")
    Observable<String> getParentCommentsListDynamic(@HeaderMap Map<String, String> headers, @Query("sourceId") String sourceId, @Query("page") int page);

    /**
     * Loads replies under one video comment, identified by sourceId and commentId. The two
     * timestamps are primitive longs, so they can never be null and are always sent: a value of 0
     * goes out as commentTimestamp=0 rather than being left off, because Retrofit only omits null
     * query values.
     */
    @GET("/video/comment/replyList")
    Observable<String> replyListVideo(@HeaderMap Map<String, String> headers, @Query("sourceId") String sourceId, @Query("commentId") String commentId, @Query("commentTimestamp") long commentTimestamp, @Query("replyTimestamp") long replyTimestamp);

    /**
     * Same query shape as replyListVideo but against the dynamics path, so reply paging code can
     * switch between the two by choosing the method while keeping the same arguments.
     */
    @GET("/dynamics/comment/replyList")
    Observable<String> getChildCommentsListTwo(@HeaderMap Map<String, String> headers, @Query("sourceId") String sourceId, @Query("commentId") String commentId, @Query("commentTimestamp") long commentTimestamp, @Query("replyTimestamp") long replyTimestamp);

    /**
     * 视频评论相关
     * @param headers
     * @param body
     * @return
     */
    @POST("/video/comment/delComment")
    Observable<String> delCommentVideo(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Posts a new comment on a video; this interface fixes only the path and the HTTP method, so
     * the body fields are whatever the caller serialized.
     */
    @POST("/video/comment/addComment")
    Observable<String> addCommentVideo(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Liking and unliking use separate endpoints, and this interface keeps no state, so the caller
     * must track whether the comment is already liked to pick between this call and
     * cancelLikeVideo.
     */
    @POST("/video/comment/addLike")
    Observable<String> addLikeVideo(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Undoes addLikeVideo for a comment; the request is sent as given whether or not a like
     * exists.
     */
    @POST("/video/comment/cancelLike")
    Observable<String> cancelLikeVideo(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Posts a reply under an existing video comment; how the target comment is named inside the
     * body is left to the caller.
     */
    @POST("/video/comment/addReply")
    Observable<String> addReplyVideo(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 最新动态评论相关
     * @param headers
     * @param body
     * @return
     */
    @POST("/dynamics/comment/delComment")
    Observable<String> delCommentDynamic(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Posts a new comment on a dynamic, the counterpart of addCommentVideo with the body likewise
     * built by the caller.
     */
    @POST("/dynamics/comment/addComment")
    Observable<String> addCommentDynamic(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Likes a dynamics comment; as with the video pair, choosing between this and
     * cancelLikeDynamic depends on like state the caller keeps.
     */
    @POST("/dynamics/comment/addLike")
    Observable<String> addLikeDynamic(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Removes a like from a dynamics comment through its own endpoint rather than toggling.
     */
    @POST("/dynamics/comment/cancelLike")
    Observable<String> cancelLikeDynamic(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Posts a reply under a dynamics comment, mirroring addReplyVideo.
     */
    @POST("/dynamics/comment/addReply")
    Observable<String> addReplyDynamic(@HeaderMap Map<String, String> headers, @Body RequestBody body);


    /**
     * 客服问题和意见接口
     * @param headers
     * @param body
     * @return
     */
    @POST("/im/complaint/insertComplaintMessage")
    Observable<String> insertComplaintMessage(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 客服问题和意见类型
     * @param headers
     * @return
     */
    @GET("/im/complaint/dict/type")
    Observable<String> reportType(@HeaderMap Map<String, String> headers, @Query("type") String type);


    /**
     * 设置推送服务
     * @param headers
     * @param body
     * @return
     */
    @POST("/im/message/notify/config")
    Observable<BaseBean> setPushSetting(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 获取推送配置
     * @param headers
     * @return
     */
    @GET("/im/message/notify/config")
    Observable<BaseBean<PushConfigBean>> getPushSetting(@HeaderMap Map<String, String> headers);

    /**
     * 获取爱心未读
     * @param headers
     * @return
     */
    @GET("/play/fate/unread/count")
    Observable<BaseBean<HeartUnreadCountBean>> getHeartUnreadCount(@HeaderMap Map<String, String> headers);

    /**
     * 修改登录密码
     * @param headers
     * @param body
     * @return
     */
    @POST("/uc/user/info/resetPassword")
    Observable<String> resetPassword(@HeaderMap Map<String, String> headers, @Body RequestBody body);


    /**
     * 清除爱心未读
     * @param headers
     * @return
     */
    @POST("/play/fate/unread/clear")
    Observable<BaseBean> clearHeartUnreadById(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Unlike the String-returning calls, the converter decodes this response into
     * BaseBean<List<LikesBean>>, so a response whose shape does not match arrives as an onError
     * signal rather than as text for the caller to parse. The integer type and pageNo are always
     * sent as query values, for example type=1&pageNo=2.
     */
    @GET("/play/fate/getlikeUserList")
    Observable<BaseBean<List<LikesBean>>> getLikeUserList(@HeaderMap Map<String, String> headers, @Query("type") int type, @Query("pageNo") int pageNo);

    /**
     * Takes the same type and pageNo parameters and returns the same BaseBean<List<LikesBean>>
     * shape as getLikeUserList, but calls the other-user list path, so one adapter can show either
     * result.
     */
    @GET("/play/fate/getlikeOtherUserList")
    Observable<BaseBean<List<LikesBean>>> getOtherLikeUserList(@HeaderMap Map<String, String> headers, @Query("type") int type, @Query("pageNo") int pageNo);

}
