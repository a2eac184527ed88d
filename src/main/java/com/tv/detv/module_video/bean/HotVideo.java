/*
 * Response envelope for a video list: the same code and msg fields as HotJumpVideo, but data holds
 * a List of VideoInfoBean instead of one bean.
 */
package com.tv.detv.module_video.bean;

import java.util.List;

/**
 * 视频列表（首页推荐、收藏、搜索）
 */
public class HotVideo {

    /**
     * code : 0
     * msg : string
     * data : [VideoInfoBean]
     */

    private int code;
    private String msg;
    private List<VideoInfoBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<VideoInfoBean> getData() {
        return data;
    }
}
