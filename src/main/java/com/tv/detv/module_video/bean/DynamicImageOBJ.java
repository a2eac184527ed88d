/*
 * Read-only pair of an int type code and a local file path for one picked image, with getters
 * only.
 */
package com.tv.detv.module_video.bean;

/**
 * 发布动态时选中的一张图；type 2 是“添加图片”占位
 */
public class DynamicImageOBJ {
    private int type;
    private String localPath;

    public int getType() {
        return type;
    }

    public String getLocalPath() {
        return localPath;
    }
}
