/*
 * OkHttp interceptor that rewrites every request's headers with RequestUtil.getHeaders(). For POST
 * requests whose body is a FormBody, it also resends the form fields as one flat JSON object of
 * string values. Any other body is passed on unchanged.
 */
package com.tv.detv.config

import com.blankj.utilcode.util.GsonUtils
import com.ralrotia.baselib.constant.RequestUtil
import okhttp3.FormBody
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * des:替换请求头，并把 POST 表单请求体转换为 JSON 请求体
 */
class RequestBodyInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.method == "POST") {
            val newbody = request.body
            if (newbody is FormBody) {
                // The fields go into a map, so a repeated name keeps only its last value and the
                // field order is lost, e.g. a=1&a=2 becomes {"a":"2"}.
                val params: MutableMap<String, String> = HashMap()
                for (i in 0 until newbody.size) {
                    val name = newbody.name(i)
                    val value = newbody.value(i)
                    params[name] = value
                }
                // An empty form produces "{}".
                val oldRequestBody = GsonUtils.toJson(params)
                val mediaType = "application/json; charset=utf-8".toMediaType()
                val requestBody = oldRequestBody.toRequestBody(mediaType)
                // headers() replaces all existing headers, including ones added by @HeaderMap,
                // with the map from RequestUtil.
                val newRequest = request.newBuilder()
                    .headers(RequestUtil.getHeaders().toHeaders())
                    .post(requestBody)
                    .build()
                //拦截器中继续处理请求就调用这个方法
                return chain.proceed(newRequest)
            }
            //拦截器中继续处理请求就调用这个方法
            val newRequest = request.newBuilder()
                .headers(RequestUtil.getHeaders().toHeaders())
                .method(request.method, newbody)
                .build()
            return chain.proceed(newRequest)
        }
        // For GET and other non-POST methods the original body, usually null, is kept as it is.
        val newRequest = request.newBuilder()
            .headers(RequestUtil.getHeaders().toHeaders())
            .method(request.method,request.body)
            .build()
        return chain.proceed(newRequest)
    }
}
