package com.chat.base.base;

/**
 * Marks a screen that a presenter reports to.
 */
public interface WKBaseView {
}
