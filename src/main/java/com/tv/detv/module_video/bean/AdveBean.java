/*
 * Read-only banner slot data: a cover value and a link value, exposed through getters and never
 * set inside this class.
 */
package com.tv.detv.module_video.bean;

/**
 * 广告位（轮播图）
 */
public class AdveBean {
    private String cover;
    private String linkUrl;

    public String getCover() {
        return cover;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
