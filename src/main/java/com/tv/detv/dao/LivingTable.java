/*
 * Names the SQLite table for live-room rows and its columns, and builds the CREATE TABLE statement
 * that SqlDBHelper.onCreate executes alongside the video table's.
 */
package com.tv.detv.dao;

/**
 * 直播表
 */
public class LivingTable {


    /**
     * The column names below must match the literals in createLiveTable, which spells them out by
     * hand instead of reading these constants.
     */
    public final static String id = "_id";
    public final static String liveTableName = "live_table";

    //用户id
    public final static String live_uid = "live_uid";
    //用户号码
    public final static String live_uno = "live_uno";
    //用户昵称
    public final static String live_uname = "live_uname";
    //用户头像
    public final static String live_avatar = "live_avatar";

    //直播间描述
    public final static String live_room_describe = "live_room_describe";
    //直播间封面
    public final static String live_room_pic = "live_room_pic";
    //直播间类型
    public final static String live_room_type = "live_room_type";
    //观众人数
    public final static String live_audience_num = "live_audience_num";

    //录播ID
    public final static String live_record_id = "live_record_id";
    //直播间分类
    public final static String live_class_type = "live_class_type";


    /**
     * Builds the DDL: an auto-incrementing _id key, text columns for ids, names and URLs, and
     * integer columns for room type and audience count; with no IF NOT EXISTS, executing it when
     * live_table already exists throws.
     */
    public static String createLiveTable() {
        return "create table " + liveTableName + " (" +
                "_id integer primary key autoincrement, " +
                "live_uid text," +
                "live_uno text," +
                "live_uname text," +
                "live_avatar text," +
                "live_room_describe text," +
                "live_room_pic text," +
                "live_room_type integer," +
                "live_audience_num integer," +
                "live_record_id text," +
                "live_class_type text" +
                ")";
    }

    public static String getLiveTable() {
        return liveTableName;
    }

}
