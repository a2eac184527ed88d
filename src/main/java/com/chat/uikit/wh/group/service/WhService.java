package com.chat.uikit.wh.group.service;

import com.chat.uikit.enity.ReviewUnreadEntitiy;
import com.chat.uikit.enity.SysFriendMsgEntity;
import com.chat.uikit.enity.SystemMsgEntity;
import com.chat.uikit.enity.SystemUnreadEntity;
import com.chat.uikit.wh.group.bean.ReviewCommonBean;
import com.chat.uikit.wh.group.bean.SeviceNoticeCountBean;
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
 * Retrofit interface; each call sends the given header map and returns a cold Observable, so no
 * request goes out until it is subscribed. Paths begin with a slash, so they replace any path of
 * the base URL and keep only its host. Methods typed Observable<String> hand back the raw body for
 * the caller to parse; the rest decode into BaseBean. readSysMessage and markSeviceSysNoticeRead
 * post to the same path. getReviewUnreadAmount and getReviewUnreadAmountDetails differ only by
 * /unread/amount versus /unreadAmount. Review list pages are passed as String, so a null page is
 * left out of the query, while int pages are always sent.
 */
public interface WhService {

    /**
     * 设置会话置顶
     */
    @POST("/im/conversation/setStick")
    Observable<String> setStick(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 设置会话消息免打扰
     */
    @POST("/im/conversation/setMute")
    Observable<String> setMute(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 删除聊天会话
     */
    @POST("/im/conversation/delConversation")
    Observable<String> delConversation(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 保存群组
     */
    @POST("/im/group/saveGroup")
    Observable<String> saveGroup(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 更新群聊
     */
    @POST("/im/group/updateGroup")
    Observable<String> updateGroup(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 删除群成员
     */
    @POST("/im/group/delMember")
    Observable<String> delMember(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Posts to /im/friend/delFriend with a caller-built body; like the other String endpoints, the
     * reply comes back unparsed.
     */
    @POST("/im/friend/delFriend")
    Observable<String> delFriend(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 获取保存群
     */
    @GET("/im/group/getSaveGroupList")
    Observable<String> getSaveGroupList(@HeaderMap Map<String, String> headers);

    /**
     * 移除群成员
     */
    @POST("/im/group/removeMember")
    Observable<String> removeMember(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Sits under /im/group beside saveGroup and getSaveGroupList; the caller builds the body and
     * parses the raw text reply.
     */
    @POST("/im/group/delSaveGroup")
    Observable<String> delSaveGroup(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 添加群成员
     */
    @POST("/im/group/addMember")
    Observable<String> addMember(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 获取互动
     */
    @GET("/im/message/getActiveList")
    Observable<String> getActiveList(@HeaderMap Map<String, String> headers, @Query("msgType") String type);

    /**
     * 查看未读消息数
     */
    @GET("/im/message/getUnreadNum")
    Observable<String> getUnreadNum(@HeaderMap Map<String, String> headers);

    /**
     * 获取通知列表
     */
    @GET("/im/message/getNotice")
    Observable<String> getNotice(@HeaderMap Map<String, String> headers);

    /**
     * 打招呼列表
     */
    @GET("/im/message/getHelloList")
    Observable<String> getHelloList(@HeaderMap Map<String, String> headers);

    /**
     * 打招呼数量
     */
    @GET("/im/message/getHelloNum")
    Observable<String> getHelloNum(@HeaderMap Map<String, String> headers, @Query("toUid") String toUid);

    /**
     * 关注和取消关注
     */
    @POST("/uc/user/info/opsFollow")
    Observable<String> opsFollow(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 设置群聊中的好友昵称
     */
    @POST("/im/group/updateMemberRemark")
    Observable<String> updateMemberRemark(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 获取评价评论消息列表
     */
    @GET("/im/message/review/comment")
    Observable<BaseBean<List<ReviewCommonBean>>> getReviewComment(@HeaderMap Map<String, String> headers,
                                                                  @Query("page") String page);

    /**
     * 获取评价点赞消息列表
     */
    @GET("/im/message/review/like")
    Observable<BaseBean<List<ReviewCommonBean>>> getReviewLike(@HeaderMap Map<String, String> headers,
                                                               @Query("page") String page);

    /**
     * 评论未读消息数
     */
    @GET("/im/message/review/unread/amount")
    Observable<BaseBean<Integer>> getReviewUnreadAmount(@HeaderMap Map<String, String> headers);

    /**
     * 评论的未读详情
     */
    @GET("/im/message/review/unreadAmount")
    Observable<BaseBean<ReviewUnreadEntitiy>> getReviewUnreadAmountDetails(@HeaderMap Map<String, String> headers);

    /**
     * 清空评论点赞未读列表
     */
    @POST("/im/message/review/like/unread/clear")
    Observable<BaseBean> markReviewLikeRead(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 清空评论未读消息列表
     */
    @POST("/im/message/review/comment/unread/clear")
    Observable<BaseBean> markReviewCommentRead(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 设置系统消息已读
     */
    @POST("/im/message/readSysMessage")
    Observable<BaseBean> readSysMessage(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 获取系统未读消息
     */
    @GET("/im/message/getSysMessageNum")
    Observable<BaseBean<SystemUnreadEntity>> getSysUnreadMsg(@HeaderMap Map<String, String> headers, @Query("bizType") String bizType);

    /**
     * 获取系统消息
     */
    @GET("/uc/noticeList")
    Observable<BaseBean<List<SystemMsgEntity>>> getSystemNotice(@HeaderMap Map<String, String> headers, @Query("page") int page);

    /**
     * 获取服务通知未读数
     */
    @GET("/im/message/service/unread/count")
    Observable<BaseBean<SeviceNoticeCountBean>> getSeviceNoticeCount(@HeaderMap Map<String, String> headers);
    /**
     * 获取服务通知好友通知
     */
    @GET("/im/message/play")
    Observable<BaseBean<List<SysFriendMsgEntity>>> getSeviceFriendNotices(@HeaderMap Map<String, String> headers, @Query("page") int page);
    /**
     * 清除服务通知好友通知数量
     */
    @POST("/im/message/play/unread/clear")
    Observable<BaseBean> markSeviceFriendNoticeRead(@HeaderMap Map<String, String> headers, @Body RequestBody body);
    /**
     * 清除服务通知系统未读数
     */
    @POST("/im/message/readSysMessage")
    Observable<BaseBean> markSeviceSysNoticeRead(@HeaderMap Map<String, String> headers, @Body RequestBody body);
}
