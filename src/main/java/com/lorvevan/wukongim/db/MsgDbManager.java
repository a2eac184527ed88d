/*
 * Singleton data-access layer over the message table of the database that WKIMApplication opened
 * for the current user. Every call fetches that database again, so it follows a user switch made
 * by init. insert writes rows from WKMsg fields, and serializeMsg turns rows back into WKMsg,
 * adding the content model and channel info from the managers. The status and send-ack updates
 * re-read the row and pass it to MsgManager.refreshMsg, so listeners see the stored state; update
 * and the delete methods send no notice.
 */
package com.lorvevan.wukongim.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.WKIMApplication;
import com.lorvevan.wukongim.entity.WKChannelType;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.entity.WKMsgHeader;
import com.lorvevan.wukongim.entity.WKMsgSetting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The message table of the user's database.
 */
public class MsgDbManager {
    private MsgDbManager() {
    }

    private static class MsgDbManagerBinder {
        private static final MsgDbManager MANAGER = new MsgDbManager();
    }

    public static MsgDbManager getInstance() {
        return MsgDbManagerBinder.MANAGER;
    }

    private SQLiteDatabase db() {
        return WKIMApplication.getInstance().getDb();
    }

    /**
     * Returns the new row's clientSeq, or -1 when a message with this clientMsgNO is stored already.
     */
    public int insert(WKMsg msg) {
        ContentValues cv = new ContentValues();
        cv.put("client_msg_no", msg.clientMsgNO);
        cv.put("message_id", msg.messageID);
        cv.put("message_seq", msg.messageSeq);
        cv.put("order_seq", msg.orderSeq);
        cv.put("timestamp", msg.timestamp);
        cv.put("channel_id", msg.channelID);
        cv.put("channel_type", msg.channelType);
        cv.put("from_uid", msg.fromUID);
        cv.put("type", msg.type);
        cv.put("content", msg.content);
        cv.put("status", msg.status);
        cv.put("voice_status", msg.voiceStatus);
        cv.put("flame", msg.flame);
        cv.put("flame_second", msg.flameSecond);
        cv.put("expire_time", msg.expireTime);
        cv.put("expire_timestamp", msg.expireTimestamp);
        // red_dot is 0 when there is no header, and receipt is 0 when there is no setting.
        cv.put("red_dot", msg.header != null && msg.header.redDot ? 1 : 0);
        cv.put("receipt", msg.setting == null ? 0 : msg.setting.receipt);
        // With CONFLICT_IGNORE a row that breaks a constraint is skipped and -1 comes back instead
        // of an exception; the long row id is narrowed to int.
        return (int) db().insertWithOnConflict("message", null, cv, SQLiteDatabase.CONFLICT_IGNORE);
    }

    public void updateMsgStatus(int clientSeq, int status) {
        ContentValues cv = new ContentValues();
        cv.put("status", status);
        // The row is matched by client_seq, and refresh re-reads it afterwards, so listeners get
        // the committed status.
        db().update("message", cv, "client_seq=?", new String[]{String.valueOf(clientSeq)});
        refresh(clientSeq);
    }

    /**
     * Stores the server's messageID and messageSeq together with the new status in a single
     * update, then notifies listeners as updateMsgStatus does.
     */
    public void updateSendAck(int clientSeq, String messageID, long messageSeq, int status) {
        ContentValues cv = new ContentValues();
        cv.put("message_id", messageID);
        cv.put("message_seq", messageSeq);
        cv.put("status", status);
        db().update("message", cv, "client_seq=?", new String[]{String.valueOf(clientSeq)});
        refresh(clientSeq);
    }

    /**
     * Tells the refresh listeners of the message's new state.
     */
    private void refresh(int clientSeq) {
        // When no row matches, for example because it was deleted, nobody is notified.
        WKMsg msg = queryOne("client_seq=?", String.valueOf(clientSeq));
        if (msg != null) WKIM.getInstance().getMsgManager().refreshMsg(msg);
    }

    public List<WKMsg> queryWithChannel(String channelID, byte channelType, int limit) {
        List<WKMsg> list = new ArrayList<>();
        // Takes the newest limit rows by order_seq and then reverses them, so the result runs
        // oldest first; with order_seq 1 to 50 and limit 20, the result is 31 to 50 in ascending
        // order.
        try (Cursor cursor = db().query("message", null, "channel_id=? AND channel_type=?",
                new String[]{channelID, String.valueOf(channelType)}, null, null, "order_seq DESC", String.valueOf(limit))) {
            while (cursor.moveToNext()) list.add(serializeMsg(cursor));
        }
        Collections.reverse(list);
        return list;
    }

    /**
     * Text messages whose payload holds the keyword, newest first.
     */
    public List<WKMsg> queryTextWith(String keyword) {
        List<WKMsg> list = new ArrayList<>();
        // Only rows of type 1 are searched, and there is no row limit; SQLite's LIKE ignores case
        // for ASCII letters.
        try (Cursor cursor = db().query("message", null, "type=1 AND content LIKE ?", new String[]{"%" + keyword + "%"},
                null, null, "timestamp DESC")) {
            while (cursor.moveToNext()) list.add(serializeMsg(cursor));
        }
        return list;
    }

    public void update(String clientMsgNO, String column, Object value) {
        ContentValues cv = new ContentValues();
        // The value is always stored as text from String.valueOf, so a null value becomes the
        // string "null". column must name a column of the message table.
        cv.put(column, String.valueOf(value));
        // Unlike the status updates, this does not call refresh, so listeners are not told of the
        // change.
        db().update("message", cv, "client_msg_no=?", new String[]{clientMsgNO});
    }

    public long queryMaxOrderSeqWithChannel(String channelID, byte channelType) {
        // IFNULL turns the NULL that MAX gives for a channel with no messages into 0.
        return queryLong("SELECT IFNULL(MAX(order_seq), 0) FROM message WHERE channel_id=? AND channel_type=?",
                channelID, String.valueOf(channelType));
    }

    public long queryOrderSeq(long messageSeq, String channelID, byte channelType) {
        // The clause CAST(? AS INTEGER)=0 makes messageSeq 0 match every row, which returns the
        // channel's highest order_seq. Any other value returns the highest order_seq among rows
        // with that message_seq, or 0 when there are none. messageSeq is bound twice, once for
        // each placeholder.
        return queryLong("SELECT IFNULL(MAX(order_seq), 0) FROM message WHERE channel_id=? AND channel_type=?"
                        + " AND (message_seq=? OR CAST(? AS INTEGER)=0)", channelID, String.valueOf(channelType),
                String.valueOf(messageSeq), String.valueOf(messageSeq));
    }

    /**
     * How many messages of the channel are newer than this one.
     */
    public int queryRowNo(String channelID, byte channelType, String messageID) {
        // If the channel's order_seq values are 10, 20 and 30 and the message has 20, the result
        // is 1. An unknown messageID makes the subquery NULL, the comparison matches nothing, and
        // the count is 0.
        return (int) queryLong("SELECT COUNT(*) FROM message WHERE channel_id=? AND channel_type=? AND order_seq >"
                        + " (SELECT order_seq FROM message WHERE message_id=?)", channelID,
                String.valueOf(channelType), messageID);
    }

    public WKMsg queryWithClientMsgNO(String clientMsgNO) {
        return queryOne("client_msg_no=?", clientMsgNO);
    }

    public WKMsg queryWithMessageID(String messageID) {
        return queryOne("message_id=?", messageID);
    }

    public void deleteWithMessageID(String messageID) {
        db().delete("message", "message_id=?", new String[]{messageID});
    }

    public void deleteWithClientMsgNO(String clientMsgNO) {
        db().delete("message", "client_msg_no=?", new String[]{clientMsgNO});
    }

    public void deleteWithChannel(String channelID, byte channelType) {
        db().delete("message", "channel_id=? AND channel_type=?", new String[]{channelID, String.valueOf(channelType)});
    }

    private long queryLong(String sql, String... args) {
        try (Cursor cursor = db().rawQuery(sql, args)) {
            // A query that returns no row yields 0.
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        }
    }

    private WKMsg queryOne(String where, String arg) {
        try (Cursor cursor = db().query("message", null, where, new String[]{arg}, null, null, null)) {
            // Only the first matching row is read, and null comes back when there is none.
            return cursor.moveToFirst() ? serializeMsg(cursor) : null;
        }
    }

    private WKMsg serializeMsg(Cursor cursor) {
        WKMsg msg = new WKMsg();
        // getColumnIndexOrThrow throws IllegalArgumentException if the table lacks any column read
        // below, viewed and viewed_at included.
        msg.clientSeq = cursor.getInt(cursor.getColumnIndexOrThrow("client_seq"));
        msg.clientMsgNO = cursor.getString(cursor.getColumnIndexOrThrow("client_msg_no"));
        msg.messageID = cursor.getString(cursor.getColumnIndexOrThrow("message_id"));
        msg.messageSeq = cursor.getLong(cursor.getColumnIndexOrThrow("message_seq"));
        msg.orderSeq = cursor.getLong(cursor.getColumnIndexOrThrow("order_seq"));
        msg.timestamp = cursor.getLong(cursor.getColumnIndexOrThrow("timestamp"));
        msg.channelID = cursor.getString(cursor.getColumnIndexOrThrow("channel_id"));
        msg.channelType = (byte) cursor.getInt(cursor.getColumnIndexOrThrow("channel_type"));
        msg.fromUID = cursor.getString(cursor.getColumnIndexOrThrow("from_uid"));
        msg.type = cursor.getInt(cursor.getColumnIndexOrThrow("type"));
        msg.content = cursor.getString(cursor.getColumnIndexOrThrow("content"));
        msg.status = cursor.getInt(cursor.getColumnIndexOrThrow("status"));
        msg.voiceStatus = cursor.getInt(cursor.getColumnIndexOrThrow("voice_status"));
        msg.viewed = cursor.getInt(cursor.getColumnIndexOrThrow("viewed"));
        msg.viewedAt = cursor.getLong(cursor.getColumnIndexOrThrow("viewed_at"));
        msg.flame = cursor.getInt(cursor.getColumnIndexOrThrow("flame"));
        msg.flameSecond = cursor.getInt(cursor.getColumnIndexOrThrow("flame_second"));
        msg.expireTime = cursor.getLong(cursor.getColumnIndexOrThrow("expire_time"));
        msg.expireTimestamp = cursor.getLong(cursor.getColumnIndexOrThrow("expire_timestamp"));
        // header and setting are always new objects here, so a message read back never has them
        // null, even if it was inserted without them.
        msg.header = new WKMsgHeader();
        msg.header.redDot = cursor.getInt(cursor.getColumnIndexOrThrow("red_dot")) == 1;
        msg.setting = new WKMsgSetting();
        msg.setting.receipt = cursor.getInt(cursor.getColumnIndexOrThrow("receipt"));
        // Each row parses its content and makes two channel lookups, so long result lists cost
        // more than reading the raw rows.
        msg.baseContentMsgModel = WKIM.getInstance().getMsgManager().getMsgContentModel(msg.content);
        msg.setChannelInfo(WKIM.getInstance().getChannelManager().getChannel(msg.channelID, msg.channelType));
        msg.setFrom(WKIM.getInstance().getChannelManager().getChannel(msg.fromUID, WKChannelType.PERSONAL));
        return msg;
    }
}
