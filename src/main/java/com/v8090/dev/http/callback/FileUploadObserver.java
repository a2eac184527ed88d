package com.v8090.dev.http.callback;

import io.reactivex.observers.DisposableObserver;

/**
 * Observer of a file upload (BaseRequest.uploadFile).
 */
public abstract class FileUploadObserver<T> extends DisposableObserver<T> {
}
