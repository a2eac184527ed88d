package com.v8090.dev.http.callback;

import com.v8090.dev.http.exception.ApiException;
import com.v8090.dev.http.exception.ExceptionEngine;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of one request: the answer goes to onSuccess, an HTTP error code or a network failure to onFailure.
 * BaseRequest.subscriber calls onComplete after onSuccess and before onFailure.
 */
public abstract class SimpleObserver<T> implements Observer<T> {

    public abstract void onSuccess(T data);

    public void onFailure(int errorCode, String errorMsg) {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        ApiException apiException = ExceptionEngine.handleException(e);
        onFailure(apiException.getCode(), apiException.getMsg());
    }

    @Override
    public void onComplete() {
    }
}
