package com.chat.uikit.contacts.service;

import com.chat.uikit.contacts.entiy.FriendApplyEntity;
import com.v8090.dev.http.bean.BaseBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * Friends and friend requests.
 */
public interface FriendService {
    /**
     * 好友列表
     */
    @GET("/im/friend/getFriendList")
    Observable<String> getFriendList(@HeaderMap Map<String, String> headers);

    /**
     * 收到的好友申请
     */
    @GET("/im/friend/getApplyList")
    Observable<BaseBean<List<FriendApplyEntity>>> syncApplyFriends(@HeaderMap Map<String, String> headers);

    /**
     * 申请加好友 {uid, remark}
     */
    @POST("/im/friend/apply")
    Observable<String> applyFriend(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 同意好友申请 {applyId}
     */
    @POST("/im/friend/sureApply")
    Observable<String> sureApply(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 设置好友备注 {uid, remark}
     */
    @POST("/im/friend/updateRemark")
    Observable<String> updateRemark(@HeaderMap Map<String, String> headers, @Body RequestBody body);
}
