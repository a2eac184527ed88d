/*
 * CaptureActivity calls onScanResultCallback with each decoded code, and returning true marks the
 * result as handled here. A wallet caller gets the text back directly. For any other caller,
 * ScanUtils sorts the text and calls back one of three handlers, each of which finishes this
 * screen.
 */
package com.chat.uikit.ui.scan;

import android.content.Intent;

import com.chat.base.act.WKWebViewActivity;
import com.chat.scan.ScanUtils;
import com.google.zxing.Result;
import com.king.zxing.CaptureActivity;

/**
 * 扫一扫：相机扫码（zxing-lite）。钱包调用（MPC_MONEY）时以 101 与 RESULT_DATA 返回扫到的内容；
 * 其他（消息页菜单、我的二维码）：网址用 WKWebViewActivity 打开，其他内容关闭页面（ScanUtils）
 */
public class WKScanActivity extends CaptureActivity {

    @Override
    public boolean onScanResultCallback(Result result) {
        // Returns before ScanUtils sees the text, so a wallet scan never opens a page.
        if (getIntent().getBooleanExtra("MPC_MONEY", false)) {
            Intent intent = new Intent();
            intent.putExtra("RESULT_DATA", result.getText());
            setResult(101, intent);
            finish();
            return true;
        }
        // 如果是一个url就用webview打开，其他内容直接关闭页面
        ScanUtils.getInstance().handleScanResult(this, result.getText(), new ScanUtils.IHandleScanResult() {
            @Override
            public void showOtherContent(String content) {
                finish();
            }

            @Override
            public void showWebView(String url) {
                // Starts the web page before finishing, so the page opens above the screen that
                // launched the scanner.
                startActivity(new Intent(WKScanActivity.this, WKWebViewActivity.class).putExtra("url", url));
                finish();
            }

            @Override
            public void dismissView() {
                finish();
            }
        });
        return true;
    }
}
