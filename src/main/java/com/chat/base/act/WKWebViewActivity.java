/*
 * Builds a full-screen page viewer in code: a vertical layout holds a one-line title bar 48 dp
 * high and a BridgeWebView under it. The title bar shows whatever title the page reports. The page
 * named by the "url" extra loads with JavaScript and DOM storage on. The back key steps back
 * through the page history before it closes the screen.
 */
package com.chat.base.act;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.chat.base.jsbrigde.BridgeWebView;
import com.chat.base.utils.AndroidUtilities;

/**
 * Shows the page of the "url" extra, with the page's title above it. Links open in the same view.
 */
public class WKWebViewActivity extends AppCompatActivity {
    private BridgeWebView webView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView titleTv = new TextView(this);
        titleTv.setGravity(Gravity.CENTER);
        titleTv.setTextSize(17);
        titleTv.setSingleLine(true);
        root.addView(titleTv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, AndroidUtilities.dp(48)));
        webView = new BridgeWebView(this);
        // Height 0 with weight 1 gives the web view all the height left under the title bar.
        root.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps followed links inside this view instead of handing them to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                titleTv.setText(title);
            }
        });
        String url = getIntent().getStringExtra("url");
        // With a missing or empty "url" extra nothing is loaded and the view stays blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
