/*
 * Declares the Retrofit endpoints for live rooms: rank lists, mic-connect requests and invites, PK
 * battles, muting, blacklisting and managers, gifts, lucky-bag red packets, room notices, and
 * starting or stopping a broadcast. Every method takes a header map that is added to the request,
 * then either query parameters for GET calls or a ready-made OkHttp RequestBody for POST calls,
 * which Retrofit sends as given. The returned RxJava Observable makes the request only when
 * subscribed. Most calls hand back the raw body as a String for the caller to parse, while the
 * five red-packet calls return BaseBean-wrapped types built by the Retrofit instance's converter.
 */
package com.tv.detv.api;

import com.tv.detv.module_im.redpacket.bean.LiveRedPacketBean;
import com.tv.detv.module_im.redpacket.bean.RedPacketInfoBean;
import com.tv.detv.module_im.redpacket.bean.RedPacketWinUserBean;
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
 * 直播接口
 */
public interface ApiLiveService {

    /**
     * PK主播列表
     */
    @GET("/live/battle/anchor/list")
    Observable<String> anchorListPK(@HeaderMap Map<String, String> headerMap, @Query("page") int page);

    /**
     * 主播处理连麦申请
     */
    @POST("/live/zego/room/micConnect/apply/operate")
    Observable<String> anchorOperate(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /**
     * 主播榜
     */
    @GET("/live/rank/anchorRankList")
    Observable<String> anchorRankList(@HeaderMap Map<String, String> headerMap, @Query("type") int recordType);

    /**
     * 观众连麦列表
     */
    @GET("/live/zego/room/micConnect/apply/list")
    Observable<String> audienceLMList(@HeaderMap Map<String, String> headerMap, @Query("recordId") String recordId);

    /**
     * 观众榜
     */
    @GET("/live/rank/audienceRankList")
    Observable<String> audienceRankList(@HeaderMap Map<String, String> headerMap, @Query("type") int recordType);

    /**
     * 拉流地址
     */
    @GET("/live/zego/room/audienceStream")
    Observable<String> audienceStream(@HeaderMap Map<String, String> headerMap, @Query("recordId") String recordId);

    /**
     * 主播黑名单列表
     */
    @GET("/live/audience/blackList")
    Observable<String> blackList(@HeaderMap Map<String, String> headerMap, @Query("page") int page, @Query("recordId") String recordId);

    /**
     * 设置用户黑名单
     */
    @POST("/live/audience/blackUser")
    Observable<String> blackUser(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /**
     * 取消管理员
     */
    @POST("/live/room/cancelManager")
    Observable<String> cancelManager(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /**
     * 关闭PK
     */
    @POST("/live/battle/close")
    Observable<String> closePK(@HeaderMap Map<String, String> headerMap);

    /**
     * Posts the caller's RequestBody unchanged, so its content type and encoding are whatever the
     * caller built, since Retrofit applies no converter to a RequestBody parameter. Because the
     * path starts with a slash, it replaces any path in the base URL: a base URL ending in /api/
     * still sends this request to /live/zego/room/record/configInfo at that host's root. A null
     * header map, or a null key or value inside it, makes Retrofit throw while building the
     * request. The reply is returned as the raw String body.
     */
    @POST("/live/zego/room/record/configInfo")
    Observable<String> configInfo(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /**
     * 开启或者关闭禁言
     */
    @POST("/live/audience/enableForbidden")
    Observable<String> enableForbidden(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /**
     * 禁言列表查询
     */
    @GET("/live/audience/forbiddenList")
    Observable<String> forbiddenList(@HeaderMap Map<String, String> headerMap, @Query("recordId") String recordId);

    /**
     * 禁言或取消禁言
     */
    @POST("/live/audience/forbiddenUser")
    Observable<String> forbiddenUser(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /**
     * Sends recordId as a URL-encoded query parameter, so a recordId of "42" yields ?recordId=42,
     * while a null recordId is dropped by Retrofit and the bare path is requested. Nothing goes
     * over the network until the Observable is subscribed, and each new subscription repeats the
     * GET. The audience list comes back as the unparsed response body for the caller to read.
     */
    @GET("/live/audience/audienceList")
    Observable<String> getAudienceList(@HeaderMap Map<String, String> headerMap, @Query("recordId") String recordId);

    /**
     * Unlike the rank lists, whose type query is an int and is always sent, type here is a String,
     * so passing null leaves the parameter out while "1" sends ?type=1. The header map is merged
     * into the request headers, and Retrofit throws when the map or any of its keys or values is
     * null. The gift list is returned as the raw String body.
     */
    @GET("/live/gift/getGiftList")
    Observable<String> getGiftList(@HeaderMap Map<String, String> headerMap, @Query("type") String type);

    /**
     * 直播点赞
     */
    @GET("/ls/flash/live/chief/getLikePeas")
    Observable<String> getLikePeas(@HeaderMap Map<String, String> headerMap);

    /**
     * 开播分类名称
     */
    @GET("/live/room/getLiveClass")
    Observable<String> getLiveClass(@HeaderMap Map<String, String> headerMap);

    /**
     * 直播间信息
     */
    @GET("/live/room/getLiveInfo")
    Observable<String> getLiveInfo(@HeaderMap Map<String, String> headerMap, @Query("roomId") String roomId);

    /**
     * 获取正在开播
     */
    @GET("/live/room/getLiveList")
    Observable<String> getLiveList(@HeaderMap Map<String, String> headerMap, @Query("page") int page, @Query("roomClass") String roomClass);

    /**
     * 获取直播间红包
     */
    @GET("/live/luckyBag/current")
    Observable<BaseBean<LiveRedPacketBean>> getLiveRedPacketAll(@HeaderMap Map<String, String> headerMap, @Query("recordId") String recordId);

    /**
     * 获取直播间红包详情
     */
    @GET("/live/luckyBag/info")
    Observable<BaseBean<RedPacketInfoBean>> getLiveRedPacketInfo(@HeaderMap Map<String, String> headerMap, @Query("id") String id);

    /**
     * 获取直播间红包领取记录
     */
    @GET("/live/luckyBag/winRecordList")
    Observable<BaseBean<List<RedPacketWinUserBean>>> getLiveRedPacketWinRecord(@HeaderMap Map<String, String> headerMap, @Query("id") String id);

    /**
     * Takes no query parameter or body, so apart from the path the header map is the only input
     * the caller sends. Compared with getAudienceList, which names its room through recordId, this
     * call carries no room id at all. The response is returned as an unparsed String, and the
     * request is made only when the Observable is subscribed.
     */
    @GET("/live/room/getManagerList")
    Observable<String> getManagerList(@HeaderMap Map<String, String> headerMap);

    /**
     * 获取直播间信息
     */
    @GET("/live/room/getRoomInfo")
    Observable<String> getRoomInfo(@HeaderMap Map<String, String> headerMap);

    /**
     * 获取房间公告
     */
    @GET("/live/setting/getRoomNotice")
    Observable<String> getRoomNotice(@HeaderMap Map<String, String> headerMap, @Query("roomId") String roomId);

    /**
     * 获取送礼记录
     */
    @GET("/live/gift/giftRecordList")
    Observable<String> giftRecordList(@HeaderMap Map<String, String> headerMap, @Query("page") int record);

    /**
     * PK信息
     */
    @GET("/live/battle/info")
    Observable<String> infoPK(@HeaderMap Map<String, String> headerMap, @Query("anchorUid") String anchorUid);

    /**
     * 发起PK邀请
     */
    @POST("/live/battle/invite")
    Observable<String> invitePK(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /**
     * 加入直播间
     */
    @POST("/live/audience/joinLive")
    Observable<String> joinLiveRoom(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /**
     * 上期PK对手排行榜
     */
    @GET("/live/battle/last/rank/list")
    Observable<String> lastPkList(@HeaderMap Map<String, String> headerMap, @Query("anchorUid") String anchorUid);

    /**
     * PK对手排行榜
     */
    @GET("/live/battle/rank/list")
    Observable<String> listPK(@HeaderMap Map<String, String> headerMap, @Query("anchorUid") String anchorUid);


    /**
     * PK记录列表
     */
    @GET("/live/battle/record/list")
    Observable<String> listPKRecord(@HeaderMap Map<String, String> headerMap, @Query("page") int page);

    /**
     * 取消连麦申请
     */
    @POST("/live/zego/room/micConnect/apply/cancel")
    Observable<String> lmCancel(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /**
     * 关闭连麦
     */
    @POST("/live/zego/room/micConnect/close")
    Observable<String> lmClose(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /**
     * 主播邀请连麦
     */
    @POST("/live/zego/room/micConnect/invite")
    Observable<String> lmInvite(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /**
     * 连麦邀请列表
     */
    @GET("/live/zego/room/micConnect/invite/list")
    Observable<String> lmYqList(@HeaderMap Map<String, String> headerMap, @Query("recordId") String recordId);

    /**
     * 领取红包
     */
    @POST("/live/luckyBag/join")
    Observable<BaseBean<Object>> openRedPacket(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /**
     * 用户处理主播连麦邀请
     */
    @POST("/live/zego/room/micConnect/invite/operate")
    Observable<String> operate(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /**
     * 处理PK邀请
     */
    @POST("/live/battle/invite/operate")
    Observable<String> operatePK(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /**
     * 退出直播间
     */
    @POST("/live/audience/quitRoom")
    Observable<String> quitRoom(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /**
     * 释放黑名单
     */
    @POST("/live/audience/removeBlack")
    Observable<String> removeBlack(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /**
     * 送礼物
     */
    @POST("/live/gift/sendGift")
    Observable<String> sendGift(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /**
     * 发送红包
     */
    @POST("/live/luckyBag/send")
    Observable<BaseBean<Object>> sendRedPacket(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /**
     * 设置管理员
     */
    @POST("/live/room/setManager")
    Observable<String> setManager(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /**
     * 设置房间公告
     */
    @POST("/live/setting/setRoomNotice")
    Observable<String> setRoomNotice(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /**
     * 开始直播
     */
    @POST("/live/zego/room/startLive")
    Observable<String> startLive(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /**
     * 开始PK
     */
    @POST("/live/battle/start")
    Observable<String> startPK(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /**
     * 主播下播
     */
    @POST("/live/room/stopLive")
    Observable<String> stopLive(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /**
     * PK排行榜前三
     */
    @GET("/live/battle/rank/top")
    Observable<String> topPK3(@HeaderMap Map<String, String> headerMap, @Query("anchorUid") String anchorUid, @Query("lastFlag") boolean lastFlag);

    /**
     * 观看时长
     */
    @POST("/live/audience/watchTime")
    Observable<String> watchTime(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /**
     * 查询心愿清单
     *
     * @param anchorId 主播id
     */
    @GET("/ls/flash/live/wish/wishAllList")
    Observable<String> wishAllList(@HeaderMap Map<String, String> headerMap, @Query("anchorId") String anchorId);

    /**
     * 连麦申请
     */
    @POST("/live/zego/room/micConnect/apply")
    Observable<String> zegoApply(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

}
