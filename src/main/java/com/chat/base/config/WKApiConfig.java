package com.chat.base.config;

import android.text.TextUtils;

import com.ralrotia.baselib.constant.HttpUrl;

/**
 * Server addresses of the chat module.
 */
public class WKApiConfig {
    /**
     * A full http(s) url is returned as it is; a relative path is resolved against the API base
     * url, e.g. "file/preview/a.amr" becomes getBaseUrl() + "file/preview/a.amr".
     */
    public static String getShowUrl(String url) {
        if (TextUtils.isEmpty(url) || url.startsWith("http")) {
            return url;
        }
        return HttpUrl.getBaseUrl() + (url.startsWith("/") ? url.substring(1) : url);
    }
}
