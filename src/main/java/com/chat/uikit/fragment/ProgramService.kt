/*
 * Declares the Retrofit endpoints for program data. The list, recently used and search calls take
 * headers as a map and return an Observable of BaseBean, while the authorization and ranking calls
 * post a RequestBody.
 */
package com.chat.uikit.fragment

import com.uni.unilib.bean.ProgramEntity
import com.v8090.dev.http.bean.BaseBean
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

interface ProgramService {

    @GET("/uc/appletV2/appletList")
    fun getProgramList(@HeaderMap map:Map<String,String>):Observable<BaseBean<List<ProgramEntity>>>

    /**
     * appletName and page are sent as query parameters, and page carries the page number that
     * ProgramModel passes through.
     */
    @GET("/uc/applet/searchApplet")
    fun searchProgram(@HeaderMap map:Map<String,String>,@Query("appletName")appletName:String, @Query("page") pageNo:Int):Observable<BaseBean<List<ProgramEntity>>>

    @GET("/uc/applet/getUseApplet")
    fun getRecentUsedProgramList(@HeaderMap map:Map<String,String>):Observable<BaseBean<List<ProgramEntity>>>

    @POST("/uc/applet/authorizeApplet")
    fun authProgram(@Body body:RequestBody):Observable<BaseBean<ProgramEntity>>

    @POST("/uc/appletV2/rankMyAppletAndroid")
    fun rankMyApplet(@HeaderMap headers: Map<String, String>,@Body body:RequestBody):Observable<BaseBean<Any>>
}
