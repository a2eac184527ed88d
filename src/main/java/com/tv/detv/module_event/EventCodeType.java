/*
 * Integer codes placed in EventDataObj.codeType so an EventBus subscriber can tell which action an
 * event carries and how to read its codeData. The constants are grouped by screen or feature
 * rather than by value, and the numbers are not sequential.
 */
package com.tv.detv.module_event;

/**
 * Every value shown is distinct, and a new code has to avoid all of them, since a subscriber
 * comparing codeType against a reused number would treat one event as another. Nothing here ties a
 * code to a data type, so sender and receiver must agree on what codeData holds for each code, for
 * example a DynamicEventObj for DYNAMIC_UPDATE_ITEM.
 */
public class EventCodeType {

    //打开收益提现dialog（个人中心）
    public static final int OPEN_CHOU_TI_IN_MINE = 201;

    //关闭收益提现dialog（个人中心）
    public static final int CLOSE_CHOU_TI_VIEW = 125;

    //视频设为置顶
    public static final int EVENT_VIDEO_SET_TOP = 102;
    //视频取消置顶
    public static final int EVENT_VIDEO_CANCEL_TOP = 103;
    //视频设为私密
    public static final int EVENT_VIDEO_SET_PRIVATE = 104;
    //视频取消私密
    public static final int EVENT_VIDEO_CANCEL_PRIVATE = 105;
    //视频删除
    public static final int EVENT_VIDEO_DEL_VIDEO = 106;
    //更新视频列表点赞状态
    public static final int EVENT_VIDEO_ZAN_STATE = 107;


    //更多直播页面--允许滑动
    public static final int MORE_LIVE_YES_SCROLL = 123;
    //更多直播页面--不允许滑动
    public static final int MORE_LIVE_NO_SCROLL = 122;

    //主页新缘-关闭底下dialog
    public static final int XIN_YUAN_DIALOG_DISMISS = 117;


    //发布动态-开始动画
    public static final int START_PUSH_DYNAMIC_DIALOG = 126;


    //动态视频-系列：打开赏礼dialog
    public static final int KC_LIVE_REWARD_GIFT = 131;
    //动态视频-系列：打开更多dialog
    public static final int KC_LIVE_SHOW_MORE = 132;
    //动态视频-头像热恋：跳转到个人主页
    public static final int JUMP_PERSON_HOME = 133;
    //清除视频页面评论
    public static final int CLEAN_KC_LIV_ENTER = 138;


    //静态美颜-使用相机或者相册
    public static final int QIAN_SAN_LEFT_OR_RIGHT = 137;


    //专辑详情--置顶操作--传type,position数据
    public static final int EVENT_ALBUM_TOP = 500;
    //专辑详情--删除专辑--传position数据
    public static final int EVENT_ALBUM_DEL = 501;


    //动态列表刷新-更新某一条
    public static final int DYNAMIC_UPDATE_ITEM = 301;
    //动态发送成功
    public static final int DYNAMIC_SEND_SUCCESS = 302;
    //主播下播当前直播间
    public static final int ANCHOR_EXIT_NOW = 303;
    //听众退出其他直播间
    public static final int LIVE_EXIT_ROOM_OTHER = 306;
    //主播关闭评论信息流动画
    public static final int UPDATE_COMMENT_QX = 305;
    //观众增加一位守护者
    public static final int AUDIENCE_JOIN_LIVE_RED = 304;


    //直播间红包-发送拆红包成功之前的礼物数量
    public static final int RED_PACK_SEND_XKE = 142;
    //直播间红包-点击跳转到商城事件
    public static final int RED_PACK_JUMP_SHOP = 143;

    //连接路由器1（0：退出1：进入）
    public static final int LIAN_NET_WORK_CHANGE = 605;
    //连接路由器2（0：退出1：进入）
    public static final int LIAN_NET_CHAIN_CODE = 606;
}
