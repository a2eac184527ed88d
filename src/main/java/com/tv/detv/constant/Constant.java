/*
 * Collects app-wide constants: web addresses, integer request codes, string keys for passing
 * extras between screens, and the SQLite file name and schema version that SqlDBHelper.getInstance
 * hands to the open helper.
 */
package com.tv.detv.constant;

public class Constant {


    /**
     * Ends in '?', so anything appended to it is read as the query string.
     */
    public static final String INVITE_URL = "https://h.app.example/#/login?";
    public static final String MPC_AGREE_URL = "https://h.app.example/#/MPC";//主播协议
    /**
     * Two distinct integer codes, 2222 and 2223; keep them different from each other and from any
     * other code compared against the same value.
     */
    public static final int CHOOSE_INTENT_RESULT = 2222;
    public static final int CHOOSE_INTENT_RESULT_NO = 2223;
    public static final String INTENT_WITHDRAW_RESULT = "INTENT_WITHDRAW_RESULT";

    /**
     * Intent Key
     */
    public final static String INTENT_PAY_ORDER = "INTENT_PAY_ORDER";
    /**
     * Each key's value equals its own name, which keeps the keys unique as long as the names
     * differ.
     */
    public final static String INTENT_PUT_USER_ID = "INTENT_PUT_USER_ID";
    public final static String INTENT_PUT_LIVE_END_DATA = "INTENT_PUT_LIVE_END_DATA";
    public final static String INTENT_SHOW_FRIENDS = "INTENT_SHOW_FRIENDS";
    public final static String INTENT_VERIFIED_DATA = "INTENT_VERIFIED_DATA";
    public final static String INTENT_NO_FROM_IM = "INTENT_NO_FROM_IM";
    //视频详情
    public final static String INTENT_JUMP_SELF = "INTENT_JUMP_SELF";
    public final static String INTENT_JUMP_VIDEO_TYPE = "INTENT_JUMP_VIDEO_TYPE";
    public final static String INTENT_JUMP_SHOW_MORE = "INTENT_JUMP_SHOW_MORE";
    public final static String INTENT_JUMP_VIDEO_POS = "INTENT_JUMP_VIDEO_POS";
    //预览位置,大图
    public final static String PREVIEW_POSITION = "PREVIEW_POSITION";
    public final static String PHOTO_EXTRA_SELECT_LIST = "PHOTO_EXTRA_SELECT_LIST";
    public final static String INTENT_WEB_TITLE = "INTENT_WEB_TITLE";
    public final static String INTENT_WEB_URL = "INTENT_WEB_URL";
    public final static String INTENT_DETAIL_TYPE = "INTENT_DETAIL_TYPE";


    /**
     * 数据库信息
     */
    public final static String DB_DETV_NAME = "DETV.db";
    /**
     * Raising this number makes SQLiteOpenHelper call SqlDBHelper.onUpgrade on existing databases,
     * which drops the video table and reruns onCreate.
     */
    public final static int DB_DETV_VERSION = 2;

}
