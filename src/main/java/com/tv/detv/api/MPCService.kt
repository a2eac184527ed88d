/*
 * Retrofit endpoints for applying for, fetching, confirming and verifying MPC key data. Each call
 * takes a caller-built header map and returns an RxJava Observable that wraps the payload in
 * BaseBean. Nothing is sent until that Observable is subscribed.
 */
package com.tv.detv.api

import com.tv.detv.module.MPCAddressBean
import com.v8090.dev.http.bean.BaseBean
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface MPCService {

    //申请MPCKey
    @POST("uc/mpc/applyMPC")
    fun applyMPCKey(@HeaderMap headers: Map<String, String>): Observable<BaseBean<Any>>

    @GET("uc/mpc/mpcShardResult")
    fun getMPCKEY(@HeaderMap headers: Map<String, String>): Observable<BaseBean<MPCAddressBean>>

    //获取MPC钱包地址
    @GET("uc/mpc/getMpcWallet")
    fun getMPCWallectAddress(@HeaderMap headers: Map<String, String>): Observable<BaseBean<String>>

    //通知接收MPC密钥
    @POST("/uc/mpc/applyMPCNotify")
    fun notifyGenrateKey2Server(@HeaderMap headers: Map<String, String>): Observable<BaseBean<Any>>


    @POST("uc/mpc/confirmMPCShard")
    fun report2ServerBackUpState(@HeaderMap headers: Map<String, String>, @Body requestBody: RequestBody): Observable<BaseBean<Any>>

    /**
     * Retrofit sends each array element as its own backupCodes form pair, with the name repeated.
     */
    @FormUrlEncoded
    @POST("uc/mpc/confirmMPCShard")
    fun report2ServerBackUpState2(@HeaderMap headers: Map<String, String>, @Field("backupCodes") backupCodes: Array<String>): Observable<BaseBean<Any>>


    @POST("uc/mpc/verifyMPCShard")
    fun restore2Server(@HeaderMap headers: Map<String, String>, @Body requestBody: RequestBody): Observable<BaseBean<String>>


}
