/*
 * Converts dp to pixels with the system display density, so it needs no Context; e.g. 1.5 dp at
 * density 2.75 gives ceil(4.125) = 5.
 */
package com.chat.base.utils;

import android.content.res.Resources;

public class AndroidUtilities {
    /**
     * dp to pixels, rounded up; 0 stays 0.
     */
    public static int dp(float value) {
        if (value == 0) return 0;
        return (int) Math.ceil(Resources.getSystem().getDisplayMetrics().density * value);
    }
}
