/*
 * Shows a web page whose URL arrives in the intent, with an optional fixed toolbar title. When no
 * title is passed, the toolbar takes the page's own title once it loads, skipping "about:blank". A
 * thin progress bar follows loading and is hidden at 100. Callers open the screen through the two
 * static jump methods, which write the same extra keys that initData reads.
 */
package com.tv.detv.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.chat.base.config.WKBinder;
import com.tv.detv.base.BaseActivity;
import com.tv.detv.databinding.AcWebH5Binding;

public class H5WebViewActivity extends BaseActivity<AcWebH5Binding> {
    private String title;

    @Override
    protected AcWebH5Binding getViewBinding() {
        return AcWebH5Binding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle bundle) {
        setTitleBar(mBinding.tbTitle);

        // A missing or empty URL leaves the WebView blank. The title may be null, and the page's
        // own title then fills the toolbar.
        String url = getIntent().getStringExtra("INTENT_WEB_URL");
        title = getIntent().getStringExtra("INTENT_WEB_TITLE");

        // The settings below are applied before loadUrl, so the first load already uses them.
        mBinding.tbTitle.setTitle(title);

        initWebViewSetting();

        if (!TextUtils.isEmpty(url)) {
            mBinding.webView.loadUrl(url);
        }
    }

    @Override
    protected void initEvent() {
        mBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (!TextUtils.isEmpty(title) && !"about:blank".equals(title)) {
                    // This tests the activity's title field, not the callback's title parameter. A
                    // page title is shown only when the caller passed no title.
                    if (TextUtils.isEmpty(H5WebViewActivity.this.title)) {
                        mBinding.tbTitle.setTitle(title);
                    }
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Values above 99 mean the load is complete, so the bar is hidden. Any lower value
                // shows the bar at that percentage.
                if (newProgress > 99) {
                    mBinding.progress.setVisibility(View.GONE);
                } else {
                    mBinding.progress.setVisibility(View.VISIBLE);
                    mBinding.progress.setProgress(newProgress);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                return true;
            }
        });
    }

    private void initWebViewSetting() {
        WebSettings webSettings = mBinding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setLoadWithOverviewMode(true);

        // 设置编码名称
        webSettings.setDefaultTextEncodingName("UTF-8");
        // 不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 支持多窗口
        webSettings.setSupportMultipleWindows(true);
        // 脚本自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 不保存密码
        webSettings.setSavePassword(false);
        // 不保存表单数据
        webSettings.setSaveFormData(false);
        // 启用 Dom 存储 API
        webSettings.setDomStorageEnabled(true);
        // 禁止file域访问任意来源
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // 禁止在file域中读取文件
        webSettings.setAllowFileAccessFromFileURLs(false);
        // 混合加载的内容方式采用兼容模式
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        //dev模式允许调试
        if (WKBinder.isDebug) {
            // Remote debugging of page content is switched on only when WKBinder.isDebug is set.
            WebView.setWebContentsDebuggingEnabled(true);
        }

        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);
        mBinding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * Without a title the toolbar shows the page's own title once it loads.
     */
    public static void jumpH5WebViewActivity(Context context, String url) {
        Intent intent = new Intent();
        intent.putExtra("INTENT_WEB_URL", url);
        intent.setClass(context, H5WebViewActivity.class);
        context.startActivity(intent);
    }

    public static void jumpH5WebViewActivity(Context context, String url, String title) {
        Intent intent = new Intent();
        intent.putExtra("INTENT_WEB_URL", url);
        intent.putExtra("INTENT_WEB_TITLE", title);
        intent.setClass(context, H5WebViewActivity.class);
        context.startActivity(intent);
    }

}
