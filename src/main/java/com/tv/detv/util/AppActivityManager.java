/*
 * Tracks live activities in a static stack of weak references, filled by lifecycle callbacks that
 * init registers: an activity is pushed when created and dropped when destroyed. Lookups, finish
 * and pop methods and quitApp all read and change that one shared stack. The stack is created in
 * the constructor, so getInstance must run before the static getActivity is used, and init must be
 * called with the Application before any activity is tracked.
 */
package com.tv.detv.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;

import java.lang.ref.WeakReference;
import java.util.Stack;

/**
 * 应用Activity栈对象管理
 */
public class AppActivityManager {

    /**
     * Weak references keep the stack from holding finished activities alive; entries whose
     * referent was collected stay until removed, so every lookup skips cleared ones.
     */
    private static Stack<WeakReference<Activity>> activityStack;
    private static AppActivityManager instance;

    private AppActivityManager() {
        activityStack = new Stack<>();
    }

    public static AppActivityManager getInstance() {
        // Locking on the class means only one instance is created even when several threads call
        // this first.
        synchronized (AppActivityManager.class) {
            if (instance == null) {
                instance = new AppActivityManager();
            }
            return instance;
        }
    }

    /**
     * 获取当前指定Activity类型的实例activity
     *
     * @param activityCls
     */
    public static Activity getActivity(Class<? extends Activity> activityCls) {
        // Matches the exact runtime class only, so subclasses don't match, and returns the
        // bottom-most, oldest live match, or null.
        WeakReference<Activity> weak = findWeakByActivityCls(activityCls);
        if (weak != null) {
            return weak.get();
        }
        return null;
    }

    /**
     * 查找弱引用对象
     */
    private static WeakReference<Activity> findWeakByActivity(Activity activity) {
        for (WeakReference<Activity> weak : activityStack) {
            if (weak.get() == null)
                continue;
            // Compares by identity, not equals.
            if (weak.get() == activity) {
                return weak;
            }
        }
        return null;
    }

    /**
     * 查找弱引用对象
     */
    private static WeakReference<Activity> findWeakByActivityCls(Class<? extends Activity> activityCls) {
        for (WeakReference<Activity> weak : activityStack) {
            if (weak.get() == null)
                continue;
            if (weak.get().getClass().equals(activityCls)) {
                return weak;
            }
        }
        return null;
    }

    public int size() {
        // Recreates the stack lazily, so size() still works after quitApp has set it to null.
        if (activityStack == null)
            activityStack = new Stack<>();
        return activityStack.size();
    }

    /**
     * 判断是否包含Activity对象
     *
     * @param cls 指定activity
     */
    public boolean hasActivity(Class<? extends Activity> cls) {
        // Scans from the bottom and returns true on the first live entry whose class is exactly
        // cls.
        for (int i = 0; i < activityStack.size(); i++) {
            if (activityStack.get(i) != null & activityStack.get(i).get() != null) {
                if (activityStack.get(i).get().getClass().equals(cls))
                    return true;
            }
        }
        return false;
    }

    /**
     * 获取当前Activity
     **/
    public Activity currentActivity() {
        if (!activityStack.isEmpty()) {
            // The last element is the most recently pushed activity; if its reference is cleared
            // this returns null instead of looking further down.
            WeakReference<Activity> weak = activityStack.lastElement();
            if (weak.get() != null) {
                return weak.get();
            }

        }
        return null;
    }


    /**
     * 结束当前Activity
     */
    public void finishTopActivity() {
        // Stack.lastElement throws NoSuchElementException on an empty stack, so callers need at
        // least one entry; a cleared top entry is left in place and nothing is finished.
        WeakReference<Activity> weak = activityStack.lastElement();
        if (weak != null && weak.get() != null) {
            weak.get().finish();
            activityStack.remove(weak);
        }
    }

    /**
     * 结束指定类的Activity
     *
     * @param cls 指定类型的activity
     */
    public void finishActivity(Class<? extends Activity> cls) {
        // Stops after the first, lowest match, so later instances of the same class stay open; the
        // break also avoids indexing a stack that the removal just shrank.
        for (int i = 0; i < activityStack.size(); i++) {
            WeakReference<Activity> weak = activityStack.elementAt(i);
            if (weak != null && weak.get() != null) {
                if (weak.get().getClass().equals(cls)) {
                    finishActivity(weak.get());
                    break;
                }
            }
        }
    }


    /**
     * 结束指定的Activity对象
     *
     * @param activity 指定的activity
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            // Removing the entry here means the later onActivityDestroyed callback finds nothing
            // left to remove.
            WeakReference<Activity> weak = findWeakByActivity(activity);
            if (weak != null) {
                if (weak.get() != null) {
                    weak.get().finish();
                }
                activityStack.remove(weak);
            }
        }
    }


    /**
     * 结束指定几个类的所有activity
     *
     * @param cls 指定几个类型的activity
     */
    public void finishActivityMore(Class<? extends Activity>... cls) {
        // Each class goes through finishActivity(Class), so only one instance per listed class is
        // finished.
        if (cls == null || cls.length == 0)
            return;
        for (Class<? extends Activity> activity : cls) {
            if (activity != null)
                finishActivity(activity);
        }
    }


    /**
     * 结束所有的Activity
     */
    public void finishAllActivity() {
        if (activityStack == null || activityStack.isEmpty())
            return;
        for (WeakReference<Activity> activity : activityStack) {
            if (activity != null && activity.get() != null) {
                activity.get().finish();
            }
        }
        // Clearing at once means later onActivityDestroyed callbacks find nothing to remove.
        activityStack.clear();
    }

    /**
     * 只保留栈底的Activity，结束其余所有activity
     */
    public void popAllActivityKeepTop() {
        // Repeatedly finishes the top entry until one remains, leaving the bottom activity: for
        // [A, B, C] it finishes C, then B, and keeps A. Each pass shrinks the stack because
        // finishActivity removes the entry, and it returns early if the top reference is cleared.
        while (true) {
            if (size() > 1) {
                Activity activity = currentActivity();
                if (activity == null)
                    return;
                finishActivity(activity);
            } else {
                return;
            }
        }
    }


    /**
     * 除指定的activity，弹出堆栈中其它所有的Activity
     */
    public void popAllActivityExceptOne(Class<? extends Activity> clazz) {
        if (activityStack.isEmpty())
            return;
        // Each removal steps i back so the entry that shifted into slot i is checked next. For [A,
        // B, C] keeping B: A is finished (i back to 0), B is kept, C is finished at index 1,
        // leaving [B]. Cleared entries are purged, and every instance of clazz is kept.
        for (int i = 0; i < activityStack.size(); i++) {
            WeakReference<Activity> weak = activityStack.get(i);
            if (weak == null || weak.get() == null) {
                activityStack.remove(weak);
                i--;
                continue;
            }
            if (weak.get().getClass().equals(clazz)) {
                continue;
            }
            weak.get().finish();
            activityStack.remove(weak);
            i--;
        }
    }

    /**
     * 退出应用
     *
     * @param context 上下文
     */
    public void quitApp(Context context) {
        try {
            // Each step is wrapped so that no failure can stop System.exit in the finally block
            // from ending the process.
            finishAllActivity();
        } catch (Exception e) {
        }
        // 杀后台进程
        try {
            ActivityManager activityMgr = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // killBackgroundProcesses needs the KILL_BACKGROUND_PROCESSES permission; without it
            // the SecurityException is caught here.
            activityMgr.killBackgroundProcesses(context.getPackageName());
            activityStack = null;
            instance = null;
        } catch (Exception e) {
        } finally {
            System.exit(0);
        }
    }


    /**
     * An inner (non-static) class, so its callbacks can reach the manager's private push and
     * remove methods.
     */
    private class InnerActivityLifecycle implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            pushActivity(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            removeActivity(activity);
        }
    }

    /**
     * 入栈
     *
     * @param activity 活动Activity
     */
    private void pushActivity(Activity activity) {
        if (activityStack == null)
            activityStack = new Stack<>();
        // Skips an activity that already has an entry, so each live activity appears at most once.
        WeakReference<Activity> weak = findWeakByActivity(activity);
        if (weak == null) {
            activityStack.add(new WeakReference<>(activity));
        }
    }

    /**
     * 移除指定的堆栈的activity
     *
     * @param activity 活动Activity
     */
    private void removeActivity(Activity activity) {
        // Removing inside a for-each works only because the loop breaks right after the removal,
        // before the iterator advances again.
        for (WeakReference<Activity> weak : activityStack) {
            if (weak == null || weak.get() == null) {
                continue;
            }
            if (weak.get() == activity) {
                activityStack.remove(weak);
                break;
            }
        }
    }

    /**
     * 注册Activity生命周期回调，并获取屏幕宽/高
     * @param context 上下文
     */
    public static int screenWidth,screenHeight;
    /**
     * screenWidth and screenHeight are set only here, in pixels, from the Application's display
     * metrics at call time.
     */
    public void init(Application context){
        context.registerActivityLifecycleCallbacks(new InnerActivityLifecycle());
        DisplayMetrics outMetrics = context.getResources().getDisplayMetrics();
        screenWidth = outMetrics.widthPixels;
        screenHeight = outMetrics.heightPixels;
    }

}
