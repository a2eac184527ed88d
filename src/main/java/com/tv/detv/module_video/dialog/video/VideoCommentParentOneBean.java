/*
 * Response to posting a comment: code, msg and one VideoCommentObj under data, mirroring
 * VideoCommentChildOneBean for replies.
 */
package com.tv.detv.module_video.dialog.video;

/**
 * 发表评论的结果
 */
public class VideoCommentParentOneBean {
    private int code;
    private String msg;
    private VideoCommentObj data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public VideoCommentObj getData() {
        return data;
    }
}
