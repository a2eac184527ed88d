package com.chat.base.net.ud;

/**
 * Callbacks of an upload or download, each with the transfer's tag.
 */
public class WKProgressManager {
    public interface IProgress {
        void onProgress(Object tag, int progress);

        void onSuccess(Object tag, String path);

        void onFail(Object tag, String msg);
    }
}
