package com.chat.base.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat screens that are open, in the order they opened; the current one is the last.
 */
public class ActManagerUtils {
    private final List<Activity> activityList = new ArrayList<>();

    private ActManagerUtils() {
    }

    private static class ActManagerUtilsBinder {
        private static final ActManagerUtils instance = new ActManagerUtils();
    }

    public static ActManagerUtils getInstance() {
        return ActManagerUtilsBinder.instance;
    }

    public synchronized void addActivity(Activity activity) {
        activityList.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    /**
     * Null when no screen is open.
     */
    public synchronized Activity getCurrentActivity() {
        return activityList.isEmpty() ? null : activityList.get(activityList.size() - 1);
    }
}
