package com.chat.uikit.message;

import com.chat.uikit.WKUIKitApplication;
import com.chat.uikit.enity.ProhibitWord;
import com.chat.uikit.message.bean.SyncOfflineMsg;
import com.v8090.dev.http.bean.BaseBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Messages and conversations kept by the server.
 */
public interface MsgService {
    /**
     * 离线消息（取走即删除）
     */
    @GET("/im/message/syncOffline")
    Observable<BaseBean<List<SyncOfflineMsg>>> syncOffline(@HeaderMap Map<String, String> headers, @Query("limit") int limit);

    /**
     * 最近会话：每个会话的最后一条消息（unread_count 为未读数）
     */
    @GET("/im/conversation/sync")
    Observable<BaseBean<List<SyncOfflineMsg>>> syncConversation(@HeaderMap Map<String, String> headers, @Query("keyword") String keyword,
                                                                @Query("page") int page, @Query("limit") int limit);

    /**
     * 设置会话未读数 {channelId, channelType, unread}：之后的会话同步按此计未读数
     */
    @POST("/im/conversation/clearUnread")
    Observable<BaseBean<Object>> clearUnread(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 频道消息（message_seq 在 startSeq 与 endSeq 之间，endSeq 为 0 时不限）
     */
    @GET("/im/message/channelSync")
    Observable<BaseBean<List<SyncOfflineMsg>>> syncChannelMsg(@HeaderMap Map<String, String> headers, @Query("channelId") String channelId,
                                                              @Query("channelType") int channelType, @Query("startSeq") long startSeq,
                                                              @Query("endSeq") long endSeq, @Query("limit") int limit);

    /**
     * 编辑消息 {messageId, messageSeq, channelId, channelType, contentEdit}
     */
    @POST("/im/message/edit")
    Observable<BaseBean<Object>> editMsg(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 频道里被编辑过的消息：message_id 与 payload（编辑后的内容）
     */
    @GET("/im/message/extraSync")
    Observable<BaseBean<List<SyncOfflineMsg>>> syncExtra(@HeaderMap Map<String, String> headers, @Query("channelId") String channelId,
                                                         @Query("channelType") int channelType);

    /**
     * 删除消息 {messageIds}
     */
    @POST("/im/message/delete")
    Observable<BaseBean<Object>> deleteMsg(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 敏感词（收到含这些词的消息时提示 tips）
     */
    @GET("/im/message/sensitiveWords")
    Observable<BaseBean<WKUIKitApplication.SensitiveWords>> getSensitiveWords(@HeaderMap Map<String, String> headers);

    /**
     * 违禁词（显示时替换为 *）
     */
    @GET("/im/message/prohibitWords")
    Observable<BaseBean<List<ProhibitWord>>> getProhibitWords(@HeaderMap Map<String, String> headers);
}
