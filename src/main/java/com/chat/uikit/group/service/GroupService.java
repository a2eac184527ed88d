package com.chat.uikit.group.service;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * Retrofit interface of the groups; the reply comes back as raw text for the caller to parse.
 */
public interface GroupService {
    /**
     * 创建群聊 {"uids":[...]}: the caller is the owner
     */
    @POST("/im/group/createGroup")
    Observable<String> createChatGroup(@HeaderMap Map<String, String> headers, @Body RequestBody body);
}
