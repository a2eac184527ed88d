/*
 * Creates one SQLite file per user with four tables: message, conversation, channel and
 * channel_members. The schema is at version 1, and onCreate runs only when that file does not
 * exist yet, so table changes made here do not reach files already created.
 */
package com.lorvevan.wukongim.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * One database per user: messages, conversations, channels and channel members.
 */
public class WKDBHelper extends SQLiteOpenHelper {

    /**
     * The uid is part of the file name, so uid "u1" opens wk_im_u1.db and two different uids get
     * separate files.
     */
    public WKDBHelper(Context context, String uid) {
        super(context, "wk_im_" + uid + ".db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // client_seq numbers rows locally, while the UNIQUE client_msg_no makes a second insert of
        // the same sender-made id conflict instead of adding a duplicate.
        db.execSQL("CREATE TABLE message (client_seq INTEGER PRIMARY KEY AUTOINCREMENT, client_msg_no TEXT UNIQUE,"
                + " message_id TEXT, message_seq INTEGER, order_seq INTEGER, timestamp INTEGER, channel_id TEXT,"
                + " channel_type INTEGER, from_uid TEXT, type INTEGER, content TEXT, status INTEGER,"
                + " voice_status INTEGER DEFAULT 0, viewed INTEGER DEFAULT 0, viewed_at INTEGER DEFAULT 0,"
                + " flame INTEGER DEFAULT 0, flame_second INTEGER DEFAULT 0, expire_time INTEGER DEFAULT 0,"
                + " expire_timestamp INTEGER DEFAULT 0, red_dot INTEGER DEFAULT 0, receipt INTEGER DEFAULT 0)");
        // Conversations and channels are keyed by channel id and type, and members also by uid, so
        // REPLACE inserts overwrite the keyed row.
        db.execSQL("CREATE TABLE conversation (channel_id TEXT, channel_type INTEGER, last_client_msg_no TEXT,"
                + " last_msg_timestamp INTEGER, unread_count INTEGER, PRIMARY KEY (channel_id, channel_type))");
        db.execSQL("CREATE TABLE channel (channel_id TEXT, channel_type INTEGER, channel_name TEXT,"
                + " channel_remark TEXT, avatar TEXT, avatar_cache_key TEXT, mute INTEGER, receipt INTEGER,"
                + " invite INTEGER, follow INTEGER, remote_extra TEXT, local_extra TEXT,"
                + " PRIMARY KEY (channel_id, channel_type))");
        db.execSQL("CREATE TABLE channel_members (channel_id TEXT, channel_type INTEGER, member_uid TEXT,"
                + " member_name TEXT, member_remark TEXT, member_avatar TEXT, member_avatar_cache_key TEXT,"
                + " role INTEGER, status INTEGER, is_deleted INTEGER, PRIMARY KEY (channel_id, channel_type, member_uid))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
