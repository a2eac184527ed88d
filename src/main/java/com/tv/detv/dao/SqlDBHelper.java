/*
 * Opens the app's single SQLite database, creating the video and live tables on first use and
 * rebuilding on a version change.
 */
package com.tv.detv.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.tv.detv.constant.Constant;

public class SqlDBHelper extends SQLiteOpenHelper {
    /**
     * Shared instance, created on the first getInstance call and kept for the life of the process.
     */
    private static SqlDBHelper helperInstance;

    /**
     * 获取单例
     *
     * @param context
     * @return
     */
    public static SqlDBHelper getInstance(Context context) {
        if (helperInstance == null) {
            // Uses the application context so the statically held helper does not keep a
            // shorter-lived context such as an activity.
            helperInstance = new SqlDBHelper(context.getApplicationContext(), Constant.DB_DETV_NAME, Constant.DB_DETV_VERSION);
        }
        return helperInstance;
    }

    public SqlDBHelper(Context context, String name, int version) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(VideoTable.createVideoTable());
        sqLiteDatabase.execSQL(LivingTable.createLiveTable());
    }


    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
        // The old and new version numbers are ignored; the video table is dropped and onCreate
        // reruns both CREATE statements, so every cached video row is lost on upgrade.
        sqLiteDatabase.execSQL("drop table " + VideoTable.getVideoTable());
        onCreate(sqLiteDatabase);
    }

}
