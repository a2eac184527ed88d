/*
 * Screen helpers that use system resources, so no Context is needed; the status bar height comes
 * from BarUtils.
 */
package com.tv.detv.util;

import android.content.res.Resources;

import com.blankj.utilcode.util.BarUtils;

public class LKScreenUtil {

    public static int dp2px(float dp) {
        // Adding 0.5 before truncation rounds to the nearest pixel.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getStatusHeight() {
        return BarUtils.getStatusBarHeight();
    }
}
