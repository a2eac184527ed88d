/*
 * Holds one process-wide configuration for Retrofit and the wrapped HttpClient, and hands out
 * BaseRequest objects that read it. getInstance creates the singleton with double-checked locking,
 * and that creation makes the HttpClient and an empty Retrofit.Builder, both kept in static
 * fields. Callers set base URL, timeout, cache, logging and headers through the chained setters,
 * then call init. init pushes those values into the HttpClient, configures converters and call
 * adapters on the builder, and builds the shared Retrofit. Values set after init reach the client
 * only through another init call.
 */
package com.v8090.dev.http;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.v8090.dev.http.client.GsonTypeAdapterFactory;
import com.v8090.dev.http.client.HttpClient;

import java.util.Map;
import java.util.Objects;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

@SuppressWarnings({"unused"})
public class HttpManager {

    public static final String BASE_URL_KEY = "baseurl_key_name";

    // volatile so the double-checked locking in getInstance publishes a fully constructed
    // instance.
    private static volatile HttpManager mInstance;

    private String baseUrl = "";                    //基础路径
    private int mTimeOut = 60;                      //设置网络请求最大超时时间（s）
    private String mCacheFile = null;               //缓存目录（不设置则不开启）
    private boolean mEnableLog = true;              //是否开启控制台日志
    private Map<String, String> mHeadMap = null;    //头信息集合

    //new build retrofit
    private static HttpClient mHttpClient;
    // Static and shared by every BaseRequest. It is set by init or lazily by getRetrofit.
    private static Retrofit retrofit;
    private static Retrofit.Builder rBuilder;

    //OkHttp single instance
    private HttpManager() {
        // The client is created before the builder, and both go into static fields that
        // BaseRequest later reads through the getters.
        mHttpClient = creatHttpClient();
        rBuilder = getRbuilder();
    }

    public static HttpManager getInstance() {
        if (mInstance == null) {
            synchronized (HttpManager.class) {
                if (mInstance == null) {
                    mInstance = new HttpManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 核心基础请求类（只调用get()时不会初始化，需要在set方法后调用init()方法）
     */
    public static BaseRequest get() {
        // Each call returns a new BaseRequest whose constructor fetches the singleton; init is not
        // called here.
        return new BaseRequest();
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    //初始化方法
    public void init() {
        buildHttpClient();

        // Converters are tried in order: Scalars first handles String and primitive bodies, and
        // Gson handles the rest with the lenient settings and GsonTypeAdapterFactory. Both RxJava
        // 2 and RxJava 3 adapters are added, so service methods may return Observable types from
        // either version. Calling init again adds these factories to the same builder a second
        // time.
        rBuilder.baseUrl(baseUrl)
                // 增加返回值为String的支持
                .addConverterFactory(ScalarsConverterFactory.create())
                // 设置转换器，支持GsonBuilder
                .addConverterFactory(GsonConverterFactory.create(buildGsonBuilder()
                        .registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                //服务配置设置
                .client(mHttpClient.buildClient());

        // Replaces the static Retrofit. BaseRequest instances created earlier keep the Retrofit
        // they copied in their constructor.
        retrofit = rBuilder.build();
    }

    public Retrofit.Builder getRbuilder() {
        if(Objects.isNull(rBuilder)) {
            synchronized (HttpManager.class) {
                if(Objects.isNull(rBuilder)) {
                    rBuilder = new Retrofit.Builder();
                }
            }
        }
        return rBuilder;
    }

    public Retrofit getRetrofit() {
        // Builds lazily when init has not run. Retrofit.Builder.build throws IllegalStateException
        // if no base URL has been set, so init must come first.
        if(Objects.isNull(retrofit)) {
            retrofit = rBuilder.build();
        }
        return retrofit;
    }

    //OkHttp secondary encapsulation builds a class
    private HttpClient creatHttpClient() {
        if (mHttpClient == null) {
            synchronized (HttpManager.class) {
                if (mHttpClient == null) {
                    mHttpClient = new HttpClient();
                    }
                }
            }
        return mHttpClient;
        }

    //Build secondary encapsulation OkHttp
    private void buildHttpClient() {
        // The setters on this class only store values; they reach the HttpClient here, when init
        // runs.
        mHttpClient.setTimeOut(mTimeOut);
        mHttpClient.setCacheDir(mCacheFile);
        mHttpClient.setHeadMap(mHeadMap);
        mHttpClient.enableLog(mEnableLog);
    }

    //Gson Builder
    public GsonBuilder buildGsonBuilder() {
        // Returns the unfinished builder so init can register an adapter factory before calling
        // create.
        return new GsonBuilder()
                .setLenient()// json宽松
                .enableComplexMapKeySerialization() //支持Map的key为复杂对象的形式
                .serializeNulls() //智能null
                .setPrettyPrinting(); // 调教json格式
    }

    public Gson buildGson() {
        return new GsonBuilder()
                .setLenient()// json宽松
                .enableComplexMapKeySerialization() //支持Map的key为复杂对象的形式
                .serializeNulls() //智能null
                .setPrettyPrinting() // 调教json格式
                .create();
    }

    /*
    ---------------------------------------- 配置请求参数 ----------------------------------------
    * */

    public HttpManager setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public void setSwitchBaseUrl(String domain) {
        // Changes the global domain in RetrofitUrlManager. It does not touch the baseUrl field or
        // the Retrofit builder.
        RetrofitUrlManager.getInstance().setGlobalDomain(domain);
    }

    public HttpManager setCacheFile(String mCacheFile) {
        this.mCacheFile = mCacheFile;
        return this;
    }

    public HttpManager enableLog(boolean mEnableLog) {
        this.mEnableLog = mEnableLog;
        return this;
    }

    public HttpManager setTimeOut(int mTimeOut) {
        this.mTimeOut = mTimeOut;
        return this;
    }

    public HttpManager setHeadMap(Map<String, String> mHeadMap) {
        this.mHeadMap = mHeadMap;
        return this;
    }

    public HttpClient getHttpClient() {
        return mHttpClient;
    }
}
