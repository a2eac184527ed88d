/*
 * Upload-side image record with the same five String fields as DynamicImageBean: circleId,
 * photoHeight, photoUrl, photoWeight and sort. No conversion between the two types is shown, so
 * values must be copied field by field, and sizes stay unparsed text.
 */
package com.tv.detv.module_video.bean;

public class PushImageBean {

    private String circleId;
    private String photoHeight;
    private String photoUrl;
    private String photoWeight;
    private String sort;

    public String getCircleId() {
        return circleId;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public String getPhotoHeight() {
        return photoHeight;
    }

    public void setPhotoHeight(String photoHeight) {
        this.photoHeight = photoHeight;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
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
