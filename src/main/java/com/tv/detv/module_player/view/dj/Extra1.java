/*
 * Plain mutable record for one short-drama episode: a title, two long ids (infoId and detailId),
 * an episode number and an unlock code, each with a getter and a setter and no logic of its own.
 */
package com.tv.detv.module_player.view.dj;

/**
 * 短剧分集信息：挂在 VideoInfoBean.extra1 上
 */
public class Extra1 {
    private String title;
    private long infoId;
    private long detailId;
    private int num;
    /**
     * 0 已解锁
     */
    private int tfUnlock;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getInfoId() {
        return infoId;
    }

    public void setInfoId(long infoId) {
        this.infoId = infoId;
    }

    public long getDetailId() {
        return detailId;
    }

    public void setDetailId(long detailId) {
        this.detailId = detailId;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getTfUnlock() {
        return tfUnlock;
    }

    /**
     * Any int is accepted; per the field's comment only 0 means unlocked, so a check for unlock
     * should compare with 0 rather than treat the value as a boolean.
     */
    public void setTfUnlock(int tfUnlock) {
        this.tfUnlock = tfUnlock;
    }
}
