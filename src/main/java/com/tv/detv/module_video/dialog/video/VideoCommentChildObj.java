/*
 * One reply: its id, the author's id, name, avatar and flag, a long timestamp beside a createTime
 * string, the parent commentId, the text, and a like count with the viewer's like state. Only
 * likeNum and like have setters, so a like toggle can update this object in place, for example
 * like going from false to true with likeNum going from 4 to 5, while everything else stays
 * read-only.
 */
package com.tv.detv.module_video.dialog.video;

/**
 * 视频二级评论（回复）
 */
public class VideoCommentChildObj {
    private String replyId;
    private String replyUid;
    private String replyUname;
    private String replyAvatar;
    private String replyFlag;
    private long replyTimestamp;
    private String commentId;
    private String content;
    private String createTime;
    private int likeNum;
    private boolean like;

    public String getReplyId() {
        return replyId;
    }

    public String getReplyUid() {
        return replyUid;
    }

    public String getReplyUname() {
        return replyUname;
    }

    public String getReplyAvatar() {
        return replyAvatar;
    }

    public String getReplyFlag() {
        return replyFlag;
    }

    public long getReplyTimestamp() {
        return replyTimestamp;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }
}
