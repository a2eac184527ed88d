/*
 * Mutable record of one short video: ids, the video and cover URLs with their width and height
 * pairs, the creator's name and avatar, a description, int state flags, counters and an Extra1
 * episode record. Every field has a getter and a setter except id, which has only a getter, and
 * videoType, which has only a setter. No method checks or converts a value, so flags and counters
 * hold whatever the caller or parser put in.
 */
package com.tv.detv.module_video.bean;

import com.tv.detv.module_player.view.dj.Extra1;

/**
 * 短视频信息：首页、列表播放、收藏、搜索和本地缓存共用；短剧的分集也装在这里（extra1）
 */
public class VideoInfoBean {

    /**
     * videoId, id and uuId are three separate String fields; nothing here keeps them in step, so a
     * setter on one leaves the others unchanged.
     */
    private String videoId;
    private String id;
    private String userId;
    private String videoUrl;
    private String iconVideoUrl;
    private int width;
    private int height;
    private int iconWidth;
    private int iconHeight;
    private String userAvatar;
    private String creater;
    private String videoDescribe;
    /**
     * Like and favourite states are plain ints, not booleans. The like and collect requests in
     * this module send an int type of the same kind (1 to add, 0 to remove, per their comments)
     * and report it back unchanged on success.
     */
    private int likeFalg;
    private int favoriteFalg;
    private int isRelate;
    private int isLive;
    private int isTop;
    private int isOpen;
    /**
     * Counters are ints with setters, so a screen can adjust one in place, for example likeNum 12
     * becoming 13 after a like; there is no bound check, and a negative value is stored as given.
     */
    private int likeNum;
    private int collectNum;
    private int replyNum;
    private int shareNum;
    private int lookNum;
    private String uuId;
    /**
     * Permission code for comments; EntityDynamicObj carries a field of the same name and type,
     * and both can be rewritten after parsing.
     */
    private int commentPerm;
    /**
     * Write-only here: setVideoType exists, but this class has no getter for it.
     */
    private String videoType;
    /**
     * getExtra1 returns the stored reference itself, so changing the returned Extra1 (for example
     * its unlock code) changes this bean's episode too; the field is null until it is set.
     */
    private Extra1 extra1;

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getIconVideoUrl() {
        return iconVideoUrl;
    }

    public void setIconVideoUrl(String iconVideoUrl) {
        this.iconVideoUrl = iconVideoUrl;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getIconWidth() {
        return iconWidth;
    }

    public void setIconWidth(int iconWidth) {
        this.iconWidth = iconWidth;
    }

    public int getIconHeight() {
        return iconHeight;
    }

    public void setIconHeight(int iconHeight) {
        this.iconHeight = iconHeight;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getCreater() {
        return creater;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }

    public String getVideoDescribe() {
        return videoDescribe;
    }

    public void setVideoDescribe(String videoDescribe) {
        this.videoDescribe = videoDescribe;
    }

    public int getLikeFalg() {
        return likeFalg;
    }

    public void setLikeFalg(int likeFalg) {
        this.likeFalg = likeFalg;
    }

    public int getFavoriteFalg() {
        return favoriteFalg;
    }

    public void setFavoriteFalg(int favoriteFalg) {
        this.favoriteFalg = favoriteFalg;
    }

    public int getIsRelate() {
        return isRelate;
    }

    public void setIsRelate(int isRelate) {
        this.isRelate = isRelate;
    }

    public int getIsLive() {
        return isLive;
    }

    public void setIsLive(int isLive) {
        this.isLive = isLive;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public void setReplyNum(int replyNum) {
        this.replyNum = replyNum;
    }

    public int getShareNum() {
        return shareNum;
    }

    public void setShareNum(int shareNum) {
        this.shareNum = shareNum;
    }

    public int getLookNum() {
        return lookNum;
    }

    public void setLookNum(int lookNum) {
        this.lookNum = lookNum;
    }

    public String getUuId() {
        return uuId;
    }

    public void setUuId(String uuId) {
        this.uuId = uuId;
    }

    public int getCommentPerm() {
        return commentPerm;
    }

    public void setCommentPerm(int commentPerm) {
        this.commentPerm = commentPerm;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public Extra1 getExtra1() {
        return extra1;
    }

    public void setExtra1(Extra1 extra1) {
        this.extra1 = extra1;
    }
}
