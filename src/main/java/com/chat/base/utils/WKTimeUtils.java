/*
 * Formats a timestamp with a pattern that gets shorter the nearer the time is to now. Both public
 * methods feed format, which compares the time's calendar year and day with the device's current
 * ones.
 */
package com.chat.base.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class WKTimeUtils {
    private WKTimeUtils() {
    }

    private static class WKTimeUtilsBinder {
        private static final WKTimeUtils instance = new WKTimeUtils();
    }

    public static WKTimeUtils getInstance() {
        return WKTimeUtilsBinder.instance;
    }

    public long getCurrentMills() {
        return System.currentTimeMillis();
    }

    /**
     * A message time in milliseconds: "HH:mm" today, "MM-dd HH:mm" earlier this year, else
     * "yyyy-MM-dd HH:mm".
     */
    public String getTimeString(long timeMills) {
        return format(timeMills, "HH:mm", "MM-dd HH:mm", "yyyy-MM-dd HH:mm");
    }

    /**
     * A chat list time in seconds: "HH:mm" today, "MM-dd" earlier this year, else "yyyy-MM-dd".
     */
    public String getNewChatTime(long timeSeconds) {
        return format(timeSeconds * 1000L, "HH:mm", "MM-dd", "yyyy-MM-dd");
    }

    private String format(long mills, String today, String thisYear, String older) {
        Calendar now = Calendar.getInstance();
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(mills);
        String pattern;
        // The year is checked first, because a time on the same calendar day a year earlier has
        // the same DAY_OF_YEAR and would otherwise read as today.
        if (now.get(Calendar.YEAR) != time.get(Calendar.YEAR)) {
            pattern = older;
        } else if (now.get(Calendar.DAY_OF_YEAR) != time.get(Calendar.DAY_OF_YEAR)) {
            pattern = thisYear;
        } else {
            pattern = today;
        }
        // A future day this year also gets the thisYear pattern. All of this work uses the default
        // time zone and locale.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(mills));
    }
}
