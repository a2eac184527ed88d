package com.chat.uikit.model.interfaces

/**
 * Result of a request: the data on success, the code and message otherwise.
 */
interface ICallBack<out T> {
    fun onSuccess(t: @UnsafeVariance T) {}

    fun onFailed(code: Int, msg: String) {}
}
