/*
 * Reads and writes VideoInfoBean rows in the video table, grouped by a caller-supplied type
 * string. Every method gets its database from the SqlDBHelper singleton via Utils.getApp(); all
 * except insertVideoInfoByOBj close it through closeDb when done, and the next getWritableDatabase
 * call reopens it. insertVideoInfoByOBj writes through a handle the caller passes, which lets
 * several inserts reuse one open database, and falls back to the helper's database when that
 * handle is null or closed. Reads rebuild each bean column by column using the names in
 * VideoTable.
 */
package com.tv.detv.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.blankj.utilcode.util.Utils;
import com.tv.detv.module_video.bean.VideoInfoBean;

import java.util.ArrayList;
import java.util.List;

public class VideoDao {

    /**
     * 插入本地视频数据
     *
     * @param videoInfoBean
     */
    public static void insertVideoInfoByOBjSingle(VideoInfoBean videoInfoBean, String type) {
        // A null bean returns at once, before the database is opened.
        if (videoInfoBean == null) {
            return;
        }
        // Opens or reuses the helper's writable database; closeDb at the end closes it, so each
        // call pays for reopening the file.
        SQLiteDatabase dbHelp = SqlDBHelper.getInstance(Utils.getApp()).getWritableDatabase();
        ContentValues insertValues = new ContentValues();
        // The type is stored as given and is the key that getVideoInfoListByType and
        // delVideoInfoByType filter on; a null type is stored as SQL NULL, which neither method
        // can match.
        insertValues.put(VideoTable.video_type, type);
        insertValues.put(VideoTable.video_uuId, videoInfoBean.getUuId());
        insertValues.put(VideoTable.video_userId, videoInfoBean.getUserId());
        insertValues.put(VideoTable.video_videoId, videoInfoBean.getVideoId());
        insertValues.put(VideoTable.video_videoUrl, videoInfoBean.getVideoUrl());
        insertValues.put(VideoTable.video_describe, videoInfoBean.getVideoDescribe());
        insertValues.put(VideoTable.video_iconVideoUrl, videoInfoBean.getIconVideoUrl());
        insertValues.put(VideoTable.video_height, videoInfoBean.getHeight());
        insertValues.put(VideoTable.video_width, videoInfoBean.getWidth());
        insertValues.put(VideoTable.video_icon_height, videoInfoBean.getCommentPerm());
        insertValues.put(VideoTable.video_icon_width, videoInfoBean.getIconWidth());
        insertValues.put(VideoTable.video_user_avatar, videoInfoBean.getUserAvatar());
        insertValues.put(VideoTable.video_user_creater, videoInfoBean.getCreater());
        insertValues.put(VideoTable.video_like_falg, videoInfoBean.getLikeFalg());
        insertValues.put(VideoTable.video_favorite_falg, videoInfoBean.getFavoriteFalg());
        insertValues.put(VideoTable.video_is_top, videoInfoBean.getIsTop());
        insertValues.put(VideoTable.video_is_open, videoInfoBean.getIsOpen());
        insertValues.put(VideoTable.video_is_live, videoInfoBean.getIsLive());
        insertValues.put(VideoTable.video_is_relate, videoInfoBean.getIsRelate());
        insertValues.put(VideoTable.video_collect_num, videoInfoBean.getCollectNum());
        insertValues.put(VideoTable.video_reply_num, videoInfoBean.getReplyNum());
        insertValues.put(VideoTable.video_like_num, videoInfoBean.getLikeNum());
        insertValues.put(VideoTable.video_look_num, videoInfoBean.getLookNum());
        insertValues.put(VideoTable.video_share_num, videoInfoBean.getShareNum());
        // No column except _id is unique, so inserting the same video twice under the same type
        // stores two rows and a later read returns both.
        dbHelp.insert(VideoTable.getVideoTable(), null, insertValues);
        closeDb(dbHelp);
    }

    /**
     * 插入本地视频数据
     *
     * @param dbHelper
     * @param videoInfoBean
     */
    public static void insertVideoInfoByOBj(SQLiteDatabase dbHelper, VideoInfoBean videoInfoBean, String type) {
        // A null bean returns before the passed handle is examined, so nothing is opened.
        if (videoInfoBean == null) {
            return;
        }
        // Same field-to-column mapping as insertVideoInfoByOBjSingle; a change to one list needs
        // the same change in the other.
        ContentValues insertValues = new ContentValues();
        insertValues.put(VideoTable.video_type, type);
        insertValues.put(VideoTable.video_uuId, videoInfoBean.getUuId());
        insertValues.put(VideoTable.video_userId, videoInfoBean.getUserId());
        insertValues.put(VideoTable.video_videoId, videoInfoBean.getVideoId());
        insertValues.put(VideoTable.video_videoUrl, videoInfoBean.getVideoUrl());
        insertValues.put(VideoTable.video_describe, videoInfoBean.getVideoDescribe());
        insertValues.put(VideoTable.video_iconVideoUrl, videoInfoBean.getIconVideoUrl());
        insertValues.put(VideoTable.video_height, videoInfoBean.getHeight());
        insertValues.put(VideoTable.video_width, videoInfoBean.getWidth());
        insertValues.put(VideoTable.video_icon_height, videoInfoBean.getCommentPerm());
        insertValues.put(VideoTable.video_icon_width, videoInfoBean.getIconWidth());
        insertValues.put(VideoTable.video_user_avatar, videoInfoBean.getUserAvatar());
        insertValues.put(VideoTable.video_user_creater, videoInfoBean.getCreater());
        insertValues.put(VideoTable.video_like_falg, videoInfoBean.getLikeFalg());
        insertValues.put(VideoTable.video_favorite_falg, videoInfoBean.getFavoriteFalg());
        insertValues.put(VideoTable.video_is_top, videoInfoBean.getIsTop());
        insertValues.put(VideoTable.video_is_open, videoInfoBean.getIsOpen());
        insertValues.put(VideoTable.video_is_live, videoInfoBean.getIsLive());
        insertValues.put(VideoTable.video_is_relate, videoInfoBean.getIsRelate());
        insertValues.put(VideoTable.video_collect_num, videoInfoBean.getCollectNum());
        insertValues.put(VideoTable.video_reply_num, videoInfoBean.getReplyNum());
        insertValues.put(VideoTable.video_like_num, videoInfoBean.getLikeNum());
        insertValues.put(VideoTable.video_look_num, videoInfoBean.getLookNum());
        insertValues.put(VideoTable.video_share_num, videoInfoBean.getShareNum());
        SQLiteDatabase db;
        // Uses the caller's handle only when it is non-null and open; whichever database is chosen
        // is left open here, so closing it is up to the caller.
        if (dbHelper == null || !dbHelper.isOpen()) {
            db = SqlDBHelper.getInstance(Utils.getApp()).getWritableDatabase();
        } else {
            db = dbHelper;
        }
        db.insert(VideoTable.getVideoTable(), null, insertValues);
    }


    /**
     * 获取对应类型的视频信息
     *
     * @param pType
     */
    public static List<VideoInfoBean> getVideoInfoListByType(String pType) {
        // Starts empty and is returned even if the query throws, so callers get an empty or
        // partial list, never null.
        List<VideoInfoBean> list = new ArrayList<>();
        SQLiteDatabase dbHelp = null;
        Cursor cursor = null;
        try {
            // If opening fails, dbHelp and cursor stay null and the finally block's null checks
            // skip both closes.
            dbHelp = SqlDBHelper.getInstance(Utils.getApp()).getWritableDatabase();
            // The type is a bound parameter; String.valueOf turns a null pType into the text
            // "null", so a null argument matches rows stored with type "null", not rows whose type
            // is NULL.
            cursor = dbHelp.rawQuery("SELECT * FROM " + VideoTable.getVideoTable() + " WHERE video_type=?", new String[]{String.valueOf(pType)});
            // One bean per row, in whatever order SQLite returns, since the query has no ORDER BY.
            while (cursor.moveToNext()) {
                // Columns are found by name on every row; if a name is missing, getColumnIndex
                // returns -1, the getter throws, and the catch returns the beans built so far.
                String videoUuId = cursor.getString(cursor.getColumnIndex(VideoTable.video_uuId));
                String videoUserId = cursor.getString(cursor.getColumnIndex(VideoTable.video_userId));
                String videoId = cursor.getString(cursor.getColumnIndex(VideoTable.video_videoId));
                String videoUrl = cursor.getString(cursor.getColumnIndex(VideoTable.video_videoUrl));
                String videoDescribe = cursor.getString(cursor.getColumnIndex(VideoTable.video_describe));
                String iconVideoUrl = cursor.getString(cursor.getColumnIndex(VideoTable.video_iconVideoUrl));
                // Integer columns are read with getInt, so a NULL stored value comes back as 0.
                int videoHeight = cursor.getInt(cursor.getColumnIndex(VideoTable.video_height));
                int videoWidth = cursor.getInt(cursor.getColumnIndex(VideoTable.video_width));
                int videoIconHeight = cursor.getInt(cursor.getColumnIndex(VideoTable.video_icon_height));
                int videoIconWidth = cursor.getInt(cursor.getColumnIndex(VideoTable.video_icon_width));
                String videoUserAvatar = cursor.getString(cursor.getColumnIndex(VideoTable.video_user_avatar));
                String videoUserCreater = cursor.getString(cursor.getColumnIndex(VideoTable.video_user_creater));
                int videoLikeFalg = cursor.getInt(cursor.getColumnIndex(VideoTable.video_like_falg));
                int videoFavoriteFalg = cursor.getInt(cursor.getColumnIndex(VideoTable.video_favorite_falg));
                int videoIsTop = cursor.getInt(cursor.getColumnIndex(VideoTable.video_is_top));
                int videoIsOpen = cursor.getInt(cursor.getColumnIndex(VideoTable.video_is_open));
                int videoIsLive = cursor.getInt(cursor.getColumnIndex(VideoTable.video_is_live));
                int videoIsRelate = cursor.getInt(cursor.getColumnIndex(VideoTable.video_is_relate));
                int videoCollectNum = cursor.getInt(cursor.getColumnIndex(VideoTable.video_collect_num));
                int videoReplyNum = cursor.getInt(cursor.getColumnIndex(VideoTable.video_reply_num));
                int videoLikeNum = cursor.getInt(cursor.getColumnIndex(VideoTable.video_like_num));
                int videoLookNum = cursor.getInt(cursor.getColumnIndex(VideoTable.video_look_num));
                int videoShareNum = cursor.getInt(cursor.getColumnIndex(VideoTable.video_share_num));
                VideoInfoBean videoInfoBean = new VideoInfoBean();
                videoInfoBean.setUuId(videoUuId);
                videoInfoBean.setUserId(videoUserId);
                videoInfoBean.setVideoId(videoId);
                videoInfoBean.setVideoUrl(videoUrl);
                videoInfoBean.setVideoDescribe(videoDescribe);
                videoInfoBean.setIconVideoUrl(iconVideoUrl);
                videoInfoBean.setHeight(videoHeight);
                videoInfoBean.setWidth(videoWidth);
                videoInfoBean.setIconHeight(videoIconHeight);
                videoInfoBean.setIconWidth(videoIconWidth);
                videoInfoBean.setUserAvatar(videoUserAvatar);
                videoInfoBean.setCreater(videoUserCreater);
                videoInfoBean.setLikeFalg(videoLikeFalg);
                videoInfoBean.setFavoriteFalg(videoFavoriteFalg);
                videoInfoBean.setIsTop(videoIsTop);
                videoInfoBean.setIsOpen(videoIsOpen);
                videoInfoBean.setIsLive(videoIsLive);
                videoInfoBean.setIsRelate(videoIsRelate);
                videoInfoBean.setCollectNum(videoCollectNum);
                videoInfoBean.setReplyNum(videoReplyNum);
                videoInfoBean.setLikeNum(videoLikeNum);
                videoInfoBean.setLookNum(videoLookNum);
                videoInfoBean.setShareNum(videoShareNum);
                list.add(videoInfoBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            closeDb(dbHelp);
        }
        return list;
    }

    /**
     * 根据类型删除本地视频
     *
     * @param pType
     */
    public static void delVideoInfoByType(String pType) {
        // Removes every row whose type equals pType, with the same null-to-"null" conversion as
        // the query above.
        String sql = "DELETE FROM " + VideoTable.getVideoTable() + " WHERE video_type = ?";
        SQLiteDatabase dbHelp = SqlDBHelper.getInstance(Utils.getApp()).getWritableDatabase();
        dbHelp.execSQL(sql, new Object[]{String.valueOf(pType)});
        closeDb(dbHelp);
    }

    /**
     * 根据视频ID删除本地视频
     *
     * @param videoId
     */
    public static void delVideoInfoByVideoId(String videoId) {
        // Matches on video_video_id, the column that VideoTable.video_videoId names; every row
        // with that id is removed, including copies stored under different types.
        String sql = "DELETE FROM " + VideoTable.getVideoTable() + " WHERE video_video_id = ?";
        SQLiteDatabase dbHelp = SqlDBHelper.getInstance(Utils.getApp()).getWritableDatabase();
        dbHelp.execSQL(sql, new Object[]{String.valueOf(videoId)});
        closeDb(dbHelp);
    }

    /**
     * 更新置顶
     *
     * @param videoId
     */
    public static void updateByTop(String videoId, int topFlag) {
        // The flag is spliced into the SQL as a quoted literal such as '1', which the column's
        // integer affinity stores as the number 1; only the video id is bound, and every row with
        // that id is updated whatever its type.
        String sql = "UPDATE " + VideoTable.getVideoTable() + " SET is_top = '" + topFlag + "' WHERE video_video_id = ?";
        SQLiteDatabase dbHelp = SqlDBHelper.getInstance(Utils.getApp()).getWritableDatabase();
        dbHelp.execSQL(sql, new Object[]{String.valueOf(videoId)});
        closeDb(dbHelp);
    }

    /**
     * 更新私密
     *
     * @param videoId
     */
    public static void updateByIsOpen(String videoId, int privateFlag) {
        // Same pattern as updateByTop: the flag is written into the statement text and applied to
        // all rows sharing the video id.
        String sql = "UPDATE " + VideoTable.getVideoTable() + " SET is_open = '" + privateFlag + "' WHERE video_video_id = ?";
        SQLiteDatabase dbHelp = SqlDBHelper.getInstance(Utils.getApp()).getWritableDatabase();
        dbHelp.execSQL(sql, new Object[]{String.valueOf(videoId)});
        closeDb(dbHelp);
    }

    /**
     * 更新点赞状态
     *
     * @param videoId
     * @param dzState
     */
    public static void updateByDzState(String videoId, int dzState, int dzCount) {
        // Sets the like flag and the like count in one statement, so both change together; for
        // example dzState 1 and dzCount 5 write like_falg 1 and like_num 5 to each row with this
        // id.
        String sql = "UPDATE " + VideoTable.getVideoTable() + " SET like_falg = '" + dzState + "' , like_num = '" + dzCount + "' WHERE video_video_id = ?";
        SQLiteDatabase dbHelp = SqlDBHelper.getInstance(Utils.getApp()).getWritableDatabase();
        dbHelp.execSQL(sql, new Object[]{String.valueOf(videoId)});
        closeDb(dbHelp);
    }

    /**
     * 关闭数据库
     *
     * @param dbHelp
     */
    public static void closeDb(SQLiteDatabase dbHelp) {
        // Skips null and already closed handles, so it can run from finally blocks after a failed
        // open; the handle is the singleton helper's shared database, so other holders of it see
        // it closed until getWritableDatabase reopens it.
        if (dbHelp != null && dbHelp.isOpen()) {
            dbHelp.close();
        }
    }
}
