/*
 * Response to posting a reply: code, msg and a single VideoCommentChildObj under data, the
 * one-item counterpart of VideoCommentChildBean.
 */
package com.tv.detv.module_video.dialog.video;

/**
 * 发表回复的结果
 */
public class VideoCommentChildOneBean {
    private int code;
    private String msg;
    private VideoCommentChildObj data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public VideoCommentChildObj getData() {
        return data;
    }
}
