/*
 * Single-method callback that passes a video position as an int.
 */
package com.tv.detv.callback;

public interface ClickPosInterface {
    void setCurrentVideoPos(int pos);
}
