/*
 * Reply list response: an int status code and a List of VideoCommentChildObj under data, read
 * through getters only.
 */
package com.tv.detv.module_video.dialog.video;

import java.util.List;

/**
 * 回复列表
 */
public class VideoCommentChildBean {
    private int code;
    private List<VideoCommentChildObj> data;

    public int getCode() {
        return code;
    }

    public List<VideoCommentChildObj> getData() {
        return data;
    }
}
