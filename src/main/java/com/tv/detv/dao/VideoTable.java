/*
 * Defines the name of the SQLite table that caches video entries, a constant for each column name,
 * and the CREATE TABLE statement that SqlDBHelper.onCreate runs. VideoDao uses these constants as
 * ContentValues keys and cursor column names, but spells several column names directly in its
 * UPDATE and DELETE statements, so renaming a column means changing those statements too.
 */
package com.tv.detv.dao;

/**
 * 视频表
 */
public class VideoTable {


    public final static String id = "_id";
    public final static String videoTableName = "video_table";

    //类型
    public final static String video_type = "video_type";
    //uuid
    public final static String video_uuId = "video_uuId";
    //UserId
    public final static String video_userId = "video_userId";

    //视频ID
    public final static String video_videoId = "video_video_id";
    //视频URL
    public final static String video_videoUrl = "video_url";
    //视频描述
    public final static String video_describe = "video_describe";
    //icon URL
    public final static String video_iconVideoUrl = "video_icon_video_url";
    //视频高度
    public final static String video_height = "video_height";
    //视频宽度
    public final static String video_width = "video_width";
    //icon高度
    public final static String video_icon_height = "video_icon_height";
    //icon宽度
    public final static String video_icon_width = "video_icon_width";
    //User头像
    public final static String video_user_avatar = "user_avatar";
    //userCreater
    public final static String video_user_creater = "user_creater";
    //点赞标识
    public final static String video_like_falg = "like_falg";
    //收藏标识
    public final static String video_favorite_falg = "favorite_falg";
    //置顶标识
    public final static String video_is_top = "is_top";
    //私密标识
    public final static String video_is_open = "is_open";
    //直播标识
    public final static String video_is_live = "is_live";
    //关联标识
    public final static String video_is_relate = "is_relate";
    //收藏数目
    public final static String video_collect_num = "collect_num";
    //评论数目
    public final static String video_reply_num = "reply_num";
    //赞数目
    public final static String video_like_num = "like_num";
    //看数目
    public final static String video_look_num = "look_num";
    //分享数目
    public final static String video_share_num = "share_num";


    /**
     * The column list is written out literally and must stay in step with the constants above; its
     * order differs from theirs (like_num before reply_num), which is harmless because reads go by
     * name. With no IF NOT EXISTS it throws when video_table exists, which is why onUpgrade drops
     * the table first.
     */
    public static String createVideoTable() {
        return "create table " + videoTableName + " (" +
                "_id integer primary key autoincrement, " +
                "video_type text," +
                "video_uuId text," +
                "video_userId text," +
                "video_video_id text," +
                "video_url text," +
                "video_describe text," +
                "video_icon_video_url text," +
                "video_height integer," +
                "video_width integer," +
                "video_icon_height integer," +
                "video_icon_width integer," +
                "user_avatar text," +
                "user_creater text," +
                "like_falg integer," +
                "favorite_falg integer," +
                "is_top integer," +
                "is_open integer," +
                "is_live integer," +
                "is_relate integer," +
                "collect_num integer," +
                "like_num integer," +
                "look_num integer," +
                "reply_num integer," +
                "share_num integer" +
                ")";
    }

    public static String getVideoTable() {
        return videoTableName;
    }

}
