package com.chat.uikit.ui.scan;

import android.content.Intent;

import com.google.zxing.Result;
import com.king.zxing.CaptureActivity;

/**
 * 扫一扫：相机扫码（zxing-lite）。钱包调用（MPC_MONEY）时以 101 与 RESULT_DATA 返回扫到的内容
 */
public class WKScanActivity extends CaptureActivity {

    @Override
    public boolean onScanResultCallback(Result result) {
        if (getIntent().getBooleanExtra("MPC_MONEY", false)) {
            Intent intent = new Intent();
            intent.putExtra("RESULT_DATA", result.getText());
            setResult(101, intent);
            finish();
            return true;
        }
        return false;
    }
}
