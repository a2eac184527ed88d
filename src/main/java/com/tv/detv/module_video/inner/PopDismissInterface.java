/*
 * Single parameterless callback, invoked when a popup is dismissed.
 */
package com.tv.detv.module_video.inner;

public interface PopDismissInterface{
    void popDismissResult();
}
