/*
 * Actions that a video page raises toward its host: going to a live room, liking, collecting,
 * following, opening a profile, closing, play progress, comments and a more-actions menu. Six of
 * the ten methods receive the VideoInfoBean concerned, and the two flag-taking ones add an int
 * flag whose meaning is set by the implementor.
 */
package com.tv.detv.module_video.inner;

import com.tv.detv.module_video.bean.VideoInfoBean;

public interface VideoOperationCallBack {

    /**
     * 跳转直播间
     * @param canNAttention      是否是视频并在视频里面跳转到直播间
     * @param roomId             直播间id
     */
    void gotoLive(int canNAttention, String roomId);

    /**
     * 点赞视频
     */
    void thumbVideo(VideoInfoBean dataBean, int flag);

    /**
     * 收藏视频
     */
    void collectVideo(VideoInfoBean dataBean, int flag);

    /**
     * 关注用户
     */
    void followUser(VideoInfoBean bean);

    /**
     * 显示个人主页
     */
    void jumpHeadPersonHome(VideoInfoBean bean);

    /**
     * 关闭视频主页监听位置
     */
    void finishHomePage();

    /**
     * 正在播放的时长
     */
    void progressIng();


    /**
     * 直接弹出评论
     */
    void commendVideo(VideoInfoBean videoInfoBean);

    /**
     * Takes no arguments, like finishHomePage and progressIng, so the host must already know which
     * video is current.
     */
    void oneVideo();

    /**
     * 更多操作
     */
    void operationMore(VideoInfoBean videoInfoBean, int flag);





}
