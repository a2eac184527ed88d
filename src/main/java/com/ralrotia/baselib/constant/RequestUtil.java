package com.ralrotia.baselib.constant;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

//请求头与请求体
public class RequestUtil {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * The headers every backend call carries: the session token ("" when logged out), the user id, the device id
     * and the app language (e.g. "en_US").
     */
    public static Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("token", UserInfoCache.getToken());
        headers.put("uid", UserInfoCache.getUserId());
        headers.put("deviceId", UserInfoCache.getDeviceId());
        headers.put("language", UserInfoCache.getLanguage());
        return headers;
    }

    //map 转 json 请求体
    public static RequestBody getRequestBody(Map<String, ?> map) {
        return RequestBody.create(new Gson().toJson(map), JSON);
    }
}
