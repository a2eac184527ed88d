/*
 * Immutable pair of progress bounds fixed in the constructor, which takes the maximum first and
 * the minimum second.
 */
package com.tv.detv.module_video.bean;

/**
 * 一个取值范围（最大、最小进度）
 */
public class RangBean {
    private final int maxProgress;
    private final int minProgress;

    public RangBean(int maxProgress, int minProgress) {
        this.maxProgress = maxProgress;
        this.minProgress = minProgress;
    }
}
