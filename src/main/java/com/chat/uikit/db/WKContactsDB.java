/*
 * Keeps a per-user SQLite file of friend flags, one row per uid with status 1 for friend and 0
 * otherwise. getInstance ties the open helper to the logged-in uid; FriendModel.syncFriends writes
 * the rows that isFriend later reads.
 */
package com.chat.uikit.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.chat.base.WKBaseApplication;
import com.chat.base.config.WKConfig;

/**
 * The logged-in user's contacts on this device: each user's friend status (1 friend, 0 not).
 */
public class WKContactsDB extends SQLiteOpenHelper {
    private static WKContactsDB instance;

    private WKContactsDB(Context context, String uid) {
        super(context, "wk_contacts_" + uid + ".db", null, 1);
    }

    public static synchronized WKContactsDB getInstance() {
        String uid = WKConfig.getInstance().getUid();
        // A name mismatch means the logged-in account changed, so the old helper is closed and one
        // for the new uid is opened; one account does not read another's file.
        if (instance == null || !instance.getDatabaseName().equals("wk_contacts_" + uid + ".db")) {
            if (instance != null) {
                instance.close();
            }
            instance = new WKContactsDB(WKBaseApplication.getInstance().context, uid);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE contacts (uid TEXT PRIMARY KEY, status INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void updateFriendStatus(String uid, int status) {
        ContentValues values = new ContentValues();
        values.put("uid", uid);
        values.put("status", status);
        // uid is the primary key, so CONFLICT_REPLACE makes this an upsert: a second write for the
        // same uid overwrites its status.
        getWritableDatabase().insertWithOnConflict("contacts", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public boolean isFriend(String uid) {
        // True only when a row for the uid exists with status 1; the cursor is closed by
        // try-with-resources.
        try (Cursor cursor = getReadableDatabase().query("contacts", null, "uid=? AND status=1", new String[]{uid}, null, null, null)) {
            return cursor.moveToFirst();
        }
    }
}
