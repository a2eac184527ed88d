package com.v8090.dev.http.transformer;

import java.net.ConnectException;

import io.reactivex.Observable;

public class Transformers {
    private static final int MAX_RETRY = 2;

    /**
     * Retries a request that could not connect (it never reached the server, so it is safe to send again).
     */
    public static <T> Observable<T> withRetry(Observable<T> observable) {
        return observable.retry(MAX_RETRY, e -> e instanceof ConnectException);
    }
}
