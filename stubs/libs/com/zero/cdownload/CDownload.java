// Stand-in for CDownload (com.zero.cdownload): create(url, listener) registers a download, start(url) fetches the
// URL over HTTP (OkHttp) on the configured pool into diskCachePath/<last path segment>, reporting progress.
package com.zero.cdownload;

import com.zero.cdownload.config.CDownloadConfig;
import com.zero.cdownload.listener.CDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class CDownload {
    private static final CDownload INSTANCE = new CDownload();
    private final Map<String, CDownloadListener> listeners = new ConcurrentHashMap<>();
    private CDownloadConfig config = CDownloadConfig.build();
    private ThreadPoolExecutor pool;
    private OkHttpClient client;

    public static CDownload getInstance() {
        return INSTANCE;
    }

    public synchronized void init(CDownloadConfig config) {
        this.config = config;
        if (pool != null) pool.shutdown();
        pool = new ThreadPoolExecutor(config.ioThreadPoolConfig.corePoolSize, config.ioThreadPoolConfig.maximumPoolSize,
                config.ioThreadPoolConfig.keepAliveTime, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        client = new OkHttpClient.Builder()
                .connectTimeout(config.connectConfig.connectTimeOut, TimeUnit.MILLISECONDS)
                .readTimeout(config.connectConfig.readTimeOut, TimeUnit.MILLISECONDS).build();
    }

    public void create(String url, CDownloadListener listener) {
        listeners.put(url, listener);
    }

    public synchronized void start(String url) {
        if (pool == null) init(config);
        CDownloadListener listener = listeners.get(url);
        String dir = config.diskCachePath;
        OkHttpClient http = client;
        pool.execute(() -> download(http, url, dir, listener));
    }

    private void download(OkHttpClient http, String url, String dir, CDownloadListener listener) {
        if (listener != null) listener.onPreStart();
        try {
            HttpUrl httpUrl = HttpUrl.get(url);
            String name = httpUrl.pathSegments().get(httpUrl.pathSize() - 1);
            File file = new File(dir, name.isEmpty() ? String.valueOf(url.hashCode()) : name);
            file.getParentFile().mkdirs();
            try (Response response = http.newCall(new Request.Builder().url(httpUrl).build()).execute()) {
                if (!response.isSuccessful()) throw new Exception("HTTP " + response.code());
                ResponseBody body = response.body();
                long total = body.contentLength(), done = 0;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) != -1; ) {
                        out.write(buf, 0, n);
                        done += n;
                        if (listener != null) listener.onProgress(done, total);
                    }
                }
            }
            listeners.remove(url);
            if (listener != null) listener.onComplete(file.getAbsolutePath());
        } catch (Exception e) {
            listeners.remove(url);
            if (listener != null) listener.onError(String.valueOf(e.getMessage()));
        }
    }
}
