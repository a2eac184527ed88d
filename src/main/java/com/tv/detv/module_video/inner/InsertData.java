/*
 * Contract for an item that supplies display text, a color and upload-format text.
 */
package com.tv.detv.module_video.inner;

public interface InsertData {

    String showText();

    int color();

    String uploadFormatText();
}
