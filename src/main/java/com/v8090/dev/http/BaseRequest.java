/*
 * Wraps the Retrofit setup held by HttpManager to create API services and to run requests through
 * RxJava or Retrofit callbacks. The constructor copies the HttpManager singleton's HttpClient,
 * cache directory, header map, Retrofit.Builder and Retrofit, so every instance works on the same
 * client and builder objects. Each subscribe method runs work on the io scheduler and delivers
 * results on the Android main thread. Errors are mapped through ExceptionEngine before they reach
 * a listener or observer. The setters change the shared HttpClient in place, and localBaseUrl_
 * makes getApiService use a Retrofit built fresh from the shared builder.
 */
package com.v8090.dev.http;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.v8090.dev.http.callback.FileUploadObserver;
import com.v8090.dev.http.callback.OnRequestListener;
import com.v8090.dev.http.client.HttpClient;
import com.v8090.dev.http.exception.ApiException;
import com.v8090.dev.http.exception.ExceptionEngine;
import com.v8090.dev.http.transformer.Transformers;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/***
 *  rxjava + retrofit 基础请求类
 *  只要调用本类方法进行请求一定要销毁
 */

@SuppressWarnings("unused")
public class BaseRequest {

    /**
     * This is the builder object held by HttpManager, not a copy, so a base URL set here through
     * localBaseUrl_ stays on it for every later build from that builder.
     */
    private Retrofit.Builder rBuilder;
    private Retrofit retrofit;

    protected int retryCount;
    private long waitRetryTime;
    private String TAG = "retrofitError";

    private String mCacheFile = null;                                         //缓存目录

    /**
     * Set by localBaseUrl_ and never cleared in this class; while true, each getApiService call
     * builds a new Retrofit instead of reusing the prebuilt one.
     */
    private volatile boolean hasSpecialSeting = false;

    private HttpClient httpClient = null;

    private Map<String, String> mHeadMap ;                  //头信息
    /**
     * Counts IOException retries for subscriberOther. It is only ever incremented, so a second
     * call on the same instance starts from the count the earlier call reached.
     */
    private int currentRetryCount = 0;
    private int maxConnectCount = 10;

    public BaseRequest() {
        getInitialData();
    }

    private void getInitialData() {
        HttpManager mHttpManager = HttpManager.getInstance();
        this.httpClient = mHttpManager.getHttpClient();
        this.mCacheFile = mHttpManager.getHttpClient().getCacheDir();  //缓存路径
        this.mHeadMap = mHttpManager.getHttpClient().getHeadMap();                                  //头信息集合
        rBuilder = mHttpManager.getRbuilder();;
        // HttpManager.getRetrofit builds one from the shared builder if init has not run, which
        // needs a base URL already set on that builder.
        retrofit = mHttpManager.getRetrofit();
    }

    public <T> T getApiService(Class<T> clazz) {
        return getRetrofit().create(clazz);
    }

    private Retrofit getRetrofit() {
        // Rebuilding passes httpClient.getClient() so the client reflects any cache or header
        // changes made through this instance.
        if(hasSpecialSeting) {
            return rBuilder.client(httpClient.getClient()).build();
        }
        return retrofit;
    }

    public BaseRequest localBaseUrl_(String domain) {
        // The flag is what routes getRetrofit to a rebuild; without it the prebuilt Retrofit with
        // the old base URL would still be used.
        hasSpecialSeting = true;
        rBuilder.baseUrl(domain);
        return this;
    }

    /**
     * 上传文件时调用的方法
     *
     * @param observable 被观察者
     * @param observer   观察者
     * @param <T>       观察对象类型
     */
    public <T> void uploadFile(Observable<T> observable, FileUploadObserver<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 用于获取token值的轮询操作
     *
     * @param observable 被观察者
     * @param observer   观察者
     * @param <T>      观察对象类型
     */
    public <T> Disposable subscriber(Observable<T> observable, Observer<T> observer) {

        // Transformers.withRetry wraps the source before scheduling, so any retries also happen on
        // the io scheduler. Disposing the returned Disposable stops delivery, and unsubscribeOn
        // runs the upstream cancel on io.
        return Transformers.withRetry(observable)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // A null observer is allowed: results are then dropped, but the request still
                    // runs and can be disposed.
                    if (observer != null) {
                        observer.onNext(data);
                    }
                }, e -> {
                    if (observer != null) {
                        // On error the observer receives onComplete first and then onError with
                        // the ApiException from ExceptionEngine.
                        observer.onComplete();
                        observer.onError(ExceptionEngine.handleException(e));
                    }
                }, () -> {
                    if (observer != null) {
                        observer.onComplete();
                    }
                });
    }

    public <T> void subscriberOther(Observable<T> observable, Observer<T> observer) {
        // Each upstream error goes through this function. An IOException with fewer than three
        // retries so far resubscribes after a delay. Any other throwable, or an IOException once
        // three retries are used, ends the stream with a plain Throwable that reaches
        // observer.onError.
        observable.retryWhen((Function<Observable<Throwable>, ObservableSource<?>>) throwableObservable -> throwableObservable.flatMap(throwable -> {
            if (throwable instanceof IOException) {
                if (currentRetryCount < 3) {
                    currentRetryCount++;

                    // The delay grows by one second per retry: retry 1 waits 20000 ms, retry 2
                    // waits 21000 ms and retry 3 waits 22000 ms.
                    waitRetryTime = currentRetryCount * 1000 + 19000;

                    return Observable.just(1).delay(waitRetryTime, TimeUnit.MILLISECONDS);
                }else {
                    return Observable.error(new Throwable("重试次数已超过设置次数 = " + currentRetryCount + "，即 不再重试"));
                }
            }
            return Observable.error(new Throwable("发生了非网络异常（非I/O异常）"));
        }))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * 核心订阅方法
     *
     * @param observable 被观察者
     * @param listener   成功监听回调
     */
    public <T> Disposable subscriber(Observable<T> observable, OnRequestListener<T> listener) {
        // Unlike the Observer overload, listener is used without a null check. For a
        // single-response Observable the listener sees onComplete, then onSuccess, then onComplete
        // again from the completion action.
        Disposable disposable = observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<T>() {
                    @Override
                    public void accept(T t) throws Exception {
                        listener.onComplete();
                        listener.onSuccess(t);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        listener.onComplete();
                        // The error becomes an ApiException whose code and message are passed to
                        // onFaild after onComplete has already fired.
                        ApiException apiException = ExceptionEngine.handleException(e);
                        listener.onFaild(apiException.getCode(), apiException.getMsg());
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        listener.onComplete();
                    }
                });
        // The caller keeps this handle. Disposing it cancels the upstream request, with the cancel
        // run on the io scheduler because of unsubscribeOn.
        return disposable;
    }

    /**
     * 简单网络请求
     *
     * @param call     网络请求
     * @param listener 监听
     * @param <T>      返回数据
     */
    public <T> void request(Call<T> call, OnRequestListener<T> listener) {
        // enqueue runs the call asynchronously. In both callbacks onComplete is sent before the
        // success or failure result.
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                listener.onComplete();
                call.cancel();
                // Only HTTP 200 counts as success. Other codes, including other 2xx codes such as
                // 201, go through ApiException with that status code. A 200 with a null body
                // reports code 2000.
                if (response.code() == 200) {
                    if (response.body() != null) {
                        listener.onSuccess(response.body());
                    } else {
                        listener.onFaild(2000, "出错了");
                    }
                } else {
                    ApiException e = new ApiException(response.code());
                    listener.onFaild(e.getCode(), e.getMsg());
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                listener.onComplete();
                call.cancel();
                // If ExceptionEngine.handleException itself throws, the listener still gets a
                // failure with code 2000.
                try {
                    ApiException e = ExceptionEngine.handleException(t);
                    listener.onFaild(e.getCode(), e.getMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onFaild(2000, "未知异常");
                }
            }
        });
    }

    /**
     * Uses the same settings as HttpManager.buildGson. This instance is separate from the Gson
     * inside the Retrofit converter, which also registers GsonTypeAdapterFactory.
     */
    public Gson buildGson() {
        return new GsonBuilder()
                .setLenient()// json宽松
                .enableComplexMapKeySerialization() //支持Map的key为复杂对象的形式
                .serializeNulls() //智能null
                .setPrettyPrinting() // 调教json格式
                .create();
    }

    public BaseRequest setCacheFile(String mCacheFile) {
        this.mCacheFile = mCacheFile;
        // buildHttpClient pushes both the cache directory and the header map, so the headers are
        // set again even when only the cache changes.
        buildHttpClient();
        return this;
    }

    public BaseRequest setLocalHeadMap(Map<String,String> map) {
        this.mHeadMap = map;
        buildHttpClient();
        return this;
    }

    private void buildHttpClient() {
        // Both values go into the HttpClient shared with HttpManager, so they affect other
        // requests using that client, not only this instance.
        httpClient.setCacheDir(mCacheFile);
        httpClient.setHeadMap(mHeadMap);
    }
}
