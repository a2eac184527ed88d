/*
 * Gives each live-room action an integer code read through getOperateState. The codes fall in two
 * ranges: 1 to 10, and 200 to 218 with 210 to 213 unassigned. No two constants share a code, so
 * code comparisons can tell the actions apart.
 */
package com.tv.detv.enumpack;

/**
 * Description：直播间操作
 */
public enum LiveOperationEnum {
    /**
     * 美颜开启
     */
    BEAUTY_START(1),
    /**
     * 特效开启
     */
    EFFECT_START(2),
    /**
     * 美颜关闭
     */
    BEAUTY_CLOSE(3),
    /**
     * 特效关闭
     */
    EFFECT_CLOSE(4),
    /**
     * 切换摄像头
     */
    CAMERA_SWITCH(5),
    /**
     * 弹出退出直播间弹框
     */
    EXIT_ROOM(6),
    /**
     * 返回全部点击
     */
    RETURN_ALL(7),
    /**
     * 美颜页面底部点击评论(弹出私信窗口)
     */
    MESSAGE_DIALOG_SHOW(8),
    /**
     * 美颜页面低部点击礼物(弹出礼物窗口)
     */
    GIFT_DIALOG_SHOW(9),
    /**
     * 美颜页面点击取消退出当前直播
     */
    MEI_YAN_EXIT_PAGE(10),
    /**
     * 赠送
     */
    CLICK_OK(200),
    /**
     * 点击取消
     */
    CLICK_CANCEL(201),
    /**
     * 更多功能
     */
    MORE_OPERATION(202),
    /**
     * 邀请更多主播
     */
    MORE_PERSON_AUDIENCE(203),
    /**
     * 操作PK
     */
    CAO_ZUO_PK(204),
    /**
     * 发送爱心
     */
    SEND_XING(205),
    /**
     * 邀请PK观众
     */
    MORE_LIVING_ANCHOR(206),
    /**
     * 开播成功进入直播间，关闭成功页面
     */
    START_LIVE_SUCCESS_ANIM_CLOSE(207),
    /**
     * 直播间 查看公告
     */
    GONG_GAO_SHOW(208),
    /**
     * 直播间 隐藏公告
     */
    GONG_GAO_HIDE(209),
    /**
     * 观众端点赞
     */
    LIVE_DIAN_ZAN(214),
    /**
     * 观众端点击邀请连麦
     */
    LIVE_ANCHOR_SEE_LM_INFO(215),
    /**
     * 观众端点击礼物
     */
    LIVE_AUDIENCE_SHOPS(216),
    /**
     * 观众端设置头像栏
     */
    LIVE_ANCHOR_HEAD(217),
    /**
     * 观众端申请连麦
     */
    LIVE_AUDIENCE_APPLY_LM(218)
    ;

    private int operateState;

    public int getOperateState() {
        return operateState;
    }

    /**
     * Enum constants are single shared instances, so this changes the code for every user of that
     * constant for the rest of the process.
     */
    public void setOperateState(int operateState) {
        this.operateState = operateState;
    }

    LiveOperationEnum(int operateState) {
        this.operateState=operateState;
    }
}
