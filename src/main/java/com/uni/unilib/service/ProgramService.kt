/*
 * Declares the Retrofit endpoints for applets and invite codes, each a POST that sends a
 * caller-built RequestBody with caller-supplied headers. Each call returns an RxJava Observable of
 * BaseBean, carrying a ProgramAuthBean for the two authorization calls and an untyped payload for
 * reporting and invite binding.
 */
package com.uni.unilib.service

import com.uni.unilib.bean.ProgramAuthBean
import com.v8090.dev.http.bean.BaseBean
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface ProgramService {
    //鉴权
    @POST("/uc/applet/getAuthorize")
    fun authProgram(
            @HeaderMap headerMap: Map<String, String>,
            @Body body: RequestBody
    ): Observable<BaseBean<ProgramAuthBean>>


    /**
     * Posts to the authorizeApplet path and returns the same ProgramAuthBean shape as authProgram,
     * so callers can branch on one result type.
     */
    @POST("/uc/applet/authorizeApplet")
    fun getProgramAuthStates(
            @HeaderMap headerMap: Map<String, String>,
            @Body body: RequestBody
    ): Observable<BaseBean<ProgramAuthBean>>

    /**
     * 上报广告观看任务完成
     */
    @POST("/uc/applet/watchAd")
    fun reportADTaskCompleted(
            @HeaderMap headerMap: Map<String, String>,
            @Body body: RequestBody
    ): Observable<BaseBean<Any>>

    /**
     * 请求服务器绑定邀请码
     */
    @POST("/uc/team/setInviteCode")
    fun bindInviteCode(@HeaderMap headerMap: Map<String, String>, @Body requestBody: RequestBody): Observable<BaseBean<Any>>
}
