/*
 * Holds the current session's uid and token and a WKDBHelper for that uid, as a lazily created
 * singleton. init is package-private and synchronized, so a session can be started only from this
 * package, such as by WKIM. A repeat call closes the previous helper before opening one for the
 * new uid.
 */
package com.lorvevan.wukongim;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;

import com.lorvevan.wukongim.db.WKDBHelper;

/**
 * The logged-in user (uid, token) and that user's database.
 */
public class WKIMApplication {
    private String uid;
    private String token;
    private WKDBHelper dbHelper;

    private WKIMApplication() {
    }

    private static class IMApplicationBinder {
        private static final WKIMApplication APPLICATION = new WKIMApplication();
    }

    public static WKIMApplication getInstance() {
        return IMApplicationBinder.APPLICATION;
    }

    synchronized void init(Context context, String uid, String token) {
        this.uid = uid;
        this.token = token;
        // Closing first keeps the previous user's database from staying open when another account
        // logs in.
        if (dbHelper != null) dbHelper.close();
        // The helper gets the application context, so it holds no reference to an Activity.
        dbHelper = new WKDBHelper(context.getApplicationContext(), uid);
    }

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public SQLiteDatabase getDb() {
        // getWritableDatabase opens the file on first use; dbHelper is null until init runs, so
        // calling this earlier throws a NullPointerException.
        return dbHelper.getWritableDatabase();
    }

    /**
     * Listeners are called on the main thread.
     */
    public void runOnMainThread(Runnable runnable) {
        // Each call creates a new Handler on the main Looper, and the runnable runs later even
        // when the caller is already on the main thread.
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
