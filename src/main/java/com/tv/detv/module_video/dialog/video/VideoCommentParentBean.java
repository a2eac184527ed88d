/*
 * Top-level comment list response: an int code and a List of VideoCommentObj under data, with
 * getters only.
 */
package com.tv.detv.module_video.dialog.video;

import java.util.List;

/**
 * 一级评论列表
 */
public class VideoCommentParentBean {
    private int code;
    private List<VideoCommentObj> data;

    public int getCode() {
        return code;
    }

    public List<VideoCommentObj> getData() {
        return data;
    }
}
