/*
 * Plain data holder for one image of a circle entry: its circleId, URL, photoHeight, photoWeight
 * and sort value. All of these are kept as Strings with no parsing or checks, so callers must
 * convert the sizes and the sort order themselves.
 */
package com.tv.detv.module_video.bean;

public class DynamicImageBean {
    private String circleId;
    private String photoUrl;
    private String photoHeight;
    private String photoWeight;
    private String sort;

    public String getCircleId() {
        return circleId;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getPhotoHeight() {
        return photoHeight;
    }

    public void setPhotoHeight(String photoHeight) {
        this.photoHeight = photoHeight;
    }

    public String getPhotoWeight() {
        return photoWeight;
    }

    public void setPhotoWeight(String photoWeight) {
        this.photoWeight = photoWeight;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
