/*
 * Streams a url's body into savePath on OkHttp's own thread, copying 8 KB chunks and posting
 * percentages as it goes. The request is built before enqueueing, so a malformed url fails at once
 * on the calling thread; every later result goes through the main-looper handler. One client and
 * one handler, created with the singleton holder, serve all calls.
 */
package com.chat.base.net.ud;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a url to a file with OkHttp. Callbacks come on the main thread with the url as tag; a
 * failed download leaves no file behind.
 */
public class WKDownloader {
    private final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private WKDownloader() {
    }

    private static class WKDownloaderBinder {
        private static final WKDownloader instance = new WKDownloader();
    }

    public static WKDownloader getInstance() {
        return WKDownloaderBinder.instance;
    }

    public void download(String url, String savePath, WKProgressManager.IProgress iProgress) {
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            // Request.Builder.url throws IllegalArgumentException for a url OkHttp cannot parse;
            // this failure is reported directly on the caller's thread, not through the handler.
            iProgress.onFail(url, e.getMessage());
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures such as no connection or a timeout arrive on OkHttp's thread,
                // so the callback is posted to the main thread.
                handler.post(() -> iProgress.onFail(url, e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                File file = new File(savePath);
                try (ResponseBody body = response.body()) {
                    // A non-2xx status becomes an IOException so it takes the same delete-and-fail
                    // path as a read or write error, e.g. a 404 reports "HTTP 404".
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // contentLength is -1 when the server sends no length; then no progress is
                    // posted, only success or failure.
                    long total = body.contentLength();
                    long read = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            read += n;
                            if (total > 0) {
                                // The product is taken in long so large files do not overflow;
                                // e.g. 4096 of 16384 bytes read gives 4096 * 100 / 16384 = 25.
                                int progress = (int) (read * 100 / total);
                                handler.post(() -> iProgress.onProgress(url, progress));
                            }
                        }
                    }
                    // Posted only after the inner try has closed both streams, so the file is
                    // complete when onSuccess runs.
                    handler.post(() -> iProgress.onSuccess(url, savePath));
                } catch (IOException e) {
                    // Removes whatever part was written.
                    file.delete();
                    handler.post(() -> iProgress.onFail(url, e.getMessage()));
                }
            }
        });
    }
}
