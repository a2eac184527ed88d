/*
 * Retrofit endpoint declarations for user search. keySearchUser, which SearchModel calls, returns
 * the raw reply as an RxJava 2 Observable of String. searchUser uses the RxJava 3 Observable type
 * and is mapped to SearchUserEntity.
 */
package com.chat.uikit.search.service;

import com.chat.uikit.search.SearchUserEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Query;

public interface SearchService {
    @GET("user/search")
    io.reactivex.rxjava3.core.Observable<SearchUserEntity> searchUser(@Query("keyword") String keyword);

    /**
     * The leading slash resolves this path from the base URL's host root, while "user/search"
     * resolves relative to the base URL's path.
     */
    @GET("/uc/user/info/searchUser")
    Observable<String> keySearchUser(@HeaderMap Map<String, String> headers,
                                     @Query("keyword") String keyword, @Query("pageNum") int pageNum);
}
