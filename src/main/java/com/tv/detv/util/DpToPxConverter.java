/*
 * Converts dp to pixels and reads the screen width from the context's display metrics.
 */
package com.tv.detv.util;

import android.content.Context;

public class DpToPxConverter {

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 rounds to nearest: 10 dp at density 2.75 is 27.5, which gives 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
