/*
 * Builds the app's OkHttpClient from settings held in fields. Setters fill those fields,
 * buildClient turns them into a client and keeps it, and getClient returns the kept client or
 * builds one if none exists yet. A setter called after a build therefore takes effect only at the
 * next buildClient call. Interceptors are added in a fixed order: the header one first, then the
 * added list, then logging at the network level.
 */
package com.v8090.dev.http.client;

import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The OkHttp client of HttpManager: timeouts, optional cache directory, fixed headers, added interceptors and logging.
 */
public class HttpClient {
    private static final String TAG = "HttpClient";
    /**
     * A 10 MiB limit for the response cache, which is created only when a cache directory is set.
     */
    private static final long CACHE_SIZE = 10 * 1024 * 1024;

    /**
     * Seconds, used alike for the connect, read and write timeouts.
     */
    private int timeOut = 60;
    private String cacheDir;
    private Map<String, String> headMap;
    private boolean enableLog = true;
    private final List<Interceptor> interceptors = new ArrayList<>();
    /**
     * The last client built, null until the first build.
     */
    private OkHttpClient client;

    public void setTimeOut(int timeOut) {
        this.timeOut = timeOut;
    }

    public void setCacheDir(String cacheDir) {
        this.cacheDir = cacheDir;
    }

    public String getCacheDir() {
        return cacheDir;
    }

    public void setHeadMap(Map<String, String> headMap) {
        this.headMap = headMap;
    }

    public Map<String, String> getHeadMap() {
        return headMap;
    }

    public void enableLog(boolean enableLog) {
        this.enableLog = enableLog;
    }

    /**
     * Interceptors run on the clients built after this call.
     */
    public void addInterceptor(List<Interceptor> list) {
        interceptors.addAll(list);
    }

    public OkHttpClient buildClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(timeOut, TimeUnit.SECONDS)
                .readTimeout(timeOut, TimeUnit.SECONDS)
                .writeTimeout(timeOut, TimeUnit.SECONDS);
        // Registers RetrofitUrlManager on this builder so that base URLs can be switched at run
        // time without building a new client.
        RetrofitUrlManager.getInstance().with(builder); // HttpManager.setSwitchBaseUrl
        if (cacheDir != null) {
            builder.cache(new Cache(new File(cacheDir), CACHE_SIZE));
        }
        if (headMap != null) {
            // The interceptor reads the headMap field on every request, so entries put into that
            // map after the build are sent too. header() replaces a header of the same name
            // instead of adding a second one.
            builder.addInterceptor(chain -> {
                Request.Builder request = chain.request().newBuilder();
                for (Map.Entry<String, String> head : headMap.entrySet()) {
                    request.header(head.getKey(), head.getValue());
                }
                return chain.proceed(request.build());
            });
        }
        // Application interceptors run in the order added, so these see the fixed headers already
        // set on the request.
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        if (enableLog) {
            // A network interceptor logs each request as it goes out, after all application
            // interceptors. It is not called for answers served from the cache.
            builder.addNetworkInterceptor(chain -> {
                Request request = chain.request();
                Log.d(TAG, request.method() + " " + request.url() + " " + request.headers());
                Response response = chain.proceed(request);
                Log.d(TAG, response.code() + " " + request.url());
                return response;
            });
        }
        // Each build creates a new client with its own connection pool and replaces the kept one.
        client = builder.build();
        return client;
    }

    public OkHttpClient getClient() {
        return client == null ? buildClient() : client;
    }
}
