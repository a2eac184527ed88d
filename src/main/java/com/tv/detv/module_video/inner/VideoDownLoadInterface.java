/*
 * Download listener that reports a float total size, float progress, the finished file with a type
 * string, or a failure.
 */
package com.tv.detv.module_video.inner;

import java.io.File;

public interface VideoDownLoadInterface{

    void downLoadComplete(File file, String type);

    void downLoadFail();

    void downLoadVideoMax(float size);

    void downLoadVideoProgress(float progressSize);
}
