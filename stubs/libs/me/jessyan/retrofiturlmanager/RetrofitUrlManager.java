// Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager): with(builder) installs an OkHttp interceptor that,
// once setGlobalDomain(url) is called, sends every request to that scheme, host and port instead of the base URL's
// (until removeGlobalDomain()).
package me.jessyan.retrofiturlmanager;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class RetrofitUrlManager {
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();
    private volatile HttpUrl mGlobalDomain;
    private final Interceptor mInterceptor = chain -> chain.proceed(processRequest(chain.request()));

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(mInterceptor);
    }

    public void setGlobalDomain(String globalDomain) {
        mGlobalDomain = HttpUrl.get(globalDomain);
    }

    public void removeGlobalDomain() {
        mGlobalDomain = null;
    }

    public Request processRequest(Request request) {
        HttpUrl domain = mGlobalDomain;
        if (domain == null) return request;
        HttpUrl url = request.url().newBuilder().scheme(domain.scheme()).host(domain.host()).port(domain.port()).build();
        return request.newBuilder().url(url).build();
    }
}
