/*
 * Stores friend requests in the SQLite database "wk_apply.db" at schema version 1, in one table
 * keyed by the applicant's uid. The shared helper is created on first use from the context that
 * WKBaseApplication.init saved, so it needs init to have run first. query maps a row back to a
 * NewFriendEntity, insert adds or overwrites a row, and update changes the name, remark and status
 * of an existing row.
 */
package com.chat.base.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.chat.base.WKBaseApplication;
import com.chat.base.entity.NewFriendEntity;

/**
 * The friend requests kept on the device, one row per applicant.
 */
public class ApplyDB extends SQLiteOpenHelper {
    private static final String TABLE = "apply_tab";

    private ApplyDB(Context context) {
        super(context, "wk_apply.db", null, 1);
    }

    private static ApplyDB instance;

    /**
     * Synchronized, so two threads racing on first use cannot open two helpers on the same file.
     */
    public static synchronized ApplyDB getInstance() {
        if (instance == null) {
            instance = new ApplyDB(WKBaseApplication.getInstance().context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // apply_uid as primary key is what makes CONFLICT_REPLACE in insert overwrite a row
        // instead of adding a duplicate.
        db.execSQL("CREATE TABLE " + TABLE + " (apply_uid TEXT PRIMARY KEY, apply_name TEXT, remark TEXT, status INTEGER DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Null when uid has no request.
     */
    public NewFriendEntity query(String uid) {
        // try-with-resources closes the cursor on every return path, including the null return.
        try (Cursor cursor = getReadableDatabase().query(TABLE, null, "apply_uid=?", new String[]{uid}, null, null, null)) {
            if (!cursor.moveToFirst()) return null;
            NewFriendEntity entity = new NewFriendEntity();
            entity.apply_uid = cursor.getString(cursor.getColumnIndexOrThrow("apply_uid"));
            entity.apply_name = cursor.getString(cursor.getColumnIndexOrThrow("apply_name"));
            entity.remark = cursor.getString(cursor.getColumnIndexOrThrow("remark"));
            entity.status = cursor.getInt(cursor.getColumnIndexOrThrow("status"));
            return entity;
        }
    }

    /**
     * A new request; a later one from the same user replaces the earlier.
     */
    public void insert(NewFriendEntity entity) {
        ContentValues values = new ContentValues();
        values.put("apply_uid", entity.apply_uid);
        values.put("apply_name", entity.apply_name);
        values.put("remark", entity.remark);
        values.put("status", entity.status);
        // CONFLICT_REPLACE drops the old row and inserts the new one, so a repeat request from the
        // same uid keeps only the latest values.
        getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void update(NewFriendEntity entity) {
        ContentValues values = new ContentValues();
        values.put("apply_name", entity.apply_name);
        values.put("remark", entity.remark);
        values.put("status", entity.status);
        // Matches existing rows only; an unknown apply_uid updates nothing and creates no row.
        getWritableDatabase().update(TABLE, values, "apply_uid=?", new String[]{entity.apply_uid});
    }
}
