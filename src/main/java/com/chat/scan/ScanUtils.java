package com.chat.scan;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.URLUtil;

/**
 * What a scanned code leads to: a web address opens in the web view, any other text is shown as it is, an empty
 * code closes the scanner.
 */
public class ScanUtils {
    private ScanUtils() {
    }

    private static class ScanUtilsBinder {
        private static final ScanUtils instance = new ScanUtils();
    }

    public static ScanUtils getInstance() {
        return ScanUtilsBinder.instance;
    }

    public interface IHandleScanResult {
        void showOtherContent(String content);

        void showWebView(String url);

        void dismissView();
    }

    public void handleScanResult(Activity activity, String result, IHandleScanResult iHandleScanResult) {
        if (TextUtils.isEmpty(result)) {
            iHandleScanResult.dismissView();
        } else if (URLUtil.isHttpUrl(result) || URLUtil.isHttpsUrl(result)) {
            iHandleScanResult.showWebView(result);
        } else {
            iHandleScanResult.showOtherContent(result);
        }
    }
}
