/*
 * Declares Retrofit endpoints for group red packets, and each one returns an RxJava Observable of
 * a BaseBean wrapper. Sending and grabbing post a raw RequestBody along with caller-supplied
 * headers. The detail lookup is a GET on the grab path, keyed by an id query parameter.
 */
package com.chat.uikit.model.api

import com.chat.uikit.model.bean.GroupRedPacketDetailBean
import com.chat.uikit.model.bean.GroupRedPacketStateBean
import com.v8090.dev.http.bean.BaseBean

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiGroupRedPacketService {

    @POST("/im/redEnvelop/group/send")
    fun sendGroupRedPacket(@HeaderMap header: Map<String, String>, @Body body: RequestBody):Observable<BaseBean<String>>


    /**
     * 领取群红包
     */
    @POST("/im/redEnvelop/group/grab")
    fun withDrawGroupRedPacket(@HeaderMap header: Map<String, String>, @Body body: RequestBody):Observable<BaseBean<GroupRedPacketStateBean>>

    /**
     * Uses the same grab path as the method above but takes no header map. The variant below it
     * sends the id as a form-encoded field instead of a body.
     */
    @POST("/im/redEnvelop/group/grab")
    fun withDrawGroupRedPacketTest(@Body body: RequestBody):Observable<BaseBean<GroupRedPacketStateBean>>

    /**
     * 领取群红包
     */
    @POST("/im/redEnvelop/group/grab")
    @FormUrlEncoded
    fun withDrawGroupRedPacketTest2(@Field("id") redEnvelopeId: String):Observable<BaseBean<GroupRedPacketStateBean>>

    /**
     * 查询群红包详情
     */
    @GET("/im/redEnvelop/group/grab")
    fun queryGroupRedPacketDetail(@HeaderMap header: Map<String, String>, @Query("id")redEnvelopeId : String?):Observable<BaseBean<GroupRedPacketDetailBean>>

}
