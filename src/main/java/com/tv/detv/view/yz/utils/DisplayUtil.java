/*
 * Converts between dp and px with the display density, rounding to the nearest integer.
 */
package com.tv.detv.view.yz.utils;

import android.content.Context;

public class DisplayUtil {

    //dp转px
    public static int dip2px(Context context, Float value) {
        // 获取当前手机的像素密度（1个dp对应几个px）
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds: 10 dp at density 2.75 is 27.5 + 0.5, which
        // truncates to 28 px.
        return (int) (value * scale + 0.5); // 四舍五入取整
    }

    //px转dp
    public static int px2dip(Context context, Float value) {
        // 获取当前手机的像素密度（1个dp对应几个px）
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (value / scale + 0.5); // 四舍五入取整
    }
}
