/*
 * Holds one post's ids, the poster's nickname and photo, and int codes for visibility range,
 * pinning and comment permission. Every field is read-only except commentPerm, whose setter lets a
 * changed permission be stored back on the same object.
 */
package com.tv.detv.module_video.bean;

/**
 * 一条动态：发布者、可见范围（circleRange）、置顶、封面和评论权限
 */
public class EntityDynamicObj {
    private String id;
    private String uid;
    private String nickname;
    private String photo;
    private int circleRange;
    private int isTop;
    private int commentPerm;

    public String getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhoto() {
        return photo;
    }

    public int getCircleRange() {
        return circleRange;
    }

    public int getIsTop() {
        return isTop;
    }

    public int getCommentPerm() {
        return commentPerm;
    }

    public void setCommentPerm(int commentPerm) {
        this.commentPerm = commentPerm;
    }
}
