/*
 * Three video quality kinds, each holding a short code string that getValue returns.
 */
package com.tv.detv.module_video.memu;

public enum VideoQuality {
    /**
     * 默认视频
     */
    DEFAULT("OD"),
    /**
     * 下载视频
     */
    DOWNLOAD("LD"),
    /**
     * 播放视频
     */
    PLAY("FD");

    private String mValue;

    VideoQuality(String value) {
        mValue = value;
    }

    public String getValue() {
        return mValue;
    }
}
