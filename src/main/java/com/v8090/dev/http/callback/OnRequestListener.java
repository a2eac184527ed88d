/*
 * Request callbacks: success with its data, failure with a code and message, and completion.
 */
package com.v8090.dev.http.callback;

public interface OnRequestListener<T> {
    void onSuccess(T data);

    void onFaild(int code, String msg);

    void onComplete();
}
