/*
 * Single shared clock helper that returns Unix time in whole seconds.
 */
package com.lorvevan.wukongim.utils;

public class DateUtils {
    private DateUtils() {
    }

    private static class DateUtilsBinder {
        private static final DateUtils DATE_UTILS = new DateUtils();
    }

    public static DateUtils getInstance() {
        return DateUtilsBinder.DATE_UTILS;
    }

    public long getCurrentSeconds() {
        // Integer division drops the fraction: 1999 ms gives 1.
        return System.currentTimeMillis() / 1000;
    }
}
