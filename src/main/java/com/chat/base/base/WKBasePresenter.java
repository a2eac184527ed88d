/*
 * Declares the one call a presenter of the chat module must offer, showLoading.
 */
package com.chat.base.base;

public interface WKBasePresenter {
    void showLoading();
}
