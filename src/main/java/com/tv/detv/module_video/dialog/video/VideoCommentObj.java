/*
 * One top-level comment: author fields, timestamp and createTime, content, like count and like
 * state, reply count, the replies loaded so far and a flag for the show-more row. The like fields,
 * replyNum, childList and showZkMore have setters, so a list can change a comment in place as
 * likes change and replies load, while identity and content stay read-only.
 */
package com.tv.detv.module_video.dialog.video;

import java.util.List;

/**
 * 视频一级评论；childList 为已展开的回复，showZkMore 是否显示“展开更多”
 */
public class VideoCommentObj {
    private String commentId;
    private String commentUid;
    private String commentUname;
    private String commentAvatar;
    private String commentFlag;
    private long commentTimestamp;
    private String content;
    private String createTime;
    private int likeNum;
    private boolean like;
    /**
     * Total reply count kept apart from childList, so it can exceed the number of replies loaded.
     */
    private int replyNum;
    /**
     * Stored and returned as the same List reference with no copy, so adding to the list from
     * getChildList changes this comment; it is null until set.
     */
    private List<VideoCommentChildObj> childList;
    private boolean showZkMore;

    public String getCommentId() {
        return commentId;
    }

    public String getCommentUid() {
        return commentUid;
    }

    public String getCommentUname() {
        return commentUname;
    }

    public String getCommentAvatar() {
        return commentAvatar;
    }

    public String getCommentFlag() {
        return commentFlag;
    }

    public long getCommentTimestamp() {
        return commentTimestamp;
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

    public int getReplyNum() {
        return replyNum;
    }

    public void setReplyNum(int replyNum) {
        this.replyNum = replyNum;
    }

    public List<VideoCommentChildObj> getChildList() {
        return childList;
    }

    public void setChildList(List<VideoCommentChildObj> childList) {
        this.childList = childList;
    }

    public boolean isShowZkMore() {
        return showZkMore;
    }

    public void setShowZkMore(boolean showZkMore) {
        this.showZkMore = showZkMore;
    }
}
