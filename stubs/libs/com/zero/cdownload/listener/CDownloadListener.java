// Stand-in for CDownload's CDownloadListener (com.zero.cdownload): called on the download thread.
package com.zero.cdownload.listener;

public interface CDownloadListener {
    void onPreStart();

    void onProgress(long progress, long total);

    void onComplete(String filePath);

    void onError(String message);

    void onCancel();
}
