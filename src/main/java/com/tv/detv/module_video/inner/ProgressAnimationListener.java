/*
 * Listener that receives each float value of a progress animation and a separate end notification.
 */
package com.tv.detv.module_video.inner;

public interface ProgressAnimationListener {

    void onValueChanged(float value);
    void onAnimationEnd();

}
