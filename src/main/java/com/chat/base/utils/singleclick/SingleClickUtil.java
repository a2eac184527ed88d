package com.chat.base.utils.singleclick;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Swallows a second click on the same view that comes within the interval of the last one that
 * was let through.
 */
public class SingleClickUtil {
    private static final int DEFAULT_INTERVAL = 500;
    private static final Map<View, Long> lastClickTimes = new WeakHashMap<>();

    public static void onSingleClick(View view, View.OnClickListener listener) {
        onSingleClick(view, DEFAULT_INTERVAL, listener);
    }

    public static void onSingleClick(View view, int interval, View.OnClickListener listener) {
        view.setOnClickListener(v -> trigger(v, interval, listener));
    }

    /**
     * For a click already delivered elsewhere: runs listener unless it comes too soon.
     */
    public static void determineTriggerSingleClick(View view, View.OnClickListener listener) {
        trigger(view, DEFAULT_INTERVAL, listener);
    }

    private static void trigger(View view, int interval, View.OnClickListener listener) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastClickTimes.get(view);
        if (last != null && now - last < interval) return;
        lastClickTimes.put(view, now);
        listener.onClick(view);
    }
}
