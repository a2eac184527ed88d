/*
 * Callbacks the list player view sends to its host screen for back, language choice, following,
 * unlocking, watch history and end of playback.
 */
package com.tv.detv.module_player.view.dj;

import com.tv.detv.module_video.bean.VideoInfoBean;

public interface VideoOperationCallBack {
    /**返回按钮操作*/
    void backOperate();
    /**选择语言操作*/
    void LangSelectOperate();
    /**追剧操作*/
    void addOrRmFollowVideoOperate(long showId);
    /**解锁视频操作*/
    void unlockVideoOperate(long showId, int currentEpisodes);
    /**滑动解锁视频操作*/
    void swipeUnlockVideo(long detailId);
    /**添加观看历史*/
    void addVideoLateOperate(VideoInfoBean videoInfoBean);
    /**播放结束操作*/
    void videoComplete();
}
