/*
 * Shared string constants: the DB_DATA_ values name cached video lists by the screen they came
 * from, and the INTENT_ values name keys for handing a cache type, a page position, a refresh
 * direction or deleted ids on to another screen.
 */
package com.tv.detv.module_event;

/**
 * 存储全局变量
 */
public class GlobalAPPData {

    //数据库缓存类型
    //直播间进入其他八联直播
    public static final String DB_DATA_OTHER_HOME="DB_DATA_OTHER_HOME";
    //合集
    public static final String DB_DATA_COLLECTION_VIDEO="DB_DATA_COLLECTION_VIDEO";
    //话题
    public static final String DB_DATA_TOPIC_VIDEO="DB_DATA_TOPIC_VIDEO";
    //喜欢
    public static final String DB_DATA_PERSON_LIKE_VIDEO="DB_DATA_PERSON_LIKE_VIDEO";
    //搜索
    public static final String DB_DATA_SEARCH_ALL_VIDEO="DB_DATA_SEARCH_ALL_VIDEO";
    //个人主页-映像
    public static final String DB_DATA_PERSON_USER_VIDEO="DB_DATA_PERSON_USER_VIDEO";
    /**
     * Lookups match on the string value, so every reader and writer of this cache type should use
     * this constant rather than a typed-out name.
     */
    public static final String DB_DATA_PERSON_USER_VIDEO_LOVE="DB_DATA_PERSON_USER_VIDEO_LVOE";
    //其他人主页-映像
    public static final String DB_DATA_PERSON_USER_VIDEO_OTHER="DB_DATA_PERSON_USER_VIDEO_OTHER";
    //传递数据使用2
    public static final String INTENT_NEXT_CACHE_DB_TYPE="INTENT_NEXT_CACHE_DB_TYPE";
    //当前数据第几页
    public static final String INTENT_NEXT_POSITION="INTENT_NEXT_POSITION";
    //是否来自上拉还是搜索下拉
    public static final String INTENT_NEXT_REFRESH_AND_MORE="INTENT_NEXT_REFRESH_AND_MORE";



    //视频播放页面-当前用户页面删除视频(ids)
    public static final String INTENT_DELETE_MINE_VIDEO_ID_ARRAY ="INTENT_DELETE_MINE_VIDEO_ID_ARRAY";

}
