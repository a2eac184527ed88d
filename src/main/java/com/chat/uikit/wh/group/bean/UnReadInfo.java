package com.chat.uikit.wh.group.bean;

/**
 * Three unread counters for active, like and hello; each stays 0 until set.
 */
public class UnReadInfo {
    //活跃
    private int activeNum;
    //赞
    private int likeNum;
    //招呼
    private int helloNum;

    public int getActiveNum() {
        return activeNum;
    }

    public void setActiveNum(int activeNum) {
        this.activeNum = activeNum;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getHelloNum() {
        return helloNum;
    }

    public void setHelloNum(int helloNum) {
        this.helloNum = helloNum;
    }
}
