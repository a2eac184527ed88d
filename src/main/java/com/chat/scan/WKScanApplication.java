package com.chat.scan;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.chat.base.endpoint.EndpointManager;
import com.chat.base.entity.PopupMenuItem;
import com.chat.uikit.ui.scan.WKScanActivity;

/**
 * The scan module: holds the application context, set once at app start (IMHelper.initSDK), and adds "Scan" to the
 * message tab's menu.
 */
public class WKScanApplication {
    public Context context;

    private WKScanApplication() {
    }

    private static class WKScanApplicationBinder {
        private static final WKScanApplication instance = new WKScanApplication();
    }

    public static WKScanApplication getInstance() {
        return WKScanApplicationBinder.instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        // 消息页右上角菜单：扫一扫
        EndpointManager.getInstance().setMethod("tab_menus", object -> new PopupMenuItem(this.context.getString(R.string.scan),
                R.drawable.shape_image_placeholder, () -> ActivityUtils.startActivity(new Intent(this.context, WKScanActivity.class))));
    }
}
