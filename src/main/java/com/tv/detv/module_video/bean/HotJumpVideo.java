/*
 * Response envelope for a single work: an int status code, a message string and one VideoInfoBean
 * under data, all read through getters.
 */
package com.tv.detv.module_video.bean;

/**
 * 单个作品详情
 */
public class HotJumpVideo {

    /**
     * code : 0
     * msg : string
     * data : VideoInfoBean
     */

    private int code;
    private String msg;
    private VideoInfoBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public VideoInfoBean getData() {
        return data;
    }
}
