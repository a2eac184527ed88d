/*
 * One entry of the share or action panel: a title, an int picImg for the image and an int
 * operaType for the action. Unlike the answer beans it has setters, so callers build and fill each
 * entry themselves.
 */
package com.tv.detv.module;

/**
 * 分享/操作面板的一项：标题、图标和操作类型
 */
public class LiveGongNengInfo {
    private String title;
    private int picImg;
    private int operaType;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPicImg() {
        return picImg;
    }

    public void setPicImg(int picImg) {
        this.picImg = picImg;
    }

    public int getOperaType() {
        return operaType;
    }

    public void setOperaType(int operaType) {
        this.operaType = operaType;
    }
}
