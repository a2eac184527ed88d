/*
 * Holds one x, y position as doubles; it has setters but no getters.
 */
package com.tv.detv.view.yz.model;

/**
 * 滑块位置（底图像素）
 */
public class Point {
    private double x;
    private double y;

    public void setX(double x) {
        this.x = x;
    }

    public void setY(double y) {
        this.y = y;
    }
}
